/*
 * The Builder's setters only record options. show and showForResult build one Intent through
 * intent(), which picks the target activity from the dialog and isFullScreen flags and packs every
 * option as an extra, and then play the opening animation. The closing animations and the dialog
 * settings travel in the intent for the opened activity to read.
 */
package cn.peldarel.avalon.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity

/**
 * Opens a web page in MyFinestWebViewActivity, or as a dialog (MyFinestWebViewDialogActivity: a
 * page of setDialogHeight pixels at setGravity, the rest closes it) or a see-through full screen
 * dialog (MyFinestWebViewFullscreenDialogActivity). The Builder gathers the options, show or
 * showForResult opens the page.
 */
class MyFinestWebView {

    class Builder(private val context: Context) {
        private var disableIconMenu = false
        private var showUrl = true
        private var animationOpenEnter = 0
        private var animationOpenExit = 0
        private var animationCloseEnter = 0
        private var animationCloseExit = 0
        private var dialog = false
        private var gravity = Gravity.BOTTOM
        private var dialogHeight = 0
        /**
         * Matters only together with isDialog(true); on its own it still opens the plain page
         * activity.
         */
        var isFullScreen: Boolean = false

        fun disableIconMenu(disable: Boolean): Builder {
            disableIconMenu = disable
            return this
        }

        fun showUrl(show: Boolean): Builder {
            showUrl = show
            return this
        }

        fun setCustomAnimations(openEnter: Int, openExit: Int, closeEnter: Int, closeExit: Int): Builder {
            animationOpenEnter = openEnter
            animationOpenExit = openExit
            animationCloseEnter = closeEnter
            animationCloseExit = closeExit
            return this
        }

        fun isDialog(isDialog: Boolean): Builder {
            dialog = isDialog
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setDialogHeight(height: Int): Builder {
            dialogHeight = height
            return this
        }

        fun show(url: String) {
            val intent = intent(context, url)
            // Starting an activity from a context that is not an activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK. The opening animation is then skipped, since
            // there is no activity to apply it to.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(animationOpenEnter, animationOpenExit)
        }

        /**
         * The page is started from the given activity, not the Builder's context, so the result
         * comes back to that activity under requestCode.
         */
        fun showForResult(url: String, activity: Activity, requestCode: Int) {
            activity.startActivityForResult(intent(activity, url), requestCode)
            activity.overridePendingTransition(animationOpenEnter, animationOpenExit)
        }

        private fun intent(from: Context, url: String): Intent {
            val target = when {
                dialog && isFullScreen -> MyFinestWebViewFullscreenDialogActivity::class.java
                dialog -> MyFinestWebViewDialogActivity::class.java
                else -> MyFinestWebViewActivity::class.java
            }
            // height and gravity are literal keys rather than constants of
            // MyFinestWebViewActivity, so the dialog activities have to read these exact names; a
            // dialogHeight of 0 is passed as it is.
            return Intent(from, target)
                .putExtra(MyFinestWebViewActivity.EXTRA_URL, url)
                .putExtra(MyFinestWebViewActivity.EXTRA_SHOW_URL, showUrl)
                .putExtra(MyFinestWebViewActivity.EXTRA_DISABLE_ICON_MENU, disableIconMenu)
                .putExtra(MyFinestWebViewActivity.EXTRA_ANIM_CLOSE_ENTER, animationCloseEnter)
                .putExtra(MyFinestWebViewActivity.EXTRA_ANIM_CLOSE_EXIT, animationCloseExit)
                .putExtra("height", dialogHeight)
                .putExtra("gravity", gravity)
        }
    }
}
