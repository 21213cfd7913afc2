/*
 * Presents the web view activity as a panel over a transparent status bar. The page area is pinned
 * by the "gravity" extra, bottom by default, and sized by the optional "height" extra. The
 * progress bar, gradient and menu are hidden. The layout adjustments run after super.onCreate.
 * Tapping the blank view in this class's own layout closes the activity.
 */
package cn.peldarel.avalon.webview

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import cn.peldarel.avalon.R

import com.gyf.immersionbar.ImmersionBar

class MyFinestWebViewDialogActivity : MyFinestWebViewActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .init()
        val height = intent.getIntExtra("height", 0)
        // Called from onCreate on the main thread, runOnUiThread runs the block immediately rather
        // than posting it.
        runOnUiThread(object : Runnable {
            override fun run() {
                progressBar?.visibility = View.GONE
                gradient?.visibility = View.GONE
                val params = webLayout!!.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = intent.getIntExtra("gravity", Gravity.BOTTOM)
                params.topMargin = 0
                // A height of 0, which is also the default when the extra is absent, keeps the
                // height set in the layout.
                if (height != 0) {
                    params.height = height
                }
                webLayout?.setLayoutParams(params)
                // The background is made transparent by colour, and its drawable's alpha is also
                // set to zero when one exists.
                webView?.setBackgroundColor(ContextCompat.getColor(this@MyFinestWebViewDialogActivity, R.color.transparent))
                if (webView?.getBackground() != null) {
                    webView?.getBackground()?.setAlpha(0)
                }
                menuLayout?.visibility = View.GONE

                webLayout?.invalidate()
            }
        })
    }

    override fun setContentViewInner() {
        setContentView(R.layout.my_finest_web_view_dialog)
        findViewById<View>(R.id.blank).setOnClickListener { finish() }
    }
}
