/*
 * Renders the player's action panel for a round-based team game and turns server status snapshots
 * into dialogs, countdowns, sounds and HTTP requests. The owner feeds each GameStatus to setData,
 * which updates the clock offset, closes a leftover dialog when the phase changes, handles free
 * speaking in the PREPARE phase, and then dispatches on game.status to one on* handler before
 * storing the snapshot in mData. Handlers compare the incoming snapshot with mData through
 * isNeedUpdate, so a repeated snapshot of the same phase does not reopen a dialog or restart the
 * countdown, and a single field tracks the current phase dialog. Button clicks and dialog choices
 * reach the owner through the GameCallback, which must be set with setGameCallback before any
 * action, and getRequest needs a snapshot with a game already applied. init registers the view on
 * the default event bus, so unregister must be called when the view is dropped, and reset clears
 * per-game state between games.
 */
package cn.peldarel.avalon.game.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.card.UserHelper
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.card.data.RoleData
import cn.peldarel.avalon.data.ResInfo
import cn.peldarel.avalon.data.ResInfo2
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserVideo
import cn.peldarel.avalon.databinding.OperationViewLayoutBinding
import cn.peldarel.avalon.game.GameCallback
import cn.peldarel.avalon.game.MusicService
import cn.peldarel.avalon.game.data.OperationModel
import cn.peldarel.avalon.game.role.Role
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.medal.MedalManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.data.CommonData
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpCallback
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper

import com.jakewharton.rxbinding2.view.RxView

import java.util.LinkedList

import org.greenrobot.eventbus.Subscribe

/**
 * A ConstraintLayout whose children come from operation_view_layout, inflated and attached in
 * init.
 */
class OperationView : ConstraintLayout {

    /**
     * Receives every player action. Most paths dereference it with !!, so setGameCallback must run
     * before any button or dialog can fire; startGame is the one caller that uses a safe call.
     */
    private var mCallback: GameCallback<*>? = null
    /**
     * The snapshot last applied by setData, which is null before the first one and after reset.
     * Handlers read it as the previous snapshot, because setData replaces it only after
     * dispatching.
     */
    private var mData: GameStatus? = null
    private var mModel: OperationModel? = null
    lateinit var mBinding: OperationViewLayoutBinding
    private var mContext: Context? = null

    /**
     * Kept so that onCheckResult can stop the music service that onCheckGodness started with this
     * same intent.
     */
    var mGodMusicIntent: Intent? = null

    /**
     * The videoSeqId whose auto voice has already been started, or -1 for none. Repeated snapshots
     * with the same speaker then stay silent.
     */
    private var mSpeakerId = -1
    /**
     * Set once the countdown for this player's own free-speaking slot has started, so later
     * PREPARE snapshots for the same slot do not restart it.
     */
    private var isFreeSpeaker = false
    /**
     * The highest gStatusSeqId seen so far, with -1 before any. For example, after 12 has been
     * applied, a free-grab response carrying 11 is ignored.
     */
    private var mStatusSeqId = -1
    /**
     * Makes onOver run its result requests only once per game, until reset clears it.
     */
    private var isGameOver = false

