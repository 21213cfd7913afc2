/*
 * Contract for third-party logins: start from an activity, forward activity results, and report
 * whether the client app is installed.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent

abstract class ILogin{
    abstract fun doLogin(activity: Activity?)
    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun isInstalled():Boolean?
}
