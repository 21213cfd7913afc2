/*
 * Drives a game room's live audio/video panel from server GameStatus snapshots. setData works out
 * which seat's user appears in the panel and maps the game state to a status code through
 * switchStatus. switchStatus sets the worker thread's engine role, shows or hides the video grid,
 * and leaves the channel when moving off status 1. joinChannel registers an audio-frame observer
 * whose smoothed volume drives the volume bar and, while speaking, the auto-close monitor.
 * setRTCSdk must run first, because setData returns early while no worker thread is set.
 */
package cn.peldarel.avalon.live.view

import android.view.SurfaceView
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ViewLiveBinding
import cn.peldarel.avalon.game.GameCallback
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.live.model.AVLAudioFrame
import cn.peldarel.avalon.live.model.AVLAudioFrameCallback
import cn.peldarel.avalon.live.model.IWorkerThread
import cn.peldarel.avalon.live.model.TRTCWorkerThread
import cn.peldarel.avalon.live.model.WorkerThreadHolder
import cn.peldarel.avalon.live.ui.GridVideoViewContainer
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import kotlin.math.min

class LiveViewModel(view:View, videoViewContainer: GridVideoViewContainer) {
    /**
     * Guards joinChannel and doLeaveChannel so each acts once per join.
     */
    private var hasJoined = false
    /**
     * In this code the map is only cleared, when the status becomes 0.
     */
    private val mUidsList:HashMap<String, SurfaceView> = HashMap()
    private var mData: GameStatus? = null
    private var mCurrentUser: User? = null
    private var mCallback:GameCallback<*>? = null
    private var mWorkerThread: IWorkerThread? = null

    /**
     * Filter state shared by the record and playback callbacks, so switching between them
     * continues the same curve.
     */
    private var lowpass = 0f

    //0 初始状态，1出麦
    private var mStatus = -1
    private var mBinding: ViewLiveBinding? = null;
    private var mVideoContainer: GridVideoViewContainer? = null
    /**
     * Low-volume flag and timer start read by onVolumnMonitor; a timestamp of -1 makes the next
     * low reading restart the timer.
     */
    var mBolLowVolumn: Boolean = false
    var mSpeakingTimestamp: Long = 0
    private var currentUserId = -1

    companion object{
        private val TAG = LiveViewModel::class.java.name
    }

    init{
        mBinding = DataBindingUtil.bind(view)
        mVideoContainer = videoViewContainer
    }

    /**
     * Picks the non-empty seat whose seqId matches; -1 or no match clears the bound user.
     */
    private fun setCurrentUserId(value:Int){
        currentUserId = value
        val filter = mData?.userList?.user?.filter {
            (it.isEmpty == 0) && (it.userGame?.seqId == value)
        }

        if(!filter.isNullOrEmpty()){
            setMCurrentUser( filter.first())
        }else{
            setMCurrentUser(null)
        }
    }
    private fun setMCurrentUser(value:User?) {
        mCurrentUser = value
        mBinding?.setUser(value)
    }
    fun setRTCSdk(rtcSdk: String) {
        // "qc" selects a TRTC worker; any other value takes the shared holder's worker.
        this.mWorkerThread = if ("qc" == rtcSdk) TRTCWorkerThread() else WorkerThreadHolder.getWorkerThread()
        this.mWorkerThread = if ("qc" == rtcSdk) TRTCWorkerThread() else WorkerThreadHolder.getWorkerThread()
    }

    fun setGameCallback(callback: GameCallback<*>?) {
        this.mCallback = callback
    }
    private fun lowPass(input: Float): Float {
        // Exponential moving average with weight 0.1: from 0, two inputs of 50 give 5 and then
        // 9.5.
        lowpass = lowpass * 0.9f + 0.1f * input
        return lowpass
    }


