/*
 * QQ SDK listener extended with install-check and text-error callbacks that RxShare uses.
 */
package cn.peldarel.oauth.share

import com.tencent.tauth.IUiListener

interface QQShareListener : IUiListener {
    fun checkInstall(isInstalled: Boolean)
    fun onError(message: String)
}
