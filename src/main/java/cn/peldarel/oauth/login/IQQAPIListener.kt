/*
 * Extends the QQ UI listener with a callback for when QQ is not installed.
 */
package cn.peldarel.oauth.login

import com.tencent.tauth.IUiListener

abstract class IQQAPIListener : IUiListener {
    abstract fun unInstalled()
}
