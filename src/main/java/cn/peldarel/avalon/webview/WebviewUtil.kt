/*
 * Opens URLs through MyFinestWebView.Builder as a sized dialog, a full-screen dialog or a normal
 * page, and writes cookies into the platform CookieManager. Every opener returns early on a null
 * or blank URL, and the for-result variants return null in that case. The for-result variants
 * first create a ResultObservable for the activity and pass its requestCode to showForResult, so
 * the screen's result can be routed back to that observable. The returned observable is bound to
 * the activity lifecycle and stops at ON_DESTROY. Each method repeats the same builder setup, so a
 * change to one usually belongs in all of them.
 */
package cn.peldarel.avalon.webview

import android.content.Context
import android.view.Gravity
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import cn.peldarel.avalon.R
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.ResultObservable
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable

object WebviewUtil {

    @JvmStatic
    fun jumpHttpUrlByDialog(context: Context, url: String?) {
        // Uses the default_gap_900 dimension as the height, and the default gravity of the
        // overload, Gravity.CENTER.
        jumpHttpUrlByDialog(context, url, context.resources.getDimensionPixelSize(R.dimen
                .default_gap_900))
    }

    @JvmStatic
    fun jumpHttpUrlByDialog(context: Context, url: String?,
                            dialogHeight: Int, gravity: Int = Gravity.CENTER) {

        // Returns on null; after this line the compiler treats url as non-null, so the blank check
        // can call isBlank directly.
        url?.length ?: return
        if (url.isBlank()) {
            return
        }

        val builder = MyFinestWebView.Builder(context)
        builder.disableIconMenu(true)
        builder.showUrl(false)
        builder.setCustomAnimations(0, 0, 0, 0)
        builder.isDialog(true)
        builder.setGravity(gravity)
        builder.setDialogHeight(dialogHeight)
        builder.show(url)
    }

    @JvmStatic
    fun jumpHttpUrlByFullscreenDialog(context: Context, url: String?) {
        url?.length ?: return
        if (url.isBlank()) {
            return
        }
        val builder = MyFinestWebView.Builder(context)
        builder.disableIconMenu(true)
        builder.showUrl(false)
        builder.setCustomAnimations(0, 0, 0, 0)
        builder.isDialog(true)
        builder.isFullScreen = true
        builder.show(url)
    }

    @JvmStatic
    fun jumpHttpUrlByFullscreenDialogForResult(activity: BaseActivity, url: String?): Observable<BBResult<Any>>? {
        url?.length ?: return null
        if (url.isBlank()) {
            return null
        }

        // Created before the screen is shown, because its requestCode is needed by showForResult.
        val resultObservable = ResultObservable<Any>(activity)

        val builder = MyFinestWebView.Builder(activity)
        builder.disableIconMenu(true)
        builder.showUrl(false)
        builder.setCustomAnimations(0, 0, 0, 0)
        builder.isDialog(true)
        builder.isFullScreen = true
        builder.showForResult(url, activity, resultObservable.requestCode)

        // Subscribers stop receiving events once the activity reaches ON_DESTROY.
        return resultObservable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    @JvmStatic
    fun jumpHttpUrlForResult(activity: BaseActivity, url: String?): Observable<BBResult<Any>>? {
        url?.length ?: return null
        if (url.isBlank()) {
            return null
        }

        val resultObservable = ResultObservable<Any>(activity)

        val builder = MyFinestWebView.Builder(activity)
        builder.disableIconMenu(true)
        builder.showUrl(false)
        builder.setCustomAnimations(0, 0, 0, 0)
        // Unlike the full-screen variant, isDialog and isFullScreen are not set here.
        builder.showForResult(url, activity, resultObservable.requestCode)

        return resultObservable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /** Opens the address in the full web page screen (a blank address opens nothing). */
    @JvmStatic
    fun jumpUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        // isNullOrBlank carries a contract, so url is non-null here without a cast.
        MyFinestWebView.Builder(context).showUrl(false).show(url)
    }

    @JvmStatic
    fun synCookies(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        // Turns on cookie acceptance for the whole app's web views before the cookie is stored.
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        // flush writes the stored cookies to persistent storage, so a web view opened right after
        // can send them.
        CookieManager.getInstance().flush()
    }
}
