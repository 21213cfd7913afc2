/*
 * Keeps one game's client-side state by polling the server on a main-looper Handler and sorting
 * the messages that come back into per-kind queues, and sends each player action as a separate
 * request. requestGameStatus must be called to start the loop; it alternates MSG_CHECK_POLLING and
 * MSG_POLLING messages until reset or resetGId removes them. Each matching status response
 * replaces mData and feeds its message list through dealMsg, where an LRU table keyed by message
 * id drops repeats. A status event is posted only when the response's sequence id is not older
 * than the last one accepted. UI code drains the queues through the pop methods.
 */
package cn.peldarel.avalon.game.data

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import androidx.lifecycle.ViewModel
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.card.data.MsgList
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.SpectatorList
import cn.peldarel.avalon.data.Toast
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBActivityMonitor
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.container.FastRemoveArrayList
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ZXJsonUtil
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

/**
 * mGId is the game id sent as gId on most requests; it is a var so resetGId can point the same
 * model at another game.
 */
class GameModel(var mGId: Int) : ViewModel() {
    /**
     * Last status taken from g/status2, replaced whenever the response's game id matches mGId,
     * even when its sequence id is stale; null before the first poll and after a reset.
     */
    var mData: GameStatus? = null

    private var mGameService: GameService = RetrofitClient.retrofit.create(GameService::class.java)
    /**
     * Wall-clock time in ms when the last MSG_POLLING was handled; the check step measures the
     * wait from here.
     */
    private var mLastPollingTime: Long = 0
    private var mHandler: Handler? = null
    /**
     * Default of 1000 ms, overwritten by requestGameStatus from the app config each time polling
     * starts.
     */
    private var mPollingInterval: Long = 1000
    private var mSpectatorListInterval: Long = 1000
    /**
     * Stays 0 until the first spectator fetch, so the first check tick after start fetches the
     * list at once.
     */
    private var mLastSpectatorListTime: Long = 0
    /**
     * Last spectator list received; spectorUserList reads users from it.
     */
    private var mSpectatorList: SpectatorList? = null
    /**
     * Caps both the kept text history and the dedup table's capacity.
     */
    private val MAX_TEXT_MSG_NUM = 1000
    /**
     * Highest gStatusSeqId accepted so far; -1 means none yet, so the first status with any
     * sequence id of -1 or more is accepted.
     */
    private var mStatusSeqId = -1

    // 消息去重
    private val mDupTable = LruCache<Long, Any>(MAX_TEXT_MSG_NUM)
    /**
     * Shared placeholder stored as every dedup entry's value; only whether a key is present
     * matters.
     */
    private val obj = Any()


    /**
     * Chat history that pop methods never drain; dealMsg appends to it and trims it from the front
     * once it passes MAX_TEXT_MSG_NUM.
     */
    private val mTextMsgList: FastRemoveArrayList<MsgData> = FastRemoveArrayList()
    /**
     * These list queues are vars because their pop methods hand the whole list to the caller and
     * install a fresh empty one.
     */
    private var mAnimMsgList: LinkedList<MsgData> = LinkedList()
    private var mBigGiftList: LinkedList<MsgData> = LinkedList()
    private var mBulletMsgList: LinkedList<MsgData> = LinkedList()
    private var mScoreBulletMsgList: MutableList<MsgData> = ArrayList()
    private var mNoticeMsgList: LinkedList<MsgData> = LinkedList()

    /**
     * Single-slot queues: their pop methods return the entry added first and discard the rest, so
     * at most one such message is shown per drain.
     */
    private val mVoteMsg = LinkedList<MsgData>()
    private val mVoteResultMsg = LinkedList<MsgData>()
    private val mStartGameMsg = LinkedList<MsgData>()
    private val mAddTimeAnimMsg = LinkedList<MsgData>()
    /**
     * Unlike the single-slot queues, popDialogMsg takes these one at a time and keeps the rest.
     */
    private val mDialogMsg = LinkedList<MsgData>()
    /**
     * Set from dealMsg when a TYPE_ASSIGN_GAME_SUCCESS message arrives, so observers get that
     * message.
     */
    var assignGameValue = BBMutableLiveData<MsgData>()


