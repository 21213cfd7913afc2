/*
 * Contract for a platform share handler: start a share, receive activity results, and report
 * whether the platform app is installed.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.bean.ShareItem

abstract class IShare {

    abstract fun share(context: Activity, data: ShareItem, platform: Int)

    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent)

    abstract fun isInstall(context: Context): Boolean
}