    /**
     * The phase dialog currently tracked. dismissDialog closes it and sets it to null, and setData
     * calls dismissDialog when the status changes.
     */
    private var mGameProcessDialog: Dialog? = null
    /**
     * The latest payload of bus event 2000. It is handed to the medal view when the game result
     * dialog is dismissed.
     */
    private var mSyncStatusData: SyncStatusData? = null

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so mOnClickListener
     * and mOnTouchListener already exist when this assigns them. The event bus registration made
     * here lasts until unregister is called.
     */
    private fun init() {
        // The also block stores the view's context in mContext as a side effect of building the
        // inflater. Passing attachToParent true adds the inflated layout under this view.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context.also { mContext = it }),
            R.layout.operation_view_layout, this, true
        )
        // mData is still null here, so the model starts empty and receives real data only in
        // setData.
        mModel = OperationModel(mData)
        mBinding.model = mModel
        mBinding.handler = this
        // The two end-speech buttons go through RxView click streams. The remaining buttons share
        // mOnClickListener below.
        RxView.clicks(mBinding.btnEndSpeech).subscribe { onCaptainEndSpeech() }
        RxView.clicks(mBinding.murderEndSpeech).subscribe { onMurderEndSpeech() }
        mBinding.startGame.setOnClickListener(mOnClickListener)
        mBinding.confirmTeam.setOnClickListener(mOnClickListener)
        mBinding.endSpeaking.setOnClickListener(mOnClickListener)
        mBinding.prepareBtn.setOnClickListener(mOnClickListener)
        mBinding.btnPressSpeak.setOnTouchListener(mOnTouchListener)
        mBinding.confirmSword.setOnClickListener(mOnClickListener)
        mBinding.excuteSwordConfirm.setOnClickListener(mOnClickListener)
        mBinding.excuteSwordCancel.setOnClickListener(mOnClickListener)
        EventBusStation.BUS_DEFAULT.register(this)
    }

    /**
     * Handles press-to-speak in free speaking. ACTION_DOWN grabs the slot when nobody holds it,
     * refuses with a toast when another player holds it, and only marks the voice as pressed when
     * this player holds it. Returning true consumes the gesture, so the later UP or CANCEL still
     * arrives here.
     */
    private val mOnTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without a snapshot there is no slot information. Returning false declines the
                // gesture, so its later events are not delivered.
                if(mData ==null){
                    return@OnTouchListener false
                }
                // A curFreeVideoSeqId of -1 means no player holds the free slot.
                if(mData!!.curFreeVideoSeqId==-1){
                    freeGrad()
                }
                else{
                    // A missing selfSeqId counts as -1. For example, curFreeVideoSeqId 3 with
                    // selfSeqId 5 shows the toast and consumes the touch.
                    if(mData!!.game!=null &&
                            (mData!!.game?.selfSeqId?: -1)!=mData!!.curFreeVideoSeqId){
                        BdUtilHelper.showToast(mContext,"请等上一名玩家说完再点")
                        return@OnTouchListener true
                    }
                    GameConfig.isVoicePressed = true
                }
                true
            }
            // Lifting or cancelling the press stops the running countdown.
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                mBinding.countDown.stop()
                true
            }
            // Moves are consumed so that the gesture stays with this button.
            MotionEvent.ACTION_MOVE->{
                true
            }
            else ->false
        }
    }

    /**
     * Asks the server for the free-speaking slot. It does nothing without a game or when this
     * player already holds the slot; with selfSeqId missing, -1 is compared instead.
     */
    private fun freeGrad(){
        if(mData!!.game==null || mData!!.game?.selfSeqId?: -1==mData!!.curFreeVideoSeqId) {
            return
        }
        // getRequest already sets GET and adds the gId and uId of the current game.
        val request = getRequest(GameStatus::class.java)
        request.setUrl(Config.getServerAddress() + "g/freegrab")

        request.send { response ->
            if (response.isSuccess && response.mData != null) {
                GameConfig.isVoicePressed = true
                if(response.mData!!.gStatusSeqId< mStatusSeqId){
                    return@send
                }
                val message = EventBusMessage(2002)
                message.arg1 = response.mData
                EventBusStation.BUS_DEFAULT.post(message)
                mBinding.btnPressSpeak.setBackgroundResource(R.drawable.shape_bg_cccccc_40)
            } else {
                // On failure the server's user message is shown, and mError is assumed to be
                // present.
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError!!.usermsg)
            }
        }
    }

    /**
     * Releases this player's free slot, but only when this player holds it. setData uses it as the
     * completion callback of the self-speaker countdown.
     */
    private fun freeOver(){
        if(mData?.game ==null ||
            mData!!.game?.selfSeqId?: -1!=mData!!.curFreeVideoSeqId) {
            return
        }
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/freeover")
        // getRequest builds a GET request, so it is switched to POST here.
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
        request.addParam("gId", mData!!.game!!.gId)
        request.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(mContext, response.mError!!.usermsg)
            }
            // The pressed flag is cleared whether or not the release succeeded.
            GameConfig.isVoicePressed = false
        }
    }

    /**
     * Buys extra speaking time, and takes a View so it can act as a click handler. The coin
     * balance is checked against extraTimePrice, which is 0 when unset. For example, 5 coins
     * against a price of 10 shows a toast and sends nothing.
     */
    fun addTime(view:View){
        if(mData ==null || mData!!.game ==null){
            return
        }
        val sysInitData = SysInitManager.getInst().mSysInitData
        if(sysInitData?.appConfig!=null){
            // userAsset is assumed non-null by the !!.
            if(AccountManager.getInst().user.userAsset!!.coinNum
                <(sysInitData.appConfig?.extraTimePrice?:0)){
                BdUtilHelper.showToast(mContext, "当前余额不足")
                return
            }
        }
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/vaddtime")
        request.addParam("gId", mData!!.game!!.gId)
        request.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(mContext, response.mError!!.usermsg)
            }
        }
    }

    /**
     * Shows llAddTimeAnim only while the add_time animation plays: it becomes visible at the
     * animation start and is hidden again when the animation ends.
     */
    fun showAddTimeAnimation(msgData: MsgData){
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.add_time)

        animation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.llAddTimeAnim.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
                mBinding.llAddTimeAnim.visibility = View.VISIBLE
            }
        })
        mBinding.llAddTimeAnim.startAnimation(animation)
    }

    /**
     * Only cmd 2000 is handled, and its arg1 is stored as SyncStatusData. Any other command,
     * including the 2002 that freeGrad posts, is ignored here.
     */
    @Subscribe
    fun onEvent(message: EventBusMessage) {
        when(message.cmd){
            2000->{
                mSyncStatusData = message.arg1 as SyncStatusData
            }
        }
    }

    /**
     * Clears per-game state. With mData null, isNeedUpdate treats the next snapshot as new, and
     * onOver can run again because isGameOver is false. The event bus registration is left in
     * place.
     */
    fun reset() {
        mData = null
        // Resource id 0 clears the center card image.
        mBinding.centerCard.setImageResource(0)
        mBinding.confirmTeam.visibility = View.GONE
        mBinding.confirmSword.visibility = View.GONE
        mSpeakerId = -1


        isFreeSpeaker = false

        mStatusSeqId=-1
        isGameOver = false

        dismissDialog()
    }

    /**
     * Pairs with the registration made in init. It must be called when the view is discarded so
     * the bus stops delivering events to it.
     */
    fun unregister() {
        EventBusStation.BUS_DEFAULT.unregister(this)
    }

    /**
     * Takes a View so it can act as a click handler, and forwards the action to the callback.
     */
    fun gameReady(view: View) {
        mCallback!!.gameReady()
    }

    /**
     * Tells the server the captain's speech is over. The button is hidden only after success, so
     * it stays visible after a failure and can be pressed again. mData.game must be non-null.
     */
    private fun onCaptainEndSpeech() {
        val request = getRequest(CommonData::class.java)
        request.setUrl(Config.getServerAddress() + "g/cspeechend")
        request.addParam("gId", mData!!.game!!.gId)
        request.send { response ->
            if (response.isSuccess) {
                mBinding.btnEndSpeech.visibility = View.GONE
            } else {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError!!.usermsg)
            }
        }
    }

    /**
     * Same flow as onCaptainEndSpeech but for the aspeechend endpoint and the murderEndSpeech
     * button.
     */
    private fun onMurderEndSpeech() {
        val request = getRequest(CommonData::class.java)
        request.setUrl(Config.getServerAddress() + "g/aspeechend")
        request.addParam("gId", mData!!.game!!.gId)
        request.send { response ->
            if (response.isSuccess) {
                mBinding.murderEndSpeech.visibility = View.GONE
            } else {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError!!.usermsg)
            }
        }
    }

    fun gameSetGamePlayer(view: View) {
        mCallback!!.gameSetGamePlayer()
    }

    /**
     * Asks for confirmation with the murder_remind text first. gameFattack runs only from the
     * positive choice, and no handler is given for the other choice.
     */
    fun doMurderMerlin(v: View) {
        DialogHelper.showCustomDialog(mContext!!, mContext!!.resources.getString(R.string.murder_remind),
                { mCallback!!.gameFattack() }, null)
    }

    /**
     * Picks the action from the current status: MAKE_TEAM submits the team, TEAM_CONFIRM confirms
     * it, and any other status does nothing. The confirmTeam click that calls this hides the
     * button right afterwards.
     */
    private fun doMakeTeam() {
        if (mData!!.game != null && mData!!.game!!.status == GameConfig.GameStatus.MAKE_TEAM) {
            mCallback!!.gameTmsubmit()
        } else if (mData!!.game != null && mData!!.game!!.status == GameConfig.GameStatus.TEAM_CONFIRM) {
            mCallback!!.gameTmconfirm()
        }
    }

    /**
     * Same status switch for the sword: MAKE_SWORD submits it, SWORD_CONFIRM confirms it, and any
     * other status does nothing.
     */
    private fun doMakeSword() {
        if (mData!!.game != null && mData!!.game!!.status == GameConfig.GameStatus.MAKE_SWORD) {
            mCallback!!.gameSwordSubmit()
        } else if (mData!!.game != null && mData!!.game!!.status == GameConfig.GameStatus.SWORD_CONFIRM) {
            mCallback!!.gameSwordConfirm()
        }
    }

    /**
     * True confirms the sword execution and false cancels it. The caller hides the excuteSword bar
     * in both cases.
     */
    private fun doExcuteSword(isExcute: Boolean) {
        if (isExcute) {
            mCallback!!.gameExcuteSwordConfirm()
        } else {
            mCallback!!.gameExcuteSwordCancel()
        }
    }

    fun setGameCallback(callback: GameCallback<*>) {
        mCallback = callback
    }

    /**
     * The order of steps matters. Clock and card refresh come first, then dismissal on a phase
     * change, round sounds, free speaking, the sequence number and the stale buttons, then the
     * phase handler. mData is replaced last so that every step before it can still compare against
     * the previous snapshot.
     */
    fun setData(data: GameStatus) {
        refresh(data)

        // A phase change closes the dialog left from the previous phase. The first snapshot has no
        // previous game, so nothing is dismissed.
        if (mData?.game != null && mData!!.game?.status != data.game?.status) {
            dismissDialog()
        }

        // The forced-round sound plays when the flag is 1 and either no snapshot was held or the
        // flag differs from the previous one. For example, a previous 0 and a new 1 plays it,
        // while 1 and 1 stays silent.
        if (data.game?.bolForceTeamRound ?: 0 == 1) {
            if (mData == null || (mData!!.game != null && mData!!.game?.bolForceTeamRound != data.game?.bolForceTeamRound)) {
                MusicService.startService(mContext, "music/round_forced.wav")
            }
        }
        // Same rule for the protected-round flag and its sound.
        if (data.game?.bolProtectRound ?: 0 == 1) {
            if (mData == null || (mData!!.game != null && mData!!.game?.bolProtectRound != data.game?.bolProtectRound)) {
                MusicService.startService(mContext, "music/round_protected.wav")
            }
        }
        if (data.game?.bolProtectRound ?: 0 == 1) {
            if (mData == null || (mData!!.game != null && mData!!.game?.bolProtectRound != data.game?.bolProtectRound)) {
                MusicService.startService(mContext, "music/round_protected.wav")
            }
        }

        // Free speaking in PREPARE has three cases. When this player holds the slot with a
        // non-stale sequence number, the own countdown starts once and calls freeOver when it
        // expires. When nobody holds the slot, the button turns white and the count view is
        // hidden. Every other case shows a grey button with a countdown that has no callback.
        if(data.game!=null && data.game?.status==GameConfig.GameStatus.PREPARE){
            if(data.curFreeVideoSeqId>-1 &&
                    data.game?.selfSeqId?:0 ==data.curFreeVideoSeqId &&
                    data.gStatusSeqId>=mStatusSeqId) {
                if(!isFreeSpeaker) {
                    mBinding.btnPressSpeak.setBackgroundResource(R.drawable.shape_bg_cccccc_40)
                    val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                    // The countdown ends curFreeLeftTime seconds from now. For example, a now of
                    // 1000 and 30 seconds left runs it until 1030.
                    mBinding.countDown.setTime(
                        currentTimeSeconds, data.curFreeLeftTime + currentTimeSeconds
                    ) { freeOver() }
                    isFreeSpeaker = true
                }
            }else if(data.curFreeVideoSeqId==-1){
                mBinding.btnPressSpeak.setBackgroundResource(R.drawable.shape_bg_white_40)
                mBinding.countView.visibility=View.GONE
                isFreeSpeaker=false
            }else{
                mBinding.btnPressSpeak.setBackgroundResource(R.drawable.shape_bg_cccccc_40)
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(
                    currentTimeSeconds, data.curFreeLeftTime + currentTimeSeconds
                )
                isFreeSpeaker=false
            }
        }

        // Keeps the maximum seen. For example, 8 followed by 6 leaves 8.
        if(data.gStatusSeqId>=mStatusSeqId) {
            mStatusSeqId = data.gStatusSeqId
        }

        // The confirmSword button is shown by dialog handlers in the sword phases, so it is hidden
        // once a snapshot reports any other status.
        if (data.game != null && data.game?.status != GameConfig.GameStatus.MAKE_SWORD && data.game?.status != GameConfig.GameStatus.SWORD_CONFIRM) {
            if (mBinding.confirmSword.visibility == View.VISIBLE) {
                mBinding.confirmSword.visibility = View.GONE
            }
        }

        // Likewise the excuteSword bar is hidden once the status is no longer EXCUTE_SWORD.
        if(data.game != null && data.game?.status != GameConfig.GameStatus.EXCUTE_SWORD && mBinding.excuteSword.visibility == View.VISIBLE){
            mBinding.excuteSword.visibility = View.GONE
        }

        // A status not listed here, such as PREPARE, or a null game runs no handler.
        when (data.game?.status) {
            GameConfig.GameStatus.GRAB_ROLE -> onGrabRole(data)
            GameConfig.GameStatus.IDENTITY_SELF -> onIdentitySelf(data)
            GameConfig.GameStatus.MAKE_TEAM -> onMakeTeam(data)
            GameConfig.GameStatus.MAKE_SWORD -> onMakeSword(data)
            GameConfig.GameStatus.TEAM_CONFIRM -> onConfirmTeam(data)
            GameConfig.GameStatus.SWORD_CONFIRM -> onConfirmSword(data)
            GameConfig.GameStatus.MEMBER_SPEAKING -> onSpeaking(data)
            GameConfig.GameStatus.CAPTAIN_END_SPEECH -> mBinding.confirmTeam.visibility = View.GONE
            GameConfig.GameStatus.VOTE_MEMBER -> onVoteMember(data)
            GameConfig.GameStatus.VOTE_RESULT -> onMakeTeamResult(data)
            GameConfig.GameStatus.EXCUTE_TASK -> onExcuteTask(data)
            GameConfig.GameStatus.EXCUTE_SWORD -> onExcuteSword(data)
            GameConfig.GameStatus.SHOW_SWORD -> onSwordResult(data)
            GameConfig.GameStatus.TASK_RESULT -> onTaskResult(data)
            GameConfig.GameStatus.GODNESS_CHECK -> onCheckGodness(data)
            GameConfig.GameStatus.CHECK_RESULT -> onCheckResult(data)
            GameConfig.GameStatus.SHOW_BAD -> onShowBad(data)
            GameConfig.GameStatus.MURDER_DISCUSS -> onMurderDiscuss(data)
            GameConfig.GameStatus.MURDER_MERLIN -> onMurderMerlin(data)
            GameConfig.GameStatus.MURDER_RESULT -> onMurderResult(data)
            GameConfig.GameStatus.GAME_OVER -> onOver(data)
        }

        // The new snapshot is stored only after the handlers ran, then pushed into the model and
        // the binding so the layout shows it.
        mData = data
        mModel!!.setData(mData)
        mBinding.data = mData
        mBinding.model = mModel
    }

    /**
     * The center card keeps its image only in IDENTITY_SELF and CHECK_RESULT, where the two
     * handlers animate a role card onto it, and it is cleared in every other status.
     */
    private fun refresh(data: GameStatus) {
        if (data.game?.status != GameConfig.GameStatus.IDENTITY_SELF &&
                data.game?.status != GameConfig.GameStatus.CHECK_RESULT) {
            mBinding.centerCard.setImageResource(0)
        }

        // The offset is server seconds minus local seconds. For example, serverTime 1000 with a
        // local clock reading 995 gives an offset of 5. TimeHelper.getCurrentTimeSeconds is
        // expected to apply this offset before the countdowns are set below. Without data.game the
        // previous offset is kept.
        data.game?.let { TimeHelper.setTimeOffset(it.serverTime - System.currentTimeMillis() / 1000) }
    }

    /**
     * Shows the role-picking dialog. It is skipped for a repeated snapshot, while a grab dialog is
     * already showing, or for a spectator. Picking an item sends its roleId to the callback and
     * closes the dialog.
     */
    private fun onGrabRole(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }
        if (mGameProcessDialog is GrabRoleDialog && mGameProcessDialog!!.isShowing) {
            return
        }
        if (data.bolSpectator == 1) {
            return
        }
        val dialog = GrabRoleDialog(mContext!!, R.layout.card_grab_layout)

        mGameProcessDialog = dialog
        dialog.setData(data.selectRoleConf)
        (mGameProcessDialog as GrabRoleDialog).setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RoleData?
            mCallback!!.gameSelectrole(item!!.roleId)
            dismissDialog()
        }
        mGameProcessDialog?.show()
    }

    /**
     * Hides the countdown and plays show_card_anim on the center card. When the animation starts,
     * the player's own big role image is posted onto the card, and if userGame is missing the
     * image is left unchanged.
     */
    private fun onIdentitySelf(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }
        mBinding.countDown.visibility=View.GONE

        val animation = AnimationUtils.loadAnimation(mContext, R.anim.show_card_anim)
        animation.setAnimationListener(object:Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                mBinding.centerCard.post {
                    if (data.user?.userGame!=null) {
                        mBinding.centerCard.setImageResource(
                            Role.getBigRoleRid(data.user!!.userGame!!.selfRole)
                        )
                    }
                }
            }
        })
        mBinding.centerCard.startAnimation(animation)
    }

    //队长选择本轮任务组员
    private fun onMakeTeam(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        // A participant (isPart 1) gets the reminder dialog. When it closes, confirmTeam appears
        // disabled and the countdown restarts from mData, because by then setData has stored the
        // newest snapshot. A non-participant has any dialog closed and the button hidden.
        if (data.game?.isPart==1) {
            mBinding.countView.visibility = View.GONE
            val dialog = MakeTeamRemindDialog(mContext!!, R.layout.make_team_remind_layout)
            dialog.setData(data)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener { di ->
                mBinding.confirmTeam.post {
                    // The button is shown disabled here. setMakeTeamEnabled is the public way to
                    // enable it.
                    mBinding.confirmTeam.isEnabled = false
                    mBinding.confirmTeam.visibility =
                        if (mData != null && mData!!.game?.isPart ?: 0 == 1)
                            View.VISIBLE else View.GONE
                    if (mData?.game != null) {
                        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                        mBinding.countDown.setTime(currentTimeSeconds,
                                mData!!.game!!.overTime)
                    }
                }
            }
            dialog.setListener { v -> dismissDialog() };
            mGameProcessDialog = dialog
            mGameProcessDialog!!.show()
        } else {
            dismissDialog()
            mBinding.confirmTeam.visibility = View.GONE
        }

        // Both branches start the countdown here, and for participants the dismiss handler above
        // later restarts it.
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
    }

    /**
     * Same shape as onMakeTeam for the sword. After its dialog closes, confirmSword is shown
     * disabled without rechecking isPart, and non-participants only get the countdown with the
     * button hidden.
     */
    private fun onMakeSword(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }
        if (data.game?.isPart==1) {
            mBinding.countView.visibility = View.GONE
            val dialog = MakeSwordDialog(mContext!!)
            dialog.setData(data)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setListener({ dismissDialog() }, null)
            dialog.setOnDismissListener { di ->
                mBinding.confirmSword.post {
                    mBinding.confirmSword.isEnabled = false
                    mBinding.confirmSword.visibility = View.VISIBLE
                    if (mData == null || mData?.game == null) {
                    } else {
                        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                        mBinding.countDown.setTime(
                            currentTimeSeconds, mData!!.game!!.overTime)
                    }
                }
            }
            mGameProcessDialog = dialog
            mGameProcessDialog!!.show()
        } else {
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
            mBinding.confirmSword.visibility = View.GONE
        }
    }

    /**
     * A non-participant only gets the countdown. A participant's dialog either confirms the team
     * through the callback, or closes and brings back an enabled confirmTeam button that later
     * goes through doMakeTeam. Either way, closing the dialog restarts the countdown from the
     * newest snapshot.
     */
    private fun onConfirmTeam(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.game?.isPart==0){
            dismissDialog()
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
            return
        }

        mBinding.countView.visibility = View.GONE
        val dialog = ConfirmTeamDialog(mContext!!, R.layout.confirm_team_dialog_layout)
        dialog.setData(data)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener({
            mCallback!!.gameTmconfirm()
            dismissDialog()
        }) {
            dismissDialog()
            mBinding.confirmTeam.isEnabled = true
            mBinding.confirmTeam.visibility = View.VISIBLE
        }
        dialog.setOnDismissListener { di ->
            if (mData == null || mData?.game == null) {
            } else {
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(currentTimeSeconds, mData!!.game!!.overTime)
            }

        }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    private fun onConfirmSword(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.game?.isPart==0){
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
            return
        }

        mBinding.countView.visibility = View.GONE
        //确认是否是第二轮组员
        val sword = UserHelper.getSword(data)
        // The dialog variant depends on whether the player returned by UserHelper.getSword has
        // isMember 1. userGame is assumed present when that player exists.
        val dialog = if (sword!=null && sword.userGame!!.isMember==1)
            ConfirmSwordDialog(mContext!!, true)
        else
            ConfirmSwordDialog(mContext!!, false)
        dialog.setData(data)
        dialog.setCanceledOnTouchOutside(false)
        // The first action sends gameSwordConfirm. The second action closes the dialog and shows
        // an enabled confirmSword button, which later routes through doMakeSword.
        dialog.setListener({ mCallback!!.gameSwordConfirm() }
        ) {
            dismissDialog()
            mBinding.confirmSword.isEnabled = true
            mBinding.confirmSword.visibility = View.VISIBLE
        }
        dialog.setOnDismissListener { di ->
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            // Like the other dismiss handlers, this one skips the countdown when no status is held.
            mData?.game?.let { mBinding.countDown.setTime(currentTimeSeconds, it.overTime) }
        }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    //开始发言，语音播报
    private fun onSpeaking(data: GameStatus) {
        // In type 1 games the current speaker's autoVoiceUrl plays once per speaker. For example,
        // a first snapshot with videoSeqId 4 plays it and stores 4, and further snapshots stay
        // silent until the speaker changes.
        if (data.game?.type == 1 && data.game!!.statusData!=null &&
                data.userList?.user?.get(data.game!!.statusData.videoSeqId)!=null &&
                (data.userList!!.user?.get(data.game!!.statusData.videoSeqId) as User).userVideo != null
        ) {
            if (mSpeakerId != data.game!!.statusData.videoSeqId) {
                val user = data.userList!!.user?.get(data.game!!.statusData.videoSeqId) as User
                MusicService.startService(mContext, (user.userVideo as UserVideo).autoVoiceUrl, false)
                mSpeakerId = data.game!!.statusData.videoSeqId
            }
        }
        // confirmTeam is hidden on every snapshot in this phase, before any early return.
        if (mBinding.confirmTeam.visibility == View.VISIBLE) {
            mBinding.confirmTeam.visibility = View.GONE
        }

        // Extra time skips isNeedUpdate. The countdown restarts when the flag newly appears or
        // overTime moves, and its expiry clicks endSpeaking, which mOnClickListener routes to
        // gameOver. The return keeps the normal countdown below from replacing it while extra time
        // is on.
        if (data.bolExtraTime == 1) {
            if (mData == null || mData?.game == null || mData!!.bolExtraTime != data.bolExtraTime ||
                    mData!!.game?.overTime != data.game?.overTime) {
                mBinding.countDown.forceStop()
                mBinding.countView.visibility = View.GONE
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) {
                    mBinding.root.post {
                        mBinding.endSpeaking.performClick() }
                }
            }
            return
        }

        if (!isNeedUpdate(data)) {
            return
        }

        // On the player's own turn the countdown ends the speech automatically when it expires.
        // Spectators and other players get a plain countdown below.
        if(data.bolSpectator !=1 &&
                data.game?.statusData?.videoSeqId ==data.game?.selfSeqId) {
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) {
                mBinding.countDown.post {
                    mBinding.endSpeaking.performClick()
                }
            }
            return
        }

        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
    }

    /**
     * The countdown runs for everyone and closes the vote dialog when it expires. Spectators stop
     * after that, and players vote on the members listed in teamSeqIdList.
     */
    private fun onVoteMember(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) { dismissDialog() }
        if (data.bolSpectator == 1) {
            return
        }

        val users = LinkedList<User>()
        for (id in data.game!!.statusData.teamSeqIdList) {
            users.add(data.userList!!.user.get(id.seqId))
        }
        // One request is shared by both buttons. The vote param is added only at click time, with
        // 1 from the first button and 2 from the second.
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/tmvote")
        val callback = ZXHttpCallback<Any> { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(mContext, response.mError!!.usermsg)
            }
        }

        val dialog = VoteDialog(mContext!!, R.layout.vote_dialog_layout)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setData(users)
        dialog.setOnClickListener({
            request.addParam("vote", 1)
            request.send(callback)
            dismissDialog()
        }) {
            request.addParam("vote", 2)
            request.send(callback)
            dismissDialog()
        }

        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    /**
     * A teamResult of 0 plays the fail sound, and any other value plays the success sound.
     */
    private fun playMakeTeamMusic(teamResult: Int) {
        var res: String = ""
        if (teamResult == 0) {
            res = "music/make_team_fail.wav"
        } else {
            res = "music/make_team_success.wav"
        }
        MusicService.startService(mContext, res)
    }

    private fun onMakeTeamResult(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        // a failed vote in the forced round plays no team music
        if (data.game?.bolForceTeamRound ?: 0 != 1
                || data.game?.statusData?.teamResult != 0) {
            playMakeTeamMusic(data.game!!.statusData!!.teamResult)
        }

        // The countdown closes the result dialog when it expires. The dialog is shown to
        // spectators too.
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds,
                data.game!!.overTime) { dismissDialog() }

        val dialog = MakeTeamResultDialog(mContext!!, R.layout.make_team_result_layout)
        dialog.setContent(data.game!!.statusData.toast, data.game!!.statusData.teamResult)
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    /**
     * Every player gets the countdown, and only participants get the task dialog. Closing that
     * dialog restarts the countdown from the newest snapshot.
     */
    private fun onExcuteTask(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.game==null){
            return
        }

        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)

        if (data.game?.isPart ?: 0 != 1) {
            return
        }

        val dialog = TaskExcuteDialog(mContext!!, R.layout.excute_task_layout)
        dialog.setData(data)
        dialog.setOnDismissListener { di ->
            if (mData == null || mData?.game == null) {

            } else {
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(currentTimeSeconds, mData!!.game!!.overTime)
            }

        }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    /**
     * A non-participant only gets the countdown. For a participant, the first dialog action closes
     * the dialog and then shows the excuteSword bar with its confirm button disabled; the post
     * makes this run after the dismissDialog that follows it. The second action sends the cancel.
     */
    private fun onExcuteSword(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.game?.isPart==0){
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
            return
        }

        mBinding.countView.visibility = View.GONE

        val dialog = ExcuteSwordDialog(mContext!!)
        dialog.setData(data)
        dialog.setListener({
            mBinding.excuteSword.post {
                // setExcuteSwordEnabled is the public way to enable this button later.
                mBinding.excuteSwordConfirm.isEnabled = false
                mBinding.excuteSword.visibility = View.VISIBLE
                if (mData == null || mData?.game == null) {
                } else {
                    val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                    mBinding.countDown.setTime(currentTimeSeconds, mData!!.game!!.overTime)
                }
            }
            dismissDialog()
        }) {
            mCallback!!.gameExcuteSwordCancel()
            dismissDialog()
        }
        dialog.setOnDismissListener { di ->
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mData?.game?.let { mBinding.countDown.setTime(currentTimeSeconds, it.overTime) }
        }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    /**
     * Every viewer sees the task result, and the countdown closes the dialog when it expires.
     */
    private fun onTaskResult(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        val dialog = TaskResultDialog(mContext!!, R.layout.task_result_layout)
        dialog.setData(data.game!!.statusData!!.taskResult, data.game!!.statusData.toast)
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) { dismissDialog() }
    }

    /**
     * Only the sword holder (isSwordHolder 1) sees the cut result. Any other player, or a player
     * without userGame, returns early.
     */
    private fun onSwordResult(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.user?.userGame ==null || data.user?.userGame?.isSwordHolder?:0 !=1){
            return
        }

        mBinding.countView.visibility=View.GONE
        val dialog = SwordResultDialog(mContext!!)
        dialog.setData(data.game!!.statusData.cutResult)
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(
                currentTimeSeconds, data.game!!.overTime) { dismissDialog() }
    }

    /**
     * The check music starts for every viewer, and its intent is kept for onCheckResult.
     * Non-participants then only get the countdown, while participants get a dialog that closes
     * through its listener or when the countdown expires.
     */
    private fun onCheckGodness(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        mGodMusicIntent = Intent(mContext, MusicService::class.java)
        mGodMusicIntent!!.putExtra("data", "music/check_godness.wav")
        mContext!!.startService(mGodMusicIntent)

        if(data.game!!.isPart==0) {
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
            return
        }

        val dialog = ToastView(mContext!!, R.layout.check_godness_dialog_layout)
        dialog.setListener { dismissDialog() }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) { dismissDialog() }
    }

    /**
     * Participants stop the check music and see show_card_anim. When the animation starts, the
     * card shows the big role image for id 10 when showRoleResult is 0, and for id 9 otherwise.
     */
    private fun onCheckResult(data: GameStatus) {
        if (!isNeedUpdate(data)) {
            return
        }

        if(data.game?.isPart==0){
            return
        }

        if (mGodMusicIntent != null) {
            mContext!!.stopService(mGodMusicIntent)
        }

        val animation = AnimationUtils.loadAnimation(mContext, R.anim.show_card_anim)

        animation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                mBinding.centerCard.post{
                    mBinding.centerCard.setImageResource(
                            Role.getBigRoleRid(
                                    if (data.game!!.statusData.showRoleResult == 0)
                                        10
                                    else
                                        9))
                }
            }
        })
        mBinding.centerCard.startAnimation(animation)
    }

    /**
     * No isNeedUpdate check is made here, so every SHOW_BAD snapshot restarts the countdown.
     */
    private fun onShowBad(data: GameStatus) {
        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
    }

    /**
     * Mirrors onSpeaking for the murder discussion: auto voice once per speaker, confirmTeam
     * hidden, extra time restarting the countdown, and own-turn expiry clicking endSpeaking.
     */
    private fun onMurderDiscuss(data: GameStatus) {
        if (data.game?.type == 1 && data.game!!.statusData!=null &&
                data.userList?.user?.get(data.game!!.statusData.videoSeqId)!=null &&
                (data.userList!!.user?.get(data.game!!.statusData.videoSeqId) as User).userVideo!=null) {
            if (mSpeakerId != data.game!!.statusData.videoSeqId) {
                val user = data.userList!!.user?.get(data.game!!.statusData.videoSeqId) as User
                MusicService.startService(mContext, (user.userVideo as UserVideo).autoVoiceUrl, false)
                mSpeakerId = data.game!!.statusData.videoSeqId
            }
        }

        if (mBinding.confirmTeam.visibility == View.VISIBLE) {
            mBinding.confirmTeam.visibility = View.GONE
        }

        if (data.bolExtraTime == 1) {
            // Here a previous snapshot without a game also counts as a change, because its
            // overTime reads as null.
            if (mData == null || mData!!.bolExtraTime != data.bolExtraTime ||
                    mData?.game?.overTime !=data.game?.overTime) {
                mBinding.countDown.forceStop()
                mBinding.countView.visibility = View.GONE
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) {
                    mBinding.root.post {
                        mBinding.endSpeaking.performClick()
                    }
                }
            }
            return
        }

        if (!isNeedUpdate(data)) {
            return
        }

        if(data.bolSpectator !=1 &&
                data.game?.statusData?.videoSeqId ==data.game?.selfSeqId) {
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime) {
                mBinding.countDown.post {
                    mBinding.endSpeaking.performClick()
                }
            }
            return
        }

        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)
    }

    /**
     * confirmTeam is hidden before the update check, so this happens on every snapshot. Every
     * player gets the countdown, and participants also get the guide dialog, whose dismissal
     * restarts the countdown from the newest snapshot.
     */
    private fun onMurderMerlin(data: GameStatus) {

        if (mBinding.confirmTeam.visibility == View.VISIBLE) {
            mBinding.confirmTeam.visibility = View.GONE
        }

        if (!isNeedUpdate(data)) {
            return
        }

        val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
        mBinding.countDown.setTime(currentTimeSeconds, data.game!!.overTime)

        if(data.game?.isPart==0){
            return
        }

        val dialog = MurderGuideDialog(mContext!!, R.layout.murder_guide_dialog_layout)
        dialog.setData(data)
        dialog.setListener { v -> dismissDialog() }
        dialog.setOnDismissListener { di ->
            if (mData == null || mData?.game == null ||
                !this::mBinding.isInitialized) {
            } else {
                val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
                mBinding.countDown.setTime(currentTimeSeconds, mData!!.game!!.overTime)
            }
        }
        mGameProcessDialog = dialog
        mGameProcessDialog!!.show()
    }

    /**
     * The murder sound plays first, and everything else waits for its completion callback: the
     * fail or success sound chosen by killResult 0, the dialog for the user at attackSeqId, and a
     * countdown that closes that dialog.
     */
    private fun onMurderResult(data: GameStatus) {
        if (!isNeedUpdateIgnoreIsPart(data)) {
            return
        }

        MusicService.startService(mContext, "music/murder.mp3") {
            // The static completion callback is cleared before the follow-up sound is started
            // inside it.
            MusicService.mCallback = null
            if (data.game?.statusData?.killResult == 0) {
                MusicService.startService(mContext, "music/murder_fail.wav")
            } else {
                MusicService.startService(mContext, "music/murder_success.wav")
            }

            val dialog = MurderResultDialog(mContext!!, R.layout.murder_result_dialog_layout)
            dialog.setData(data.userList!!.user[data.game!!.statusData.attackSeqId])
            dialog.setListener{ dismissDialog() }
            mGameProcessDialog = dialog
            mGameProcessDialog!!.show()
            val currentTimeSeconds = TimeHelper.getCurrentTimeSeconds()
            mBinding.countDown.setTime(
                currentTimeSeconds, data.game!!.overTime) { dismissDialog() }
        }
    }

    /**
     * Runs once per game. Spectators fetch resinfo2 and players fetch resinfo, and each success
     * passes its single result to showGameOverDialog. These requests are built directly rather
     * than through getRequest, so gId and uId are added here.
     */
    private fun onOver(data: GameStatus) {
        if(isGameOver){
            return
        }
        isGameOver = true
        mBinding.countView.visibility = View.GONE
        if (data.bolSpectator == 1) {
            val request = CommonHttpRequest(
                    ResInfo2::class.java)
            request.setUrl(Config.getServerAddress() + "g/resinfo2")
            request.addParam("uId", AccountManager.getInst().uId)
            request.addParam("gId", data.game!!.gId)
            request.send { response ->
                if (response.isSuccess) {
                    showGameOverDialog(null, response.mData, data)
                } else {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError!!.usermsg)
                }
            }
        } else {
            val request = CommonHttpRequest(ResInfo::class.java)
            request.setUrl(Config.getServerAddress() + "g/resinfo")
            request.addParam("uId", AccountManager.getInst().uId)
            request.addParam("gId", data.game!!.gId)
            request.send { response ->
                if (response.isSuccess) {
                    showGameOverDialog(response.mData, null, data)
                } else {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError!!.usermsg)
                }
            }
        }
    }

    /**
     * When both results are null, including after a successful response with no body, the game
     * restarts at once with no dialog. Otherwise the result dialog is shown with zType, or 0
     * without zroom, and gameRestart is called right away instead of waiting for the dialog to
     * close.
     */
    private fun showGameOverDialog(mResInfo: ResInfo?, mResInfo2: ResInfo2?, gameStatus: GameStatus) {
        if (mResInfo == null && mResInfo2 == null) {
            mCallback!!.gameRestart(
                    gameStatus.nextGId,
                    gameStatus.bolSpectator
            )
            return
        }
        val nextGId = gameStatus.nextGId
        val bolSpectator = gameStatus.bolSpectator
        val dialog = GameResultDialog(mContext!!, R.layout.game_result_layout)
        dialog.setCanceledOnTouchOutside(false)
        if (mResInfo != null) {
            dialog.setData(mResInfo, gameStatus.zroom?.zType?:0)
        } else {
            dialog.setData(mResInfo2!!, gameStatus.zroom?.zType?:0)
        }
        // When the dialog closes and the host Activity is not finishing, the medal view is shown
        // with the last sync data. The result dialog is not tracked, so the dismissDialog call
        // here only closes whichever phase dialog is tracked.
        dialog.setOnDismissListener { di ->
            if (context is Activity && !(context as Activity).isFinishing) {
                MedalManager.getInst().showMedalView(context, mSyncStatusData)
            }
            dismissDialog()
        }
        dialog.show()
        mCallback!!.gameRestart(nextGId, bolSpectator)
    }

    /**
     * Enables the confirmTeam button, which the make-team dismiss handler shows disabled.
     */
    fun setMakeTeamEnabled(isEnable: Boolean) {
        mBinding.confirmTeam.isEnabled = isEnable
    }

    /**
     * Enables the confirmSword button, which the make-sword dismiss handler shows disabled.
     */
    fun setMakeSwordEnabled(isEnable: Boolean) {
        mBinding.confirmSword.isEnabled = isEnable
    }

    /**
     * Enables the confirm button of the excuteSword bar, which onExcuteSword shows disabled.
     */
    fun setExcuteSwordEnabled(isEnable: Boolean) {
        mBinding.excuteSwordConfirm.isEnabled = isEnable
    }

    /**
     * Returns false only when a previous snapshot exists and both its overTime and its isPart
     * match the new one. For example, a previous 1200/1 and a new 1200/1 gives false, while a new
     * overTime of 1230 gives true. With no previous snapshot it always gives true.
     */
    private fun isNeedUpdate(data: GameStatus): Boolean {
        return !(mData != null && mData!!.game?.overTime == data.game?.overTime && mData!!.game?.isPart == data.game?.isPart)
    }

    private fun isNeedUpdateIgnoreIsPart(data: GameStatus): Boolean {
        return !(mData != null && mData!!.game?.overTime == data.game?.overTime && mData!!.game?.isPart == data.game?.isPart)
    }

    /**
     * Returns true when a tracked dialog existed and was closed. The field is cleared, so a second
     * call returns false.
     */
    fun dismissDialog(): Boolean {
        if (mGameProcessDialog != null) {
            mGameProcessDialog!!.dismiss()
            mGameProcessDialog = null
            return true
        }
        return false
    }

    /**
     * Builds a GET request that already carries the current gId and uId. mData.game must be
     * non-null, because the !! throws otherwise. Callers may switch the method or add more params
     * before sending.
     */
    fun <T> getRequest(mClass: Class<T>?): CommonHttpRequest<T> {
        val request = CommonHttpRequest(mClass)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.addParam("gId", mData!!.game!!.gId)
        request.addParam("uId", AccountManager.getInst().uId)
        return request
    }

    /**
     * Starts the game only when the snapshot has a non-empty player list. A missing callback is
     * skipped quietly here.
     */
    private fun startGame() {
        val users = if (mData == null || mData!!.userList == null)
            null
        else
            mData!!.userList!!.user
        if (users == null || users.isEmpty()) {
            return
        }
        mCallback?.gameStart()
    }

    /**
     * Routes each button by identity. confirmTeam, confirmSword and the excuteSword bar hide right
     * after their action, and only a dialog handler shows them again. startGame also requires
     * statusData.isStart to be 1.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (v === mBinding.confirmTeam) {
            doMakeTeam()
            mBinding.confirmTeam.visibility = View.GONE
        } else if (v === mBinding.startGame) {
            if (mData != null && mData!!.game != null &&
                    mData!!.game?.statusData?.isStart ?: 0 == 1) {
                startGame()
            }
        } else if (v === mBinding.endSpeaking) {
            mCallback!!.gameOver()
        } else if (v === mBinding.confirmSword) {
            doMakeSword()
            mBinding.confirmSword.visibility = View.GONE
        } else if (v === mBinding.excuteSwordConfirm) {
            doExcuteSword(true)
            mBinding.excuteSword.visibility = View.GONE
        } else if (v === mBinding.excuteSwordCancel) {
            doExcuteSword(false)
            mBinding.excuteSword.visibility = View.GONE
        }
    }
}