    private val iAudioFrameObserver = object : AVLAudioFrameCallback {
        override fun onRecordFrame(audioFrame: AVLAudioFrame) {
            val volume: Float = audioFrame.volume
            // Recorded frames count only while this client speaks (status 1), so only its own
            // microphone feeds the auto-close monitor.
            if (mStatus == 1) {
                // Scales and caps the reading: 600 gives 30, while 3000 gives 150 and is capped to
                // 100.
                val i = min((volume / 20), 100f)
                val v = lowPass(i)
                mBinding!!.volumeImage.setProgress(v)
                onVolumnMonitor(v.toInt())
            }
        }

        override fun onPlaybackFrame(audioFrame: AVLAudioFrame) {
            val volume: Float = audioFrame.volume
            // Played-back frames drive the bar only in listening status 2.
            if (mStatus == 2) {
                val i = min((volume / 20), 100f)
                val v = lowPass(i)
                mBinding!!.volumeImage.setProgress(v)
            }
        }

    }

    private fun doConfigEngine(cRole: Int){
        mWorkerThread!!.configEngine(cRole)
    }

    public fun doLeaveChannel() {
        if (!hasJoined) return
        hasJoined = false
        // -1 forces onVolumnMonitor to restart its low-volume timer after a rejoin.
        mSpeakingTimestamp = -1
        mWorkerThread!!.leaveChannel()
    }

