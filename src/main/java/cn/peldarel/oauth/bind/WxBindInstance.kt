/*
 * Wraps the WeChat SDK for one bind attempt. The constructor registers the configured app id,
 * doBind sends an authorization request, and handleResult hands the returning intent to the SDK,
 * which reports to the BindObservable.
 */
package cn.peldarel.oauth.bind

import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.OauthManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxBindInstance(context: Context, val observable: BindObservable) {
    private val mIWXAPI: IWXAPI

    init {
        // Throws if OauthManager.config has not been set.
        val wxId = OauthManager.config!!.wxId
        mIWXAPI = WXAPIFactory.createWXAPI(context, wxId, true)
        mIWXAPI.registerApp(wxId)
    }

    fun doBind() {
        // Without WeChat installed, nothing is sent and the observable never emits.
        if (!mIWXAPI.isWXAppInstalled) {
            return
        }
        val wxReq = SendAuth.Req()
        wxReq.scope = "snsapi_userinfo"
        wxReq.state = "wechat_account_bind"
        wxReq.transaction = System.currentTimeMillis().toString()

        mIWXAPI.sendReq(wxReq)
    }


    fun handleResult(data: Intent) {
        mIWXAPI.handleIntent(data, observable)
    }


}
