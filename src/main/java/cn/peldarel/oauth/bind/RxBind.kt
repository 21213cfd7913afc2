/*
 * Starts an account-bind flow and sends its result back through one shared BindObservable. bind
 * stores the platform and launches _ShareActivity with TYPE, action builds a platform instance
 * from that activity, and handleResult passes returned intents to it. bind must run before action,
 * because action reads the stored platform.
 */
package cn.peldarel.oauth.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.login.LoginPlatform
import cn.peldarel.oauth.share._ShareActivity

object RxBind {
    val TYPE = 800
    fun bind(context: Context, platform: Long): BindObservable {
        mPlatform = platform
        context.startActivity(_ShareActivity.newInstance(context, TYPE))
        return mBindObservable
    }

    private var mBindInstance: WxBindInstance? = null
    var mBindObservable: BindObservable = BindObservable()
    fun action(activity: Activity) {
        when (mPlatform) {
            LoginPlatform.WX -> {
                mBindInstance = WxBindInstance(activity, mBindObservable)

            }
            else -> {
                // Any platform other than WX closes the activity without emitting a result.
                activity.finish()
                return
            }
        }

        // Only reached for WX, which has just created the instance.
        mBindInstance!!.doBind()
    }

    private var mPlatform: Long = 0
    fun handleResult(data: Intent?) {
        if (mBindInstance != null && data != null) {
            mBindInstance!!.handleResult(data)
        }
    }
}
