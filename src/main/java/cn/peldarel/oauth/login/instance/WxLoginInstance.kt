/*
 * Drives WeChat OAuth login through the open SDK and reports to an IWXAPIListener. doLogin creates
 * and stores a fresh random state for each request. handleResult later parses the callback intent
 * and forwards a successful auth response only if its state matches, then clears the state so an
 * identical second response is dropped. The listener must also implement IWXAPIEventHandler,
 * because handleResult casts it.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.login.IWXAPIListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.SecureRandom

class WxLoginInstance(val observable: IWXAPIListener):ILogin(){

    val SCOPE_USER_INFO = "snsapi_userinfo"
    private val mIWXAPI: IWXAPI?
    private val mRandom = SecureRandom()
    private var mState: String? = null

    init {
        val context = OauthManager.applicationContext
        mIWXAPI = WXAPIFactory.createWXAPI(context,OauthManager.config!!.wxId,false)
    }

    override fun isInstalled(): Boolean? {
        return mIWXAPI?.isWXAppInstalled
    }

    override fun doLogin(activity: Activity?) {
        val req = SendAuth.Req()
        req.scope = SCOPE_USER_INFO
        val stateBytes = ByteArray(16)
        mRandom.nextBytes(stateBytes)
        // The 16 random bytes become a 32-character lowercase hex string, two digits per byte; for
        // example 0x0a gives "0a" and -1 gives "ff".
        val state = stateBytes.joinToString("") { "%02x".format(it) }
        mState = state
        req.state = state

        // Only an explicit false reports unInstalled; the state set above stays pending until the
        // next doLogin replaces it.
        if(isInstalled()==false){
            observable.unInstalled()
            return
        }
        mIWXAPI!!.sendReq(req)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handler = observable as IWXAPIEventHandler
        mIWXAPI!!.handleIntent(data, object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {
                handler.onReq(req)
            }

            override fun onResp(resp: BaseResp?) {
                if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    val expected = mState
                    // A successful SendAuth response without the pending state, or with a
                    // different one, is dropped silently; failed or non-auth responses pass
                    // through unchecked.
                    if (expected == null || expected != resp.state) {
                        return
                    }
                    mState = null
                }
                handler.onResp(resp)
            }
        })
    }
}
