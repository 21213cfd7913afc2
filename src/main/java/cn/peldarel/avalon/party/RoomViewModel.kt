/*
 * Drives one party room screen: it joins the room through the Retrofit PartyService, hands the
 * join result to LiveCenter, and then keeps the room current by polling messages and the audience
 * list on a main-looper Handler. Poll results flow into the LiveData fields partyInfo, user,
 * mMsgFlowLiveData and mUserListLiveData and into MsgViewModel, while UI actions such as applying
 * for a phone slot, cancelling or hanging up send requests and report back through the integer
 * event stream. partyInfo must be set before partyJoin, and polling starts only after partyJoin
 * succeeds; dispose, reached from quit or onCleared, stops polling and drops in-flight requests.
 */
package cn.peldarel.avalon.party

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.data.PartyJoin
import cn.peldarel.avalon.data.PartyMsgFlow
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserList
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.avalon.party.core.LiveCenter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.base.BBActivityMonitor
import cn.peldarel.base.BaseInterface
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewHelper

import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.disposables.Disposable

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class RoomViewModel : ViewModel() {

    private val mService: PartyService = RetrofitClient.retrofit.create(PartyService::class.java)
    val showUserDialog = BBMutableLiveData<User?>()
    var mMsgViewModel: MsgViewModel? = null
    /**
     * Carries the EVENT_ codes from the companion; several methods set it twice in a row, so
     * observers must handle each value as it is set.
     */
    val event = BBMutableLiveData<Int>()
    var role = ROLE_AUDIENCE

    var userStatus = BBMutableLiveData<Int>()
    var roleStatus = -1
    val user = BBMutableLiveData<User>()
    /**
     * Set by partyJoinLocal; both polls read their party id from here, so a poll before a
     * successful join sends 0.
     */
    var joinData: PartyJoin? = null
    val partyInfo = BBMutableLiveData<PartyInfo?>()

    /**
     * 聊天消息
     */
    val mMsgFlowLiveData = MutableLiveData<PartyMsgFlow?>()

    /**
     * 用户列表
     */
    val mUserListLiveData = MutableLiveData<UserList?>()
    /**
     * Non-null only while a message request is in flight; refreshMsg returns early on a non-null
     * value so slow responses never stack up. It is cleared in both the success and error
     * callbacks.
     */
    private var mDisposable: Disposable? = null
    private var mUserDisposable: Disposable? = null

    /**
     * Last message flow received; its lastMId is the cursor for the next message poll, and 0 is
     * sent when nothing has arrived yet.
     */
    var mMsgFlowBefore: PartyMsgFlow? = null

    var roomRoleistener: OnRoomRoleChangeListener? = null

    /**
     * Time the last message poll ran; MSG_CHECK_POLLING measures the polling interval from this
     * value.
     */
    private var mLastPollingTime: Long = 0

    private var mLastSpectatorListTime: Long = 0

    //观众拉取列表时间间隔
    private var mSpectatorListInterval: Long = 1000
    //消息拉取列表时间间隔
    private var mMsgListInterval: Long = 1000

    private var threadPool: ScheduledExecutorService? = null
    private var mUserFuture: ScheduledFuture<*>? = null
    private var mMsgFuture: ScheduledFuture<*>? = null

    private var mUserLoopDispose: Disposable? = null
    private var mMsgLoopDispose: Disposable? = null
    private var mHandler: Handler? = null
    /**
     * MSG_CHECK_POLLING waits until a full interval has passed since the last message poll, then
     * posts MSG_POLLING, which polls and schedules the next check. With a 1000 ms interval: loop
     * sets the time and checks at once, delta 0 reschedules in 1000 ms, that check posts
     * MSG_POLLING, and the cycle repeats about once per second.
     */
    private val mCallback = Handler.Callback { msg ->
        when (msg.what) {
            MSG_CHECK_POLLING -> {
                val now = System.currentTimeMillis()
                // If the wall clock moved backwards, delta would be negative and the delay longer
                // than the interval; resetting keeps the next wait at most one interval.
                if (mLastPollingTime > now) {
                    mLastPollingTime = now
                }
                val delta = now - mLastPollingTime
                // Example: interval 1000 ms and delta 300 ms give a recheck in 700 ms.
                if (delta < mUserPollingInterval) {
                    val delay = mUserPollingInterval - delta
                    // Removing first keeps at most one pending check in the queue.
                    mHandler?.removeMessages(MSG_CHECK_POLLING)
                    mHandler?.sendEmptyMessageDelayed(MSG_CHECK_POLLING, delay)
                } else {
                    mHandler?.removeMessages(MSG_POLLING)
                    mHandler?.sendEmptyMessage(MSG_POLLING)
                }
                // The audience list rides on check ticks with its own interval and is skipped
                // while the app is in the background.
                if (now - mLastSpectatorListTime >= mSpectatorListInterval && !BBActivityMonitor.isBackground.get()) {
                    mLastSpectatorListTime = now
                    refreshUserList()
                }

            }
            MSG_POLLING -> {
                if (!BBActivityMonitor.isBackground.get()) {
                    refreshMsg()
                }
                // The timestamp and reschedule happen even when backgrounded, so the loop keeps
                // running and resumes fetching as soon as the app returns.
                mLastPollingTime = System.currentTimeMillis()
                mHandler?.sendEmptyMessageDelayed(MSG_CHECK_POLLING, mUserPollingInterval)
            }
        }
        // Returning false lets the Handler also pass the message to its own handleMessage.
        false
    }

    /**
     * Stops the polling loop and abandons in-flight requests; their callbacks no longer run, so
     * mDisposable and mUserDisposable stay as they were.
     */
    private fun dispose(){
        mHandler?.removeCallbacksAndMessages(null)
        if (mMsgFuture != null) {
            if (!mMsgFuture!!.isCancelled) {
                mMsgFuture!!.cancel(true)
            }
        }
        if (mUserFuture != null) {
            if (!mUserFuture!!.isCancelled) {
                mUserFuture!!.cancel(true)
            }
        }

        mDisposable?.dispose()

        mUserDisposable?.dispose()

        mUserLoopDispose?.dispose()
        mMsgLoopDispose?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    /**
     * Leaves the room: stops polling, shuts down LiveCenter, then tells the server, sending 0 as
     * the id when partyInfo is empty.
     */
    fun quit(){
        dispose()
        LiveCenter.exit()

        mService.zpartyLeave(partyInfo.value?.zId?:0)
            .subscribe({
                if(it.hasError){
                    BdUtilHelper.showToast(BaseInterface.inst, it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })
    }

    private val lifecycleObserver = object : LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            LiveCenter.disablePlayQuiet()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            LiveCenter.disablePlayQuiet()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Quits only while LiveCenter still holds this room's id, so destroying a screen whose
            // room LiveCenter no longer holds leaves LiveCenter alone.
            if(partyInfo.value?.zId == LiveCenter.zId){
                quit()
            }
        }
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun unbindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Restarts polling from a clean queue, creating the Handler on first use and reloading both
     * intervals from the system init data.
     */
    private fun loop() {
        mHandler?.removeCallbacksAndMessages(null)
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper(), mCallback)
        }
        mLastPollingTime = System.currentTimeMillis()
        val initData = SysInitManager.getInst().mSysInitData
        // Takes gamePTime when config is present and nonzero, else 1000 ms; this replaces the
        // value set in init.
        mUserPollingInterval = if (initData?.appConfig != null && initData.appConfig?.gamePTime != 0) {
            initData.appConfig!!.gamePTime.toLong()
        } else {
            1000
        }
        mSpectatorListInterval = if (initData?.appConfig != null && initData.appConfig?.spectatorPTime != 0) {
            initData.appConfig!!.spectatorPTime.toLong()
        } else {
            1000
        }
        if (mHandler != null) {
            mHandler?.sendEmptyMessage(MSG_CHECK_POLLING)
        }
    }

    /**
     * Fetches messages after the stored cursor, feeds them to MsgViewModel for filtering and
     * display, then updates the message, room and user LiveData.
     */
    private fun refreshMsg() {
        if (mDisposable != null) {
            return
        }
        mDisposable = mService.zpartyMsg(joinData?.partyInfo?.zId?:0, mMsgFlowBefore?.lastMId?:0)
            .subscribe( {
                mDisposable = null
                if (it.hasError) {
                    return@subscribe
                }
                //过滤操作
                mMsgViewModel?.filterPartyMsg(it)
                mMsgViewModel?.onNewMsgList(it)
                mMsgFlowBefore = it
                mMsgFlowLiveData.value = it
                // Compares against the previous partyInfo before it is overwritten below; a
                // missing previous value counts as 0, so the first result with a nonzero
                // roleStatus fires the listener.
                if (it.partyInfo.roleStatus != (partyInfo.value?.roleStatus?:0) ) {
                    roomRoleistener?.onChange()
                }
                partyInfo.value = it.partyInfo
                user.value = it.user!!
            }, {
                mDisposable = null
                it.printStackTrace()
            })
    }

    private fun refreshUserList() {
        if (mUserDisposable != null) {
            return
        }
        // Same single-request guard as refreshMsg; error responses leave the previous list in
        // place.
        mUserDisposable = mService.zpartyUserlist(joinData?.partyInfo?.zId?:0)
            .subscribe({
                mUserDisposable = null
                if (it.hasError) {
                    return@subscribe
                }
                mUserListLiveData.value = it.userList
            }, {
                mUserDisposable = null
                it.printStackTrace()
            })
    }

    /**
     * Requires partyInfo to be set first, since both fields are read with a non-null assertion.
     */
    fun partyJoin() {
        mService.zpartyJoin(partyInfo.value!!.zId, partyInfo.value!!.rtcSdk).subscribe({
            if (it.hasError){
                event.value = EVENT_CLOSE_IMMEDIATELY
                ToastUtils.showToast(BaseInterface.inst, it.error.usermsg)
            }else{
                partyJoinLocal(it)
                // loop runs after partyJoinLocal because both polls read the party id from
                // joinData.
                loop()
            }
        }, {
            it.printStackTrace()
            event.value = EVENT_CLOSE_IMMEDIATELY
        })

    }

    /**
     * Status and binding are reset before the request, and an error only shows a toast, so the
     * local state stays at 0 even if the server refused.
     */
    fun partyHangUp() {
        userStatus.value = 0
        event.value = EVENT_REFRESH_BINDING
        mService.zpartyDown(partyInfo.value?.zId?:0, user.value!!.userBase!!.uId)
            .subscribe({
                if (it.hasError){
                    ToastUtils.showToast(BaseInterface.inst, it.error.usermsg)
                }else {
                    userStatus.value = 0
                    event.value = EVENT_REFRESH_BINDING
                    event.value = EVENT_TOAST_HAS_HANG_UP
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun requestPartyPhone(activity: FragmentActivity) {
        val rxPermissions = RxPermissions(activity)
        // RxPermissions emits true only when every requested permission is granted; otherwise
        // nothing is sent.
        rxPermissions.request(WRITE_EXTERNAL_STORAGE, RECORD_AUDIO).subscribe {
            if (!it) {
                return@subscribe
            }
            mService.zpartyApply(partyInfo.value?.zId?:0)
                .subscribe({
                    if (it.hasError){
                        ToastUtils.showToast(BaseInterface.inst, "${it.error.errno};${it.error.usermsg}")
                    }else {
                        BdUtilHelper.showToast(BaseInterface.inst, BaseInterface.inst.getString(R.string.party_applyed))
                        userStatus.value = 1
                        event.value = EVENT_REFRESH_BINDING
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    fun clickInput() {
        event.value = EVENT_SHOW_INPUT
    }

    fun clickPhone(context: Context) {
        // Hosts and master-auth users open the phone panel directly; everyone else goes through
        // the permission and apply request.
        if (partyInfo.value?.roleStatus == PartyInfo.ROLE_HOST || partyInfo.value?.authStatus == PartyInfo.AUTH_MASTER) {
            event.value = EVENT_SHOW_PHONE
        } else {
            requestPartyPhone(ViewHelper.getActivityFromContext(context))
        }
    }

    @SuppressLint("CheckResult")
    fun clickCancel(view: View) {
        val ctx = view.context
        val tip = ctx.getString(R.string.live_phone_cancel_tip)
        DialogHelper.showCheckDialog(ctx, tip) { partyCancel() }
    }

    fun partyCancel() {
        // Reset optimistically, with no rollback when the server returns an error.
        userStatus.value = 0
        event.value = EVENT_REFRESH_BINDING
        mService.zpartyCancel(partyInfo.value?.zId?:0).subscribe({
            if (it.hasError){
                ToastUtils.showToast(BaseInterface.inst, it.error.usermsg)
            }
        }, {
            it.printStackTrace()
        })
    }

    fun sendMsg(content: String) {
        // The current time is sent with each message alongside its content.
        mService.zpartySend(partyInfo.value?.zId?:0, System.currentTimeMillis(), content)
            .subscribe({
                if (it.hasError){
                    ToastUtils.showToast(BaseInterface.inst, it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun clickHangUp(view: View) {
        val ctx = view.context
        val tip = ctx.getString(R.string.live_phone_hang_up_tip)
        DialogHelper.showCheckDialog(ctx, tip) {
            // Calls partyHangUp once for each entry flagged as the current user, so nothing is
            // sent when the list has no such entry.
            partyInfo.value?.partyUserList?.userList?.forEach {
                if(it.user?.isSelf == 1){
                    partyHangUp()
                }

            }
        }
    }

    private fun partyJoinLocal(data: PartyJoin) {
        joinData = data
        // Exits any previous LiveCenter session before setting up and joining with the new join
        // data.
        LiveCenter.exit()
        LiveCenter.setup(data)
        LiveCenter.joinRoom()
        partyInfo.value = data.partyInfo
    }

    fun close(){
        event.value = EVENT_CLOSE
    }

    interface OnRoomRoleChangeListener {
        fun onChange()
    }

    companion object {

        const val EVENT_SHOW_INPUT = 2
        const val EVENT_HIDE_INPUT = 3
        const val EVENT_SHOW_PHONE = 17
        const val EVENT_REFRESH_BINDING = 19
        const val EVENT_TOAST_HAS_HANG_UP = 20

        const val EVENT_CLOSE = 1
        const val EVENT_CLOSE_IMMEDIATELY = 5
        /**
         * 观众
         */
        const val ROLE_AUDIENCE = 2

        /**
         * ZhuBo
         */
        const val ROLE_BROADCASTER = 1

        /**
         * BoKe
         */
        const val ROLE_GUEST = 3

        /**带心跳消息*/
        private const val MSG_POLLING = 2

        /**不带心跳消息*/
        private const val MSG_CHECK_POLLING = 1
    }


    var zhuboStatus = 0
    var zhuboNewMsg = false

    /**
     * Starts at 10000 ms; init replaces it with spectatorPTime or 10000, and loop replaces it
     * again before polling starts. mCallback reads it only when messages run, so declaring it here
     * is fine.
     */
    private var mUserPollingInterval: Long = 10000
    init {
        val config = SysInitManager.getInst().sysInit.value?.appConfig
        mUserPollingInterval = (config?.spectatorPTime ?: 10000).toLong()
    }
}
