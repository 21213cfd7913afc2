/*
 * Polls the server for the signed-in user's sync status on a scheduled thread pool. Each result is
 * cached, sets the server-time offset and current user, is broadcast as bus message 2000, and can
 * move the foreground app into a game. A positive invalid flag or a bus message with command 2004
 * triggers logout. Logout calls the logout endpoint, resets live and account state and stops
 * polling on the main thread, posts 2003 and brings LaunchActivity forward. Polling starts only
 * through requestPolling, which rebuilds the executor after stopPolling has shut it down.
 */
package cn.peldarel.avalon.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.LaunchActivity
import cn.peldarel.avalon.R
import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.game.GameActivity
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.other.TimeFormatter
import cn.peldarel.avalon.party.core.LiveCenter
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BBActivityMonitor
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseInterface
import cn.peldarel.base.manager.ActivityStateManager
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.StringHelper

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe

class SyncStatusManager {

    private val TAG = "NewSyncStatusManager_"

    companion object {
        private var mManager: SyncStatusManager? = null
        @JvmStatic
        fun getInst(): SyncStatusManager {
            // Built on first call and reused afterwards; building it creates the executor and
            // registers it on the default bus.
            if (mManager == null) {
                mManager = SyncStatusManager()
            }
            return mManager!!
        }

        /** The same instance, for the callers that read it as SyncStatusManager.inst. */
        val inst: SyncStatusManager
            @JvmName("inst") get() = getInst()
    }

    private var mUserService = RetrofitClient.retrofit.create(UserService::class.java)

    var mData: SyncStatusData? = null
    /**
     * Delay in milliseconds between the end of one poll and the start of the next, 30 000 by
     * default.
     */
    private var mInterval: Long = 30 * 1000L
    private var mFuture: ScheduledFuture<*>? = null
    private var mExcutorService: ScheduledExecutorService? = null

    /**
     * Runs on an executor thread, not the main thread.
     */
    private val mTask = Runnable {
        BBLog.e("$TAG ${TimeFormatter.getCurrentString()}")
        pollMessage()
    }

    private val mHandler = Handler {
        TODO("Not yet implemented")
    }

    init {
        mExcutorService = Executors.newScheduledThreadPool(2)
        EventBusStation.BUS_DEFAULT.register(this)
    }

    fun getData(): SyncStatusData? {
        return mData
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Command 2004 logs out without the forced-logout toast.
        if (event.cmd == 2004) {
            logout(false)
        }

    }

    private fun pollMessage() {
        if (AccountManager.getInst().isLogin && StringHelper.checkString(AccountManager.getInst().uId)) {
            // In the background, polling pauses only once a result is cached, so the first poll
            // still goes out.
            if (ActivityStateManager.sharedInstance().isBackGround() && null != mData) {
                return
            }
            val observable = mUserService.syncStatus(DeviceIDManager.sharedInstance().deviceID ?: "")
            observable.subscribe({
                // On a server error the toast shows its message and the previous mData stays in
                // place.
                if (it.hasError) {
                    BdUtilHelper.showToast(AvalonApplication.getInst(), it.error.usermsg)
                    return@subscribe
                }
                mData = it
                // The offset is in seconds: serverTime 1000 against a local 998 seconds stores 2.
                TimeHelper.setTimeOffset(mData!!.serverTime - System.currentTimeMillis()/1000)
                AccountManager.getInst().user = mData!!.user
                val message = EventBusMessage(2000)
                message.arg1 = mData
                EventBusStation.BUS_DEFAULT.post(message)
                // Message 2000 is already posted, so subscribers see the invalid data before
                // logout runs.
                if (mData!!.invalid > 0) {
                    logout(true)
                    return@subscribe
                }

                if (!ActivityStateManager.sharedInstance().isBackGround()) {
                    if (mData!!.gId > 0) {
                        var activity = BBActivityMonitor.getTopActivity()
                        // A game opens only if a top activity exists, it is not a GameActivity and
                        // its gId differs. With currentGid 0 and server gId 12, game 12 opens with
                        // last argument 1. With currentGid 7, game 7 reopens with null.
                        if (activity != null && activity !is GameActivity && GameConfig.currentGid != mData!!.gId) {
                            if (GameConfig.currentGid == 0) {
                                GameRouter.startGame(activity, mData!!.gId, 0, false, 1)
                            } else {
                                GameRouter.startGame(activity, GameConfig.currentGid, 0, false, null)
                            }

                        }
                    }
                }
            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * isForceLogout only decides whether the reminder toast is shown.
     */
    fun logout(isForceLogout: Boolean) {
        if (isForceLogout) {
            BdUtilHelper.showToast(BaseInterface.getInst(), BaseInterface.getInst().getString(R.string.force_logout_remind))
        }
        // The request is not awaited, and local cleanup runs whatever it returns.
        val observable = mUserService.sysLogout()
        observable.subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), it.error.usermsg)
            }
        }, {
            it.printStackTrace()
        })
        // Queued on the main looper, so the reset and executor shutdown may run after the 2003
        // post and the launch below.
        Handler(BBBaseApplication.getInst().mainLooper).post {
            LiveCenter.exit()
            AccountManager.getInst().reset()
            stopPolling()
        }
        val message = EventBusMessage(2003)
        EventBusStation.BUS_DEFAULT.post(message)

        // Bring the launcher activity back to the front
        val context: Context = AvalonApplication.getInst()
        val intent = Intent(context, LaunchActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is needed because the context is the application; CLEAR_TOP drops activities
        // above an existing LaunchActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    fun requestPolling() {
        if (mExcutorService != null) {
            if (mExcutorService!!.isShutdown) {
                mExcutorService = Executors.newScheduledThreadPool(2)
            }
        } else {
            mExcutorService = Executors.newScheduledThreadPool(2)
        }
        BBLog.e("$TAG requestPolling ${mFuture != null};${mFuture?.isCancelled}")
        // Cancelling any live schedule keeps a single polling loop; cancel(true) may interrupt a
        // poll in progress.
        if (mFuture != null && !mFuture!!.isCancelled) {
            mFuture?.cancel(true)
        }
        // A delay of 0 makes the first poll run immediately.
        mFuture = mExcutorService!!.scheduleWithFixedDelay(mTask, 0, mInterval, TimeUnit.MILLISECONDS)
    }

    fun stopPolling() {
        if (mFuture != null && !mFuture!!.isCancelled) {
            mFuture?.cancel(true)
        }
        // A shut-down executor cannot be reused, so requestPolling must create a new one.
        mExcutorService!!.shutdown()
        BBLog.e("$TAG stopPolling")
    }

    /**
     * The running schedule keeps its old delay; the new value applies from the next
     * requestPolling.
     */
    fun setSyncInterval(interval: Long) {
        this.mInterval = interval
    }

}
