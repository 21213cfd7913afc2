/*
 * Extends the WeChat event handler with a callback for when WeChat is not installed.
 */
package cn.peldarel.oauth.login

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

abstract class IWXAPIListener : IWXAPIEventHandler {
    abstract fun unInstalled()
}
