/*
 * Handles callbacks from the push SDK's intent service, acting only on a new client id and on
 * transmitted message payloads. A client id that is non-empty and differs from the stored device
 * token is saved, and a sys/init message is sent again. A payload is decoded to text, parsed into
 * PushData and acknowledged to the server. If the app is in the background or the screen is off,
 * it then either starts the app or posts a notification that opens MainActivity.
 */
package cn.peldarel.avalon.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import cn.peldarel.avalon.LaunchActivity
import cn.peldarel.avalon.MainActivity
import cn.peldarel.avalon.R
import cn.peldarel.avalon.push.data.PushData
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.manager.ActivityStateManager
import cn.peldarel.base.manager.DeviceTokenMananger
import cn.peldarel.http.ZXHttpRequest
import cn.peldarel.utils.BdLog
import cn.peldarel.utils.ZXJsonUtil

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import java.io.Serializable

class GetuiIntentService: GTIntentService() {

    companion object {
        /**
         * Used both to create the channel and to build the notification, so on API 26 and above
         * the notification is posted to that channel.
         */
        private const val PUSH_CHANNELID = "push_channel"
    }

    override fun onReceiveServicePid(p0: Context?, p1: Int) {

    }

    /**
     * The check uses Kotlin structural equality. For example, stored "A" and received "B" store
     * "B" and resend sys/init, while a received "A" changes nothing.
     */
    override fun onReceiveClientId(context: Context?, clientid: String?) {
        val token=DeviceTokenMananger.getDeviceToken()
        BdLog.d("intentSer $clientid; $token")
        if(!TextUtils.isEmpty(clientid) && clientid!=token) {
            //有可能服务器没拿到
            DeviceTokenMananger.setDeviceToken(clientid)
            //这时候需要更新sys/init
            SysInitManager.getInst().sendSysInitMessage()
        }
    }

    override fun onReceiveOnlineState(context: Context?, p1: Boolean) {
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        // apply is inline, so each return below exits onReceiveMessageData itself. An empty or
        // blank payload is dropped without an acknowledgement.
        msg?.payload?.apply {
            if (isEmpty()) {
                return
            }
            val message = String(this)
            if (message.isBlank()) {
                return
            }
            // The only shown caller passes mode 2, which takes the notification path in
            // pushMessage.
            pushMessage(message, 2)
        }
    }

    override fun onReceiveCommandResult(p0: Context?, msg: GTCmdMessage?) {
    }

    override fun onNotificationMessageArrived(p0: Context?, p1: GTNotificationMessage?) {
    }

    private fun pushMessage(message: String, pushMode: Int) {
        var pd: PushData? = null
        // A parse exception is only logged and leaves pd null, so malformed JSON gets no
        // acknowledgement and no notification.
        try {
            pd = ZXJsonUtil.fromJsonString(message, PushData::class.java)
        } catch (vpe: Exception) {
            vpe.printStackTrace()
        }

        if (pd == null) {
            return
        }
        // The acknowledgement is sent before the visibility checks, so every parsed push is
        // acknowledged, even when nothing is shown.
        ZXHttpRequest<Void>(Void::class.java).apply {
            setUrl(Config.getServerAddress()+"sys/pushack")
            addParam("pushId", pd.pushId)
            addParam("fromType", pd.from)
            addParam("pushType", pd.type)
            send(null)
        }

        // only notify when the app is in the background or the screen is off
        if (ActivityStateManager.sharedInstance().isBackGround() || !ActivityStateManager.sharedInstance().isScreenOn()) {
            // remind 2 suppresses display only, because the acknowledgement has already gone out.
            if (pd.remind == 2) {
                return
            }
            // Stored in the data so that the activity receiving it can tell how the push was
            // delivered.
            pd.mPushMode = pushMode
            try {
                val context = BBBaseApplication.getInst().applicationContext
                if (pushMode == 1) {
                    onLaunchApp(context, pd)
                    return
                }
                val fd = MainActivity::class.java
                val intent = Intent(context, fd)
                // SINGLE_TOP delivers the intent to an existing top MainActivity rather than
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("data", pd as Serializable)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists does not reset importance or the
                    // user's settings, so running this on every push does not change them.
                    val channel = NotificationChannel(PUSH_CHANNELID, "avalon", NotificationManager.IMPORTANCE_HIGH)
                    channel.setDescription(BBBaseApplication.getInst().getString(R.string.app_name))
                    channel.setBypassDnd(true)
                    channel.canBypassDnd()
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                    channel.setShowBadge(true)
                    channel.enableVibration(true)
                    notificationManager.createNotificationChannel(channel)
                }
                val builder = NotificationCompat.Builder(BBBaseApplication.getInst(), PUSH_CHANNELID)
                builder.setSound(null)
                builder.setContentTitle(BBBaseApplication.getInst().getString(R.string.app_name))
                builder.setContentText(pd.body)
                builder.setTicker(pd.body)
                builder.setAutoCancel(true)

                // Every push uses the same request code and target, so they share one
                // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with the latest push
                // data.
                val pendingIntent = PendingIntent.getActivity(context, R.string.app_name, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(pendingIntent)
                builder.setSmallIcon(R.drawable.icon)

                val notification = builder.build()

                //小米
                if (Build.BRAND.equals("Xiaomi", true)) {
                    try {
                        //设置角标
                        val field = notification.javaClass
                                .getDeclaredField("extraNotification")
                        val extraNotification = field.get(notification)
                        val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                        method.invoke(extraNotification, pd.badge)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // pushType is the notification id, so a new push of the same type replaces the
                // shown one, while different types stack.
                notificationManager.notify(pd.pushType, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * CLEAR_TOP with the launcher action and category removes activities above an existing
     * LaunchActivity, and the push data goes with the intent.
     */
    private fun onLaunchApp(context: Context, pd: PushData) {

        val intent = Intent(context, LaunchActivity::class.java)
        intent.putExtra("data", pd as Serializable)
        intent.action=Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
    }

}
