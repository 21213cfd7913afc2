/*
 * WeChat event handler extended with install-check and text-error callbacks that RxShare uses.
 */
package cn.peldarel.oauth.share

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface WxShareListener : IWXAPIEventHandler {
    fun checkInstall(isInstalled: Boolean)
    fun onError(message: String)
}
