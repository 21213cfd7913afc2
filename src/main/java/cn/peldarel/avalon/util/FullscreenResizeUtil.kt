/*
 * Resizes a view, by default the first child of the activity's content frame, whenever the visible
 * window height changes, for example when the soft keyboard shows or hides. The global-layout
 * listener registered in init records the view's height on the first layout and then calls
 * possiblyResizeChildOfContent on every layout. assistActivity returns nothing; the instance stays
 * reachable through that listener.
 */
package cn.peldarel.avalon.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FullscreenResizeUtil {
    private var mChildOfContent: View? = null
    private var usableHeightPrevious: Int = 0
    private lateinit var layoutParams: ViewGroup.MarginLayoutParams
    private var statusBarHeight: Int = 0

    private var contentHeight: Int = 0
    private var isfirst = true

    private constructor(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        init(activity)
    }

    constructor(activity: Activity, resizeView: View) {
        this.mChildOfContent = resizeView
        init(activity)
    }

    private fun init(activity: Activity) {
        // Looks up the platform's status_bar_height dimension, which is added back when the
        // keyboard is up.
        val resourceId: Int = activity.getResources().getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId)
        // The first layout pass records the height that is restored when the keyboard hides.
        mChildOfContent?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (isfirst) {
                contentHeight = mChildOfContent!!.height
                isfirst = false
            }
            possiblyResizeChildOfContent()
        }
        // The layout params object is captured once and changed in place. The cast throws if the
        // parent does not supply MarginLayoutParams. The listener only fires on a later layout,
        // after this lateinit is assigned.
        layoutParams = mChildOfContent?.layoutParams as ViewGroup.MarginLayoutParams;
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = mChildOfContent?.rootView?.height ?: 0
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // Example: with a root height of 2000 and a visible height of 1200, the difference of
            // 800 exceeds 500, so the height becomes 1200 plus the status bar height. A difference
            // of 100 restores contentHeight instead.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                layoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight
            } else {
                // keyboard probably just became hidden
                layoutParams.height = contentHeight
            }
            mChildOfContent?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent?.getWindowVisibleDisplayFrame(r)
        // This is the height of the window area left visible, which the keyboard shrinks.
        return r.bottom - r.top
    }

    companion object {
        fun assistActivity(activity: Activity, resizeView: View? = null) {
            if (resizeView == null) {
                FullscreenResizeUtil(activity)
            } else {
                FullscreenResizeUtil(activity, resizeView)
            }
        }
    }

}
