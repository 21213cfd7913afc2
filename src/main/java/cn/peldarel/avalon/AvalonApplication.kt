/*
 * Sets up the application process. In every process it stores itself as the shared context, adds
 * common Retrofit interceptors and registers the feature module implementations. In the main
 * process only, it also forces an English locale and initializes storage, login providers, the
 * HTTP and SVGA cache and ARouter. SDKs that depend on user consent start through
 * tryInitAfterPrivacyChecked, which reads a stored flag and is public, so it can be run again from
 * outside this class. The companion's main-process check reads the stored context, so that context
 * must be assigned first.
 */
package cn.peldarel.avalon

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.http.HttpResponseCache
import android.text.TextUtils

import cn.peldarel.avalon.chat.ChatModuleApiImpl
import cn.peldarel.avalon.login.GySdk
import cn.peldarel.avalon.modules.ChatModule
import cn.peldarel.avalon.modules.ProfileModule
import cn.peldarel.avalon.profile.ProfileModuleApiImpl
import cn.peldarel.avalon.push.PushInitUtil
import cn.peldarel.avalon.request.CommonParamInterceptor
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseInterface
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.network.MoreBaseUrlInterceptor
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.KVStore
import cn.peldarel.utils.SharedPreferenceHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.opensource.svgaplayer.SVGAParser
import com.tencent.bugly.crashreport.CrashReport
import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager

import java.io.File
import java.io.IOException
import java.util.Locale

open class AvalonApplication : BBBaseApplication() {
    companion object {
        private val TAG = AvalonApplication::class.java.name
        /**
         * Compares the current process name with the package name, ignoring case; an empty name
         * counts as not main. It reads inst, so sApp must already be assigned.
         */
        fun isMainProcess(): Boolean {
            val name = BdUtilHelper.getProcessName(android.os.Process.myPid())
            return if (TextUtils.isEmpty(name) || !name.equals(inst.packageName, ignoreCase = true)) {
                false
            } else {
                true
            }
        }
        fun isHeadsetModeOn(): Boolean {
            return false
        }
        val inst: Context
            @JvmName("inst") get() = sApp

        /** The same context, for the Kotlin callers that write AvalonApplication.getInst(). */
        fun getInst(): Context = inst
    }
    /**
     * Each call sets simplified Chinese on the returned Resources' configuration in place before
     * handing it back.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        resources.configuration.setLocale(Locale.SIMPLIFIED_CHINESE)
        return resources
    }
    override fun onCreate() {
        BaseInterface.init(this)
        super.onCreate()
        // 预初始化
        GYManager.getInstance().preInit(applicationContext)
        // Interceptors are added before the setup below, so any RetrofitClient request made during
        // that setup already goes through them.
        RetrofitClient.addInterceptor(CommonParamInterceptor())
        RetrofitClient.addInterceptor(MoreBaseUrlInterceptor())
        // Must run before isMainProcess, because that check reads inst, which is the sApp that
        // init assigns.
        initInAll()
        if (isMainProcess()) {
            initInMain()
        }
        initModules()
    }
    private fun initModules(){
        ProfileModule.register(ProfileModuleApiImpl())
        ChatModule.register(ChatModuleApiImpl())
        cn.peldarel.avalon.modules.WhisperModule.register(cn.peldarel.whisper.WhisperModuleApiImpl())
    }
    private fun initInAll() {
        init(this)
    }
    private fun initInMain() {
        setLanguage()
        ZXManager.init(this)
        ZXManager.allowPermissionDialog(false)
        KVStore.init(this)

        init(this)
        tryInitAfterPrivacyChecked()
        initLoginConfig()
        initSVGACache()
        // Log, debug mode and stack printing are switched on before init in every build; any
        // exception here is printed and startup continues.
        try {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
            ARouter.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // The context is built from a copy of the requested overrideConfiguration with English
        // applied.
        Locale.setDefault(Locale("en"))
        val configuration = Configuration(overrideConfiguration)
        configuration.setLocale(Locale.ENGLISH)
        return super.createConfigurationContext(configuration)
    }

    /**
     * Sets both the JVM default locale and the resources configuration to English; reading
     * resources here goes through the getResources override first.
     */
    private fun setLanguage() {
        Locale.setDefault(Locale("en"))
        val resources = resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        configuration.setLocale(Locale.ENGLISH)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    private fun initSVGACache() {
        // The cacheDir on the right is the context's cache directory, because the local val of the
        // same name is not yet in scope; the cache lives in its http subfolder.
        val cacheDir = File(cacheDir, "http")
        try {
            // 128 * 1024 * 1024 = 134,217,728 bytes (128 MiB) of maximum size; an IOException only
            // skips the cache, and the SVGA parser is still initialized.
            HttpResponseCache.install(cacheDir, 128 * 1024 * 1024)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        SVGAParser.shareParser().init(this)
    }
    private fun initLoginConfig() {
        // Integer values from getIntMeta are turned into strings, and the QQ provider authority is
        // the fixed package name plus .fileprovider.
        OauthManager.init(
            OauthConfig.Builder
                .setQqId(PackageInfoMananger.getInst().getIntMeta("QQ_ID").toString())
                .setWxId(PackageInfoMananger.getInst().getStringMeta("WX_ID").toString())
                .setWeiboId(PackageInfoMananger.getInst().getIntMeta("WEIBO_ID").toString())
                .setWeiboRedirectUrl(PackageInfoMananger.getInst().getStringMeta("WEIBO_URL"))
                .setQQProvider("cn.peldarel.avalon" + ".fileprovider")
                .setWxSecret(PackageInfoMananger.getInst().getStringMeta("WX_SECRET"))
                .build(), applicationContext
        )
    }

    fun tryInitAfterPrivacyChecked() {
        // The crash reporter, the device-id SDKs and the push channels start only after the stored
        // flag equals 1. Any other value, including the default 0, skips them.
        val mIsAgreeProtocol = SharedPreferenceHelper.getInt("PRIVACY_CHECKED", 0)
        if (mIsAgreeProtocol == 1) {
            // One try block covers all four calls, so an exception in an earlier call skips the
            // calls after it.
            try {
                CrashReport.initCrashReport(applicationContext)
                initGYManager()
                getZXID()
                PushInitUtil.init()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun getZXID() {
        ZXManager.getZXID(object : ZXIDListener {
            override fun onSuccess(zxid: ZXID) {
                // A null or blank value leaves DeviceIDManager unchanged; otherwise the device ID
                // becomes the appAid entry of aids, or null when that key is absent.
                if (!zxid.value.isNullOrBlank()) {
                    DeviceIDManager.sharedInstance().zxId = zxid.value
                    DeviceIDManager.sharedInstance().deviceID =
                        zxid.aids.optString("appAid", null)
                }
            }

            override fun onFailed(code: Int, msg: String) {
                // Failures are only logged with code, message and SDK version; nothing is retried
                // here.
                BBLog.d(
                    "ZXID-onFailed", """
                错误码: ${code}
                错误信息: ${msg}
                sdk版本: ${ZXManager.getVersion()}
                """.trimIndent()
                )
            }
        })
    }

    private fun init(context: Context) {
        sApp = this
    }

    private fun initGYManager() {
        // Runs only in the main process; catching Throwable also stops errors, not just
        // exceptions, from leaving GySdk.init.
        if (!isMainProcess())
            return
        try {
            GySdk.init(applicationContext, object : GyCallBack {
                override fun onFailed(gyResponse: GYResponse) {
                    BBLog.e("")
                }

                override fun onSuccess(gyResponse: GYResponse) {
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
