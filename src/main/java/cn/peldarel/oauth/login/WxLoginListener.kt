/*
 * WeChat event handler that is also told whether WeChat is installed.
 */
package cn.peldarel.oauth.login

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface WxLoginListener : IWXAPIEventHandler {
    fun checkInstall(isInstalled: Boolean)
}
