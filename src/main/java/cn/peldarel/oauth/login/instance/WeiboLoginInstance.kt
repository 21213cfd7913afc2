/*
 * Wraps the Weibo SDK behind ILogin and delivers authorization outcomes to the listener passed in.
 * Construction registers the app with credentials read from OauthManager.config, so that config
 * must be set first. doLogin then starts authorization, and handleResult must be fed the matching
 * activity result, reusing the activity that doLogin remembered.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent
import android.util.Log
import cn.peldarel.oauth.OauthManager
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import java.lang.ref.WeakReference

class WeiboLoginInstance(val observable: WbAuthListener):ILogin() {

    private val TAG = "WeiboLoginInstance"
    /** 微博接口实例  */
    private var mWBApi: IWBAPI? = null
    /**
     * Weak, so a finished activity is not held; handleResult passes whatever it still resolves to,
     * possibly null.
     */
    private var mActivityRef: WeakReference<Activity>? = null

    init {
        val context = OauthManager.applicationContext
        val authInfo = AuthInfo(context, OauthManager.config!!.weiboId, OauthManager.config!!.weiboRedirectUrl, OauthManager.config!!.weiboScope)

        mWBApi = WBAPIFactory.createWBAPI(context)
        mWBApi?.registerApp(context, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                Log.d(TAG, "onInitSuccess")
            }

            override fun onInitFailure(e: Exception?) {
                Log.e(TAG, "onInitFailure")
            }
        })
    }

    override fun doLogin(activity: Activity?) {

        mActivityRef = WeakReference(activity)
        // If the activity is null or already collected, nothing is authorized and the listener is
        // never called.
        mActivityRef?.get()?.let { mWBApi?.authorize(it, observable) }

    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mWBApi?.authorizeCallback(mActivityRef?.get(), requestCode, resultCode, data)
    }

    override fun isInstalled(): Boolean? {
        return mWBApi?.isWBAppInstalled()
    }
}