    /**
     * MSG_CHECK_POLLING waits out whatever remains of the interval since the last poll, then
     * queues MSG_POLLING. For example, with a 1000 ms interval and the last poll 300 ms ago, it
     * re-posts itself with a 700 ms delay.
     */
    private var mCallback: Handler.Callback = Handler.Callback { msg ->
        when (msg.what) {
            MSG_CHECK_POLLING -> {
                val current = System.currentTimeMillis()
                // If the clock went backwards, the last time is clamped to now, so the computed
                // delay never goes above one interval.
                if (mLastPollingTime > current) {
                    mLastPollingTime = current
                }
                if (current - mLastPollingTime < mPollingInterval) {
                    val delay = mPollingInterval - (current - mLastPollingTime)
                    // Removing any pending check first keeps copies from stacking when several
                    // paths schedule one.
                    mHandler?.removeMessages(MSG_CHECK_POLLING)
                    mHandler?.sendEmptyMessageDelayed(MSG_CHECK_POLLING, delay)
                } else {
                    mHandler?.removeMessages(MSG_POLLING)
                    mHandler?.sendEmptyMessage(MSG_POLLING)
                }

                // Spectator refreshes ride on the check tick. The time is recorded only when a
                // request is actually sent, so a tick while in the background skips the fetch and
                // the next foreground tick makes it.
                if (current - mLastSpectatorListTime >= mSpectatorListInterval) {
                    if (!BBActivityMonitor.isBackground().get()) {
                        mLastSpectatorListTime = current
                        sendGSpectatorListRequest()
                    }
                }
            }
            // In the background the network call is skipped but the loop still reschedules itself.
            // The time is taken when the request is sent, not when its response comes back, so the
            // interval runs between request starts.
            MSG_POLLING -> {
                if (!BBActivityMonitor.isBackground().get()) {
                    syncGameStatus()
                }
                mLastPollingTime = System.currentTimeMillis()
                mHandler?.sendEmptyMessageDelayed(MSG_CHECK_POLLING, mPollingInterval)
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; the Handler built in
        // requestGameStatus does not override it.
        false
    }


    /**
     * Removing all handler messages stops the polling loop, so requestGameStatus must be called
     * again for the new game.
     */
    fun resetGId(gId: Int) {
        mHandler?.removeCallbacksAndMessages(null)
        mGId = gId
        mData = null
        clearMsg()
    }

    /**
     * Forgetting the seen ids and resetting the sequence id to -1 lets the next game's messages
     * and first status through.
     */
    private fun clearMsg() {
        mDialogMsg.clear()
        mAnimMsgList.clear()
        mStartGameMsg.clear()
        mVoteMsg.clear()
        mVoteResultMsg.clear()
        mTextMsgList.clear()
        mBulletMsgList.clear()
        mScoreBulletMsgList.clear()
        mNoticeMsgList.clear()
        mDupTable.evictAll()
        mStatusSeqId = -1
    }

    /**
     * Like resetGId but clears the game id to 0; polling stays stopped until requestGameStatus.
     */
    fun reset() {
        mHandler?.removeCallbacksAndMessages(null)
        mData = null
        mGId = 0
        mStatusSeqId = -1
        clearMsg()
    }

    /**
     * The action calls below follow one pattern: they fire one request and toast the server's
     * error text on failure. Success is ignored, and the resulting game change is picked up by the
     * next status poll.
     */
    fun gameFattackvote(vote: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/fattackvote"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("vote", vote)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameFattack() {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/fattack"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    /**
     * Parses the response as Toast, so on success it shows the server-supplied toast text as well.
     */
    fun gameSelectRole(roleId: Int) {
        val request = getRequest(Toast::class.java)
        request.url = Config.getServerAddress() + "g/selectrole"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("roleId", roleId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            } else {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mData.toast)
            }
        }
    }

    fun gameReady() {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/ready"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(AvalonApplication.inst, response.mError.usermsg)
            }
        }
    }

    /**
     * The optional callback runs after any error toast and receives the success flag.
     */
    fun gameLeave(callback: ((Boolean) -> Unit)? = null) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/leave"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
            callback?.run {
                this(response.isSuccess())
            }
        }
    }

    fun gameKickout(yUId: String?) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/kickout"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("yUId", yUId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    /**
     * seqIds is sent as one string parameter exactly as given.
     */
    fun gameTmSubmit(seqIds: String?) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/tmsubmit"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqIds", seqIds)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    //快速开始
    fun assignGame() {
        // Without a loaded game there is nothing to assign, so no request is sent.
        if (mData?.game == null) {
            return
        }
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/assigngame"
        // Uses the game id from the last status rather than mGId.
        request.addParam("gId", mData!!.game!!.gId)
        request.addParam("uId", AccountManager.getInst().getUId())

        // The type toggles on the current assign state: status 1 sends 2; any other status, or no
        // assignGame object, sends 1.
        val type =
            if (mData?.assignGame?.status == 1) 2
            else 1
        request.addParam("type", type)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameSpectateout() {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/spectateout"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameTmConfirm(seqIds: String?) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/tmconfirm"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqIds", seqIds)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameCheck(seqId: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/check"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqId", seqId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameAttack(seqId: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/attack"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqId", seqId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }


    fun gameSwordConfirm(seqId: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/swordconfirm"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqId", seqId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameSwordSubmit(seqId: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/swordsubmit"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqId", seqId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameSwordCut(seqId: Int) {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/swordcut"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("seqId", seqId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameSwordCancel() {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/swordcancel"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    fun gameStart() {
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/start"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    /**
     * The response's status is posted as event 2002 when its sequence id is at least mStatusSeqId.
     * Neither mData nor mStatusSeqId is updated here.
     */
    fun gameOver() {
        val request = getRequest(GameStatus::class.java)
        request.url = Config.getServerAddress() + "g/vover"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            } else if (response.mData != null) {
                if (response.mData.gStatusSeqId >= mStatusSeqId) {
                    val msg = EventBusMessage(2002)
                    msg.arg1 = response.mData
                    EventBusStation.BUS_DEFAULT.post(msg)
                }
            }
        }
    }


    /**
     * Starts or restarts the loop. Pending messages are cleared, and the Handler is created once
     * on the main looper, so the callbacks and polls run on the main thread. Setting the last poll
     * time to now makes the first check wait a full interval before the first status request. The
     * spectator list, never fetched yet, is fetched on that first tick.
     */
    fun requestGameStatus() {
        mHandler?.removeCallbacksAndMessages(null)
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper(), mCallback)
        }
        mLastPollingTime = System.currentTimeMillis()
        val data = SysInitManager.getInst().mSysInitData
        // The config value is used when the config exists and the value is non-zero, e.g.
        // gamePTime 2000 gives 2000 ms. A missing config or 0 falls back to 1000 ms.
        mPollingInterval = if (data?.appConfig != null && data?.appConfig?.gamePTime != 0)
            (data?.appConfig?.gamePTime ?: 1000).toLong()
        else
            1000L
        mSpectatorListInterval = if (data?.appConfig != null && data?.appConfig?.spectatorPTime != 0)
            (data?.appConfig?.spectatorPTime ?: 1000).toLong()
        else
            1000L
        mHandler?.sendEmptyMessage(MSG_CHECK_POLLING)
    }

    /**
     * Status poll. lastMId from the previous status is sent when one exists.
     */
    private fun syncGameStatus() {
        val request = getRequest(GameStatus::class.java)
        request.url = Config.getServerAddress() + "g/status2"
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        if (mData != null) {
            request.addParam("lastMId", mData!!.lastMId)
        }
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            } else if (response.mData != null &&
                response.mData?.game != null && response.mData?.game?.gId == mGId
            ) {
                // Shares the current game id and status through GameConfig's fields.
                GameConfig.currentGid = if (response.mData?.game != null) {
                    response.mData?.game?.gId ?: 0
                } else {
                    0
                }
                GameConfig.gameStatus = response.mData?.game?.status ?: 0

                mData = response.mData
                dealMsg(response.mData?.msgList)
                // A stale response (for example sequence 4 after 5 was accepted) still replaces
                // mData and queues its messages, but posts no 2001 event and leaves mStatusSeqId
                // unchanged.
                if (response.mData?.gStatusSeqId!! < mStatusSeqId) {
                    return@send
                }
                mStatusSeqId = response.mData?.gStatusSeqId ?: -1
                val msg = EventBusMessage(2001)
                msg.arg1 = mData
                EventBusStation.BUS_DEFAULT.post(msg)

            }
        }
    }

    /**
     * Requires a room, since the request is addressed by the room's zCode.
     */
    fun zStype(type: Int) {
        if (mData?.zroom == null) {
            return
        }
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "z/stype"
        request.addParam("zCode", mData!!.zroom!!.zCode)
        request.addParam("type", type)
        request.addParam("uId", AccountManager.getInst().getUId())
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    //关注 取关
    fun switchFollow(isAddFollow: Boolean, yUId: String?) {
        // Follows or unfollows yUId by choosing the fl/add or fl/del endpoint; no game id is sent.
        val httpRequest = getRequest<Any>(null)
        if (isAddFollow) {
            httpRequest.url = Config.getServerAddress() + "fl/add"
        } else {
            httpRequest.url = Config.getServerAddress() + "fl/del"
        }
        httpRequest.addParam("yUId", yUId)
        httpRequest.addParam("uId", AccountManager.getInst().getUId())
        httpRequest.send { mHttpResponse ->

            if (!mHttpResponse.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), mHttpResponse.mError.usermsg)
            }
        }
    }

    /**
     * On success the list is stored for spectorUserList and posted as event 2007.
     */
    fun sendGSpectatorListRequest() {
        val request = getRequest(SpectatorList::class.java)
        request.url = Config.getServerAddress() + "g/spectatorlist"
        request.addParam("gId", mGId)
        request.addParam("uId", AccountManager.getInst().getUId())
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            } else {
                val msg = EventBusMessage(2007)
                msg.arg1 = response.mData
                mSpectatorList = response.mData
                EventBusStation.BUS_DEFAULT.post(msg)
            }
        }
    }

    val spectorUserList: List<User>?
        get() = mSpectatorList?.userList?.user

    /**
     * Walks the list from the last index down to 0, so each queue receives messages in reverse
     * list order. The dedup table holds up to 1000 ids in LRU order, so an id pushed out by 1000
     * more recently used ids is treated as new again.
     */
    private fun dealMsg(msgList: MsgList?) {
        if (msgList == null || msgList.msgNum == 0) {
            return
        }
        for (i in msgList.msgNum - 1 downTo 0) {
            val msg = msgList.msg[i]
            if (mDupTable.get(msg.mId) != null) {
                continue
            }
            mDupTable.put(msg.mId, obj)
            when (msg.mType) {
                GameConfig.MsgType.TYPE_TEXT -> mTextMsgList.add(msg)
                GameConfig.MsgType.TYPE_ANIM -> {
                    // dealGiftMsg runs first so the receiving user in mData shows the gift. The
                    // gift type then sends SVGA, WEBM and MP4 gifts to the big-gift queue and the
                    // rest to the small animation queue.
                    dealGiftMsg(msg)
                    msg.giftType = GiftManager.getInstance().getGiftType(msg)
                    if (msg.giftType == GameConfig.GiftConfig.GIFT_SVGA
                        || msg.giftType == GameConfig.GiftConfig.GIFT_WEBM
                        || msg.giftType == GameConfig.GiftConfig.GIFT_MP4
                    ) {
                        mBigGiftList.add(msg)
                    } else {
                        mAnimMsgList.add(msg)
                    }
                }
                GameConfig.MsgType.TYPE_COMMON_SVGA -> {
                    msg.giftType = GiftManager.getInstance().getGiftType(msg)
                    mBigGiftList.add(msg)
                }
                GameConfig.MsgType.TYPE_BULLET_SCREEN, GameConfig.MsgType.TYPE_COMMON_ENTER, GameConfig.MsgType.TYPE_CRICKET_BULLET -> mBulletMsgList.add(msg)
                GameConfig.MsgType.TYPE_VOTE -> mVoteMsg.add(msg)
                GameConfig.MsgType.TYPE_VOTE_RESULT -> mVoteResultMsg.add(msg)
                GameConfig.MsgType.TYPE_START_GAME -> mStartGameMsg.add(msg)
                GameConfig.MsgType.TYPE_ADD_TIME_ANIM -> mAddTimeAnimMsg.add(msg)
                GameConfig.MsgType.TYPE_GIFT_BROADCAST, GameConfig.MsgType.TYPE_COMMON_BROADCAST -> mNoticeMsgList.add(msg)
                GameConfig.MsgType.TYPE_SCORE_BULLET -> mScoreBulletMsgList.add(msg)
                GameConfig.MsgType.TYPE_CRICKET_RESULT -> {
                    // The extra info JSON decides the route. With no svga list, the parsed data is
                    // posted as event 2014 unless result is -1. With a list, the message goes to
                    // the big-gift queue.
                    val ext = ZXJsonUtil.fromJsonString(msg.extraInfo, ExtraInfo::class.java)!!
                    if (ext.svgaList.isNullOrEmpty()) {
                        if (ext.result != -1) {
                            EventBus.getDefault().post(EventBusMessage(2014, ext, null))
                        }
                    } else {
                        mBigGiftList.add(msg)
                    }

                }
                GameConfig.MsgType.TYPE_CRICKET_CONFIRM -> {
                    mDialogMsg.add(msg)
                }
                GameConfig.MsgType.TYPE_CRICKET_NOTICE -> {
                    mDialogMsg.add(msg)
                }
                GameConfig.MsgType.TYPE_JUMP_ROOM -> {
                    // A room jump is posted at once as event 2011 carrying the message's game id,
                    // rather than being queued.
                    val message = EventBusMessage(2011)
                    message.int1 = msg.gId
                    message.int2 = 0   // 跳转房间，非断线重连
                    EventBus.getDefault().post(message)
                }
                GameConfig.MsgType.TYPE_ASSIGN_GAME_SUCCESS -> assignGameValue.value = msg
            }
        }
        // Trims the oldest entries, e.g. 1003 entries remove 3 starting at index 0.
        if (mTextMsgList.size > MAX_TEXT_MSG_NUM) {
            val cnt = mTextMsgList.size - MAX_TEXT_MSG_NUM
            mTextMsgList.removeWithCount(0, cnt)
        }
    }

    /**
     * Returns the backing list itself, so callers see later additions and trims.
     */
    fun getTextMsgList(): List<MsgData> {
        return mTextMsgList
    }


    fun popVoteMsg(): MsgData? {
        return if (mVoteMsg.isEmpty()) {
            null
        } else mVoteMsg.pop().also { mVoteMsg.clear() }
    }

    fun popDialogMsg(): MsgData? {
        return if (mDialogMsg.isEmpty()) {
            null
        } else {
            // Removes only the head, so pending dialogs come out one per call in the order they
            // were added.
            mDialogMsg.pop()
        }
    }

    fun popVoteResultMsg(): MsgData? {
        return if (mVoteResultMsg.isEmpty()) {
            null
        } else mVoteResultMsg.pop().also { mVoteResultMsg.clear() }
    }

    fun popStartGameMsg(): MsgData? {
        return if (mStartGameMsg.isEmpty()) {
            null
        } else mStartGameMsg.pop().also { mStartGameMsg.clear() }
    }

    /**
     * Hands the caller the current list and swaps in a new one, so later dealMsg additions never
     * touch the returned list.
     */
    fun popBulletMsg(): List<MsgData> {
        val msgList = mBulletMsgList
        mBulletMsgList = LinkedList()
        return msgList
    }

    fun popScoreBulletMsg(): List<MsgData> {
        val msgList = mScoreBulletMsgList
        mScoreBulletMsgList = ArrayList()
        return msgList
    }

    fun popNoticeMsg(): List<MsgData> {
        val msgList = mNoticeMsgList
        mNoticeMsgList = LinkedList()
        return msgList
    }


    fun popGiftMsg(): List<MsgData> {
        val animMsgList = mAnimMsgList
        mAnimMsgList = LinkedList()
        return animMsgList
    }

    fun popBigGiftMsg(): List<MsgData> {
        val bigGiftList = mBigGiftList
        mBigGiftList = LinkedList()
        return bigGiftList
    }

    fun popAddTimeAnimMsg(): MsgData? {
        return if (mAddTimeAnimMsg.isEmpty()) {
            null
        } else mAddTimeAnimMsg.pop().also { mAddTimeAnimMsg.clear() }
    }


    /**
     * Every request built here uses GET, including all the action calls above.
     */
    fun <T> getRequest(mClass: Class<T>?): CommonHttpRequest<T> {
        val request = CommonHttpRequest(mClass)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        return request
    }

    fun getUserList(): List<User>? {
        return mData?.userList?.user
    }

    /**
     * Players taking part: seats that are not empty, not locked and marked ready. The !! means
     * this must not be called before a status has been stored.
     */
    fun getUserInvolved(): List<User>? {
        return mData!!.userList?.user?.filter {
            it.isEmpty != 1 && it.isLock != 1 && it.userGame?.isReady == 1
        }
    }

    /**
     * Matches users by the uId of the message's receiving user and sets their gift on the current
     * mData. The next status replaces mData, so the assignment lasts only until then.
     */
    private fun dealGiftMsg(msg: MsgData) {
        val users = mData?.userList?.user
        if (users.isNullOrEmpty()) {
            return
        }
        mData!!.userList!!.user?.forEach {
            if (it.userBase?.uId == msg.yuser?.userBase?.uId) {
                it.gift = GiftManager.getInstance().getGiftItemById(msg.giftId)
            }
        }
    }

    private var bolPlaynumFlexiable = true

    fun setBolPlaynumFlexiable(value: Boolean) {
        bolPlaynumFlexiable = value
    }

    /**
     * True only when the room's setPlayerNum is 0; with no room loaded the comparison is against
     * null and gives false.
     */
    fun getBolPlaynumFlexiable(): Boolean {
        return mData?.zroom?.setPlayerNum==0
    }

    /**
     * Needs the room for its zId, so nothing is sent before a room is known.
     */
    fun gameSetGamePlayer(num: Int) {
        if (mData?.zroom == null) {
            return
        }
        val request = getRequest<Any>(null)
        request.url = Config.getServerAddress() + "g/setgameplayer"
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("gId", mGId)
        request.addParam("zId", mData!!.zroom!!.zId)
        request.addParam("setNum", num)
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            }
        }
    }

    /**
     * Looks the room up by msg.zId sent as zCode. The 2011 jump event is posted only when a room
     * comes back with isStart 0.
     */
    fun onJumpRoom(msg: MsgData) {
        val request = CommonHttpRequest(SearchRes::class.java)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.url = Config.getServerAddress() + "z/search"
        request.addParam("zCode", msg.zId) // 房间号
        request.addParam("uId", AccountManager.getInst().getUId())
        request.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
            } else if (response.mData != null && response.mData.isStart == 0) {
                val message = EventBusMessage(2011)
                message.int1 = response.mData.gId
                message.int2 = 0   // 跳转房间，非断线重连
                EventBus.getDefault().post(message)
            }
        }
    }

    /**
     * On success the spectator list is refreshed at once instead of waiting for the next check
     * tick.
     */
    fun sendTree() {
        val request = RequestFactory.createRequest(BBBaseApplication.getInst(), Void::class.java)
        request.url = Config.getServerAddress() + "g/spectatetree"
        request.addParam("gId", mGId)
        request.send { response ->
            if (!response.isSuccess()) {
                android.widget.Toast.makeText(BBBaseApplication.getInst(), response.mError.usermsg, android.widget.Toast.LENGTH_SHORT).show()
            } else {
                sendGSpectatorListRequest()
            }
        }
    }

    /**
     * What values of the two Handler messages that drive the polling loop in mCallback.
     */
    companion object {
        private const val MSG_CHECK_POLLING = 1
        private const val MSG_POLLING = 2
    }

}
