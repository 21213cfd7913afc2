package cn.peldarel.avalon.push

import android.content.Context
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BrandUtil
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient

// 推送渠道初始化入口
object PushInitUtil {
    val TAG = "PushInitUtil__"
    /**
     * Channels are chosen in order: Honor push when supported, else HMS on Huawei or Honor
     * devices, else vivo, Xiaomi and OPPO together, each of which checks support or brand on its
     * own.
     */
    fun init() {
        val context = BaseInterface.inst.applicationContext
        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            initHonorPush()
        } else if (BrandUtil.isHuaWei() || BrandUtil.isHonor()) {
            initHmsPush()
        } else {
            initVivoPush()
            initMiPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
            initOPPOPush(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        }
    }

    private fun initMiPush(context: Context, appId: String, appKey: String) {
        // MiPush registers only on Xiaomi devices; on other brands this returns before the SDK is
        // called.
        if (!BrandUtil.isXiaoMi()) {
            return
        }
        MiPushClient.registerPush(context, appId, appKey)
    }

    private fun initVivoPush() {
        val context = BaseInterface.inst.applicationContext
        try {
            // An init failure is only printed, and turnOnPush below still runs.
            val config = PushConfig.Builder().agreePrivacyStatement(true).build()
            PushClient.getInstance(context).initialize(config)
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }

        // Result 0 means success; the regId is read only after that and only when the device
        // supports vivo push.
        PushClient.getInstance(context).turnOnPush { i ->
            run {

                //1.check result
                // 0代表成功，其他为失败详情请参考：@link com.vivo.push.util.VivoPushException
                if (i == 0) {


                    //2.check PUSH id
                    if (PushClient.getInstance(context).isSupport) {
                        PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                            override fun onSuccess(regid: String) {
                                // Type 7 is vivo; VivoPushMessageReceiver.onReceiveRegId can
                                // report the same id, and PushTokenUtil skips the repeat.
                                PushTokenUtil.syncPushToken(7, regid)
                            }


                            override fun onFail(errerCode: Int) {
                                BBLog.e("${PushTokenUtil.tag}  vivo onFail $errerCode")
                            }
                        })
                    }
                }
            }
        }

    }

    private fun initHonorPush() {
        // init must run before getPushToken on the same client instance.
        HonorPushClient.getInstance().init(BaseInterface.inst.applicationContext, true)
        HonorPushClient.getInstance()
            .getPushToken(object : HonorPushCallback<String?>{
                override fun onSuccess(pushToken: String?) {
                    // A blank token is ignored so no empty value reaches the token store.
                    if (pushToken.isNullOrBlank()) {
                        return
                    }
                    PushTokenUtil.syncPushToken(5, pushToken)
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    BBLog.e("honor :" + errorCode + ";" + errorString)

                }

            })
    }


    private fun initHmsPush() {
        val context = BaseInterface.inst.applicationContext
        // getToken blocks, so it runs on a new thread; an ApiException is logged and no token is
        // synced.
        HmsMessaging.getInstance(context).isAutoInitEnabled = true
        object : Thread() {
            override fun run() {
                try {
                    val token = HmsInstanceId.getInstance(context)
                        .getToken("YOUR_HUAWEI_APP_ID", "HCM")
                    PushTokenUtil.syncPushToken(4, token)
                } catch (e: ApiException) {
                    BBLog.e("$" + "huawei" + " token failed, $e")
                }
            }
        }.start()
    }

    private fun initOPPOPush(context: Context, appkey: String, appSecret: String) {
        try {
            BBLog.e("oppo  isSupportPush = " + HeytapPushManager.isSupportPush(context));
            // Returns early on devices without HeyTap push, so register and the permission request
            // are skipped.
            if (!HeytapPushManager.isSupportPush(context)) {
                return
            }
            HeytapPushManager.init(context, false);
            HeytapPushManager.register(context, appkey, appSecret, object : ICallBackResultService {
                override fun onRegister(responseCode: Int, registerID: String?, extra1: String?, extra2: String?) {
                    BBLog.d("oppo onRegister " + responseCode + "," + registerID)
                    // Only response code 0 carries a usable registerID; type 6 is OPPO.
                    if (responseCode != 0) {
                        return
                    }
                    PushTokenUtil.syncPushToken(6, registerID)
                }

                override fun onUnRegister(responseCode: Int, extra1: String?, extra2: String?) {
                }

                override fun onGetPushStatus(responseCode: Int, status: Int) {
                }

                override fun onGetNotificationStatus(responseCode: Int, status: Int) {

                }

                override fun onError(code: Int, msg: String?, extra1: String?, extra2: String?) {
                    BBLog.e("${PushTokenUtil.tag} oppo onError code=$code;msg=$msg")
                }

                override fun onSetPushTime(responseCode: Int, pushTime: String?) {

                }

            })
            HeytapPushManager.requestNotificationPermission();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
