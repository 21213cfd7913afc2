package cn.peldarel.avalon.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.LaunchActivity
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.SchemaData
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.ShareData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.game.view.PasswordRoomDialog
import cn.peldarel.avalon.push.data.PushData
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.base.manager.ActivityStateManager
import cn.peldarel.data.WebViewData
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.BrandUtil
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ZXJsonUtil
import java.net.URLDecoder
import okhttp3.HttpUrl
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

object SchemaUtil{

    /**
     * Prefix that marks a link as in-app; any other non-web scheme is handed to the system by
     * dealLocalJump.
     */
    val SCHEMA = "avalon://"
    /**
     * Fixed channel id, so every notification posted here lands in the same channel.
     */
    const val NOTIFICATION_CHANNEL_ID = "avalon_push_channel"

    /**
     * Returns true when the url was handled; height is read only by the half-screen,
     * non-transparent web view.
     */
    fun dealWithSchema(
        context: Context,
        url: String?, halfShow: Boolean = false, bolTransparent: Boolean = false, height: Int = 0
    ): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl != null) {
            //网络地址
            if (halfShow && bolTransparent) {
                //透明半屏
                WebviewUtil.jumpHttpUrlByDialog(context, url)
            } else if (halfShow) {
                //上半屏
                MainRouter.halfWebview(context, WebViewData(url), height)
            } else if (bolTransparent) {
                //透明全屏
                WebviewUtil.jumpHttpUrlByFullscreenDialog(context, url)
            } else {
                //常用
                MainRouter.openWebPage(context, url)
            }
            return true
        }
        val ret = dealLocalJump(context, url)
        if (ret) {
            return true
        }
        return false
    }

    /**
     * Java callers get an overload without noJumpHttp. With noJumpHttp true, a link that is
     * neither in-app nor web is left unhandled instead of being opened by the system.
     */
    @JvmOverloads
    fun dealLocalJump(context: Context, url: String, noJumpHttp: Boolean = false): Boolean {

        if (url.isBlank()) {
            return false
        }

        val newUrl: String
        try {
            newUrl = URLDecoder.decode(url, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        if (newUrl.startsWith(SCHEMA)) {
            val cmd: String? = BdUtilHelper.getRegexMatch(newUrl, "\\/\\/(.*?)#")
            val data: String? = BdUtilHelper.getRegexMatch(newUrl, "\\#(.*)")
            // Every recognised command reports true even when its handler gives up on bad JSON;
            // unknown commands report false.
            when (cmd) {
                "game" -> {
                    dealGame(context, data!!)
                    return true
                }
                "profile" -> {
                    gotoProfile(context, data!!)
                    return true
                }
                "share" -> {
                    dealShare(context, data!!)
                    return true
                }
                "jump" -> {
                    dealJump(context, data)
                    return true
                }
                else -> return false
            }
        } else if (newUrl.startsWith("http://") || newUrl.startsWith("https://") || noJumpHttp){
            // Web addresses are left to the caller; dealWithSchema has already routed any that
            // HttpUrl accepts.
            return false
        } else {
            try{
                // Clearing component and selector and requiring CATEGORY_BROWSABLE limits the
                // launch to activities that accept browsable links. NEW_TASK is needed because
                // context need not be an Activity.
                val it = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                it.addCategory(Intent.CATEGORY_BROWSABLE)
                it.component = null
                it.selector = null
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(it)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // True is returned even when no activity could open the link, since the failure is
            // only logged.
            return true
        }
    }

    /**
     * Returns true for a recognised type; unknown types and any exception yield false.
     */
    fun dealPushData(context: Context, pushData: PushData): Boolean {
        try {
            // "goBack" only acts on an Activity; from another context it matches no branch below
            // and returns false.
            if ("goBack" == pushData.type && context is Activity) {
                context.finish()
                return true
            }
            when (pushData.type) {
                "charge" -> {
                    MainRouter.gotoCharge(context)
                }
                "url" -> {
                    // openInApp picks the in-app web view, shown as a full-screen dialog when
                    // isFullScreen is also set. Otherwise the url goes to an outside browser.
                    if (pushData.openInApp && pushData.isFullScreen) {
                        WebviewUtil.jumpHttpUrlByFullscreenDialog(context, pushData.url)
                    } else if (pushData.openInApp) {
                        MainRouter.openWebPage(context, pushData.url)
                    } else {
                        openBrowser(context, pushData.url)
                    }
                }
                "msg" -> {
                    // These types only post an event code on the default EventBus; whatever
                    // subscribers are registered decide what happens.
                    EventBus.getDefault().post(EventBusMessage(2017))
                }
                "skillNoble" -> {
                    EventBus.getDefault().post(EventBusMessage(2016))
                }
                "noCoin" -> {
                    // Shows an insufficient-balance prompt whose button opens the charge page.
                    DialogHelper.showDialog(context, "当前余额不足", "去充值") {
                        MainRouter.gotoCharge(context)
                    }
                }
                "debrisExchange" ->{
                    EventBus.getDefault().post(EventBusMessage(2012))
                }
                else -> return false
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun clickPushMessage(context: Context, content: String, pushMode: Int) {
        var data: PushData? = null
        try {
            // A payload that parses to null stops here, with no action and no notification.
            data = ZXJsonUtil.fromJsonString(content, PushData::class.java) ?: return
            // The action runs even when the app is in the background; the notification below comes
            // in addition.
            dealPushData(context, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ActivityStateManager.sharedInstance().isBackGround) {
            // A remind value of 2 suppresses the notification.
            if (data!!.remind == 2) {
                return
            }
            sendNotificationHandle(pushMode, data)
            return
        }
    }


    private fun onLaunchApp(context: Context, data: PushData) {
        // MAIN with LAUNCHER plus CLEAR_TOP starts LaunchActivity as an icon tap would, clearing
        // activities above it, and passes the payload under "data".
        val intent = Intent(context, LaunchActivity::class.java)
        intent.putExtra("data", data)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * 显示推送通知；pushMode 为 1 时直接启动应用
     */
    private fun sendNotificationHandle(pushMode: Int, data: PushData) {
        try {
            // Uses the application context, so the outcome does not depend on the caller's
            // context; the NEW_TASK flags on the intents are required for that.
            val context = AvalonApplication.inst.applicationContext
            if (pushMode == 1) {
                onLaunchApp(context, data)
                return
            }

            val it = Intent(context, LaunchActivity::class.java)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.putExtra("data", data)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = NOTIFICATION_CHANNEL_ID
            // Channels exist only from Android O. Re-creating one with an existing id does not
            // change its importance, so later calls leave those settings as first made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "peldarel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = AvalonApplication.inst.getString(R.string.app_name)
                channel.setBypassDnd(true)
                channel.canBypassDnd()
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                channel.setShowBadge(true)
                // 是否在久按桌面图标时显示此渠道的通知
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(AvalonApplication.inst, channelId)
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.setSound(null)
            builder.setSound(sound)
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    AvalonApplication.inst.resources,
                    R.drawable.icon
                )
            )
            builder.setSmallIcon(R.drawable.icon)
            builder.setContentTitle(AvalonApplication.inst.getString(R.string.app_name))
            builder.setContentText(data.body)
            builder.setTicker(data.body)
            // The request code is fixed and the intent differs only in extras, which intent
            // matching ignores. All notifications therefore share one PendingIntent, and
            // FLAG_UPDATE_CURRENT swaps in the latest payload, so tapping an older notification
            // opens with the newest data. FLAG_IMMUTABLE is required from Android 12 on.
            val intent = PendingIntent.getActivity(
                context,
                R.string.app_name,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            builder.setContentIntent(intent)

            val noti = builder.build()

            // When BrandUtil.isXiaoMi is true, reflection on the extraNotification field sets the
            // badge count to data.badge. If the field or method is missing, the exception is
            // logged and the notification is still posted.
            if (BrandUtil.isXiaoMi) {
                try {
                    val field = noti.javaClass.getDeclaredField("extraNotification")
                    val o = field.get(noti)
                    val method = o.javaClass.getDeclaredMethod("setMessageCount", Int::class.java)
                    method.invoke(o, data.badge)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // pushType serves as the notification id, so a new push of the same type replaces the
            // one already shown instead of adding another.
            notificationManager.notify(data.pushType, noti)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Handles the jump command: the JSON is read as PushData and passed to dealPushData, whose
     * result is dropped. Null input or JSON that parses to nothing does nothing.
     */
    private fun dealJump(context: Context, url: String?) {
        url ?: return
        try {
            val data = ZXJsonUtil.fromJsonString<PushData>(url, PushData::class.java)
                ?: return
            SchemaUtil.dealPushData(context, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Exceptions, such as finding no matching activity, are only logged.
     */
    private fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun gotoProfile(context: Context, content: String) {
        // The payload must parse as UserBase, or nothing opens.
        val base = ZXJsonUtil.fromJsonString(content, UserBase::class.java) ?: return
        try {
            val jsonObject = JSONObject(content)
            // A "yUId" key in the raw JSON overrides uId when StringHelper.checkString accepts it.
            // If the JSON cannot be read here, the parsed uId stays.
            val uId = jsonObject.optString("yUId")
            if(StringHelper.checkString(uId)){
                base.uId = uId
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Only base carries data; the five numeric arguments are zero.
        val user = User(0, 0,0,0, 0, base)
        MainRouter.gotoProfilePage(context, user)
    }

    /**
     * Returns false when the JSON does not parse or gId is 0; dealLocalJump ignores this and still
     * reports the link handled.
     */
    private fun dealGame(context: Context, url: String): Boolean {

        val data = ZXJsonUtil.fromJsonString(url, SchemaData::class.java)
        if (data == null || data.gId == 0) {
            return false
        }
        // A bolPwRoom value of 1 asks for the room password first. The game then starts with the
        // search result's isStart, or 1 if there was no result, and the dialog closes.
        if (data.bolPwRoom == 1) {
            val dialog =
                PasswordRoomDialog(context)
            dialog.setCallback(object : PasswordRoomDialog.InputCallback {
                override fun onResponse(searchRes: SearchRes?, password: String) {
                    GameRouter.startGame(
                        context as Activity,
                        searchRes?.isStart ?: 1,
                        true, data.gId, password
                    )
                    dialog.dismiss()
                }

            })
            dialog.show()

        } else {
            // Both branches cast context to Activity, so this command needs an Activity context.
            GameRouter.startGame(context as Activity, data.gId, 1)
        }

        return true
    }

    private fun dealShare(context: Context, url: String) {
        // Nothing is shared unless the payload parses and has a non-blank h5Url.
        val data = ZXJsonUtil.fromJsonString(url, ShareData::class.java) ?: return

        if (data.h5Url.isNullOrBlank()) {
            return
        }
        // The share starts from the top activity tracked by ActivityStateManager; context is used
        // only for the toasts.
        val activity = ActivityStateManager.sharedInstance().topActivity!!
        val item = ShareItem(data.h5Url, data.title, data.content, data.imgUrl)
        // Platforms 1 and 2 use SharePlatform.WX and WX_TIMELINE, and 3 and 4 use QZONE and QQ;
        // any other value shares nothing. A result of UNINSTALLED shows a toast, and stream errors
        // are ignored.
        when (data.platform) {
            1 -> {
                val ob = RxShare.shareWX(activity, item, SharePlatform.WX)
                ob.subscribe({ result ->
                    if (result.status == OauthStatus.UNINSTALLED) {
                        BdUtilHelper.showToast(context, context.getString(R.string.wx_uninstalled))
                    }
                }, { _ -> })
            }
            2 -> {
                val ob = RxShare.shareWX(activity, item, SharePlatform.WX_TIMELINE)
                ob.subscribe({ result ->
                    if (result.status == OauthStatus.UNINSTALLED) {
                        BdUtilHelper.showToast(context, context.getString(R.string.wx_uninstalled))
                    }
                }, { _ -> })
            }
            3 -> {
                val ob = RxShare.shareQQ(activity, item, SharePlatform.QZONE)
                ob.subscribe({ result ->
                    if (result.status == OauthStatus.UNINSTALLED) {
                        BdUtilHelper.showToast(context, context.getString(R.string.qq_uninstalled))
                    }
                }, { _ -> })
            }
            4 -> {
                val ob = RxShare.shareQQ(activity, item, SharePlatform.QQ)
                ob.subscribe({ result ->
                    if (result.status == OauthStatus.UNINSTALLED) {
                        BdUtilHelper.showToast(context, context.getString(R.string.qq_uninstalled))
                    }
                }, { _ -> })
            }
        }
    }
}