    //自由发言结束
    private fun stopFreeSpeaking() {
        // Without a game there is no gId to send, so nothing is requested.
        if(mData == null || mData!!.game == null) return
        val request = CommonHttpRequest<GameStatus>(GameStatus::class.java)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
        request.setUrl(Config.getServerAddress() + "g/freeover")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("gId", mData!!.game!!.gId)
        // Only failures are handled, with a toast; a successful response is ignored.
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(AvalonApplication.inst, response.mError.usermsg)
            }
        }
    }

    //结束视频发言
    private fun gameVover() {
        val request = CommonHttpRequest<GameStatus>(GameStatus::class.java)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.setUrl(Config.getServerAddress() + "g/vover")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("gId", mData!!.game!!.gId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
                return@send
            }
            // On success the returned status is posted on the default bus as message 2002 for
            // other listeners.
            val message = EventBusMessage(2002)
            message.arg1 = response.mData
            EventBusStation.BUS_DEFAULT.post(message)
        }
    }

    /**
     * Resets monitor state and leaves the channel before destroying the worker; setRTCSdk must
     * have been called, or the forced unwrap throws.
     */
    fun onDestroy() {
        mBolLowVolumn = false
        mSpeakingTimestamp = -1
        doLeaveChannel()
        mWorkerThread!!.destory()
    }

    private fun joinChannel(user:User?){
        // Joining needs the user's video info; the audio observer is registered before the join
        // call.
        if(!hasJoined && user != null && user.userVideo != null){
            hasJoined = true
            mWorkerThread!!.registerAudioCallback(iAudioFrameObserver)

           mWorkerThread!!.joinChannel(user.userVideo!!)
        }
    }

    private fun switchStatus(status: Int) {
        // Repeated snapshots with the same status do nothing, so the engine is not reconfigured
        // every update.
        if (status == mStatus) return
        val preStatus = mStatus
        // Leaving speaking status drops the channel; a later setData that reaches joinChannel
        // joins again.
        if (preStatus == 1) {
            doLeaveChannel()
        }
        mStatus = status
        // For status 1 or 2 the shown user is kept only in room mode 1. Because setData sets the
        // user just before this call, a status change in another mode clears that user.
        if( mStatus == 2 || mStatus == 1 ){
            if(mData?.zroom?.mode != 1){
                setMCurrentUser(null)
            }
        }else{
            setMCurrentUser(null)
        }

        when (mStatus) {
            -1 -> {
                mVideoContainer!!.setVisibility(View.INVISIBLE)
                // Status -1 also exits the worker thread, not just the channel.
                mWorkerThread!!.exit()
                setCurrentUserId(-1)
            }
            0 -> {
                mVideoContainer!!.setVisibility(View.INVISIBLE)
                doLeaveChannel()
                mUidsList.clear()
                setCurrentUserId(-1)
            }
            1 -> {
                //出麦
                if(mData?.zroom?.mode == 0){
                    // The video grid is shown only in room mode 0; other modes keep its current
                    // visibility.
                    mVideoContainer!!.setVisibility(View.VISIBLE)
                }
                doConfigEngine(1)
            }
            2 -> {
                //不上麦
                if(mData?.zroom?.mode == 0){
                    mVideoContainer!!.setVisibility(View.VISIBLE)
                }
                doConfigEngine(2)
            }
        }
    }

    fun setData(data: GameStatus) {
        //zType为2时不处理音视频
        data.zroom?.run{
            // Snapshots with zType 2 are dropped before being stored, so mData keeps the previous
            // snapshot.
            if(zType == 2) {
                return
            }
        }

        mData = data
        if(mWorkerThread == null)
            return

        mData!!.game?.let{
            // Free-speech path: the game is in PREPARE and some seat holds the free video turn.
            if((it.status == GameConfig.GameStatus.PREPARE) && mData!!.curFreeVideoSeqId != -1){
                //自由发言
                setCurrentUserId(mData!!.curFreeVideoSeqId)
                // Speaks (status 1) only if the client is a participant, holds the turn and has
                // the voice button pressed. If it holds the turn with the button released, the
                // server is told the free speech is over, and it listens (status 2).
                var switchStatus = mData!!.bolSpectator == 0 && mData!!.game?.selfSeqId == mData!!.curFreeVideoSeqId
                    && GameConfig.isVoicePressed == true

                if(mData!!.bolSpectator == 0 && (mData!!.game?.selfSeqId == mData!!.curFreeVideoSeqId)
                    && GameConfig.isVoicePressed == false)
                {
                    stopFreeSpeaking()
                }
                switchStatus(if (switchStatus) 1 else 2)
                joinChannel(mData!!.user)
                return
            }
        }

        if (mData!!.game?.status == GameConfig.GameStatus.MEMBER_SPEAKING || mData!!.game?.status == GameConfig.GameStatus.MURDER_DISCUSS) {
            setCurrentUserId(mData!!.game!!.statusData.videoSeqId)
            // Spectators always listen. A participant speaks only when its own seat matches the
            // current video seat.
            switchStatus(if (mData!!.bolSpectator == 1) 2 else if (mData!!.game?.selfSeqId == mData!!.game?.statusData?.videoSeqId) 1 else 2)
            joinChannel(mData!!.user)
        }else{
            // Any other game state goes to idle status 0, which hides the grid and leaves the
            // channel.
            switchStatus(0)
        }

    }

    private fun onVolumnMonitor(volumn: Int) {
        val sysInitData = SysInitManager.getInst().mSysInitData
        //根据音量自动关房
        if (sysInitData?.appConfig?.bolAutoCloseSpeak != 1) return
        // A reading under 4 starts the timer unless a low stretch is already being timed.
        if (volumn < 4) {
            if (!mBolLowVolumn || mSpeakingTimestamp < 0) {
                mSpeakingTimestamp = System.currentTimeMillis()
            }
        }
        mBolLowVolumn = volumn < 4
        if (!mBolLowVolumn) {
            return
        }
        // With low volume from t=0, a reading at 9999 ms returns here, while one at 10000 ms goes
        // on to close.
        if (System.currentTimeMillis() - mSpeakingTimestamp < 10000) return
        // Restarts the timer and clears the flag, so another close needs ten more seconds of low
        // volume.
        mSpeakingTimestamp = System.currentTimeMillis()
        mBolLowVolumn = false
        //自由发言结束
        if (mData!!.bolSpectator == 0 && mData!!.game?.selfSeqId == mData!!.curFreeVideoSeqId) {
            stopFreeSpeaking()
            return
        }

        //关房
        gameVover()
    }
}
