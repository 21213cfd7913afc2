/*
 * Weibo share callback extended with an install-check hook that RxShare uses to report
 * UNINSTALLED.
 */
package cn.peldarel.oauth.share

import com.sina.weibo.sdk.share.WbShareCallback

interface WeiboShareListener : WbShareCallback {
    fun checkInstall(isInstalled: Boolean)
}
