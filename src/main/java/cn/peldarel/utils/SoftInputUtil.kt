/*
 * Wraps InputMethodManager for a single view. hide uses the view's window token. show first makes
 * the view focusable and focused, because showSoftInput opens the keyboard for the focused view.
 * showDelayed posts show to the view's queue to run SHOW_DELAY_MS later.
 */
package cn.peldarel.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object SoftInputUtil {

    private const val SHOW_DELAY_MS = 200L

    /**
     * Hides the keyboard opened for the window that holds [view]; a null view does nothing.
     */
    fun hide(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses [view] and opens the keyboard for it.
     */
    fun show(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * As [show], after a short delay so the window can take focus first (e.g. right after a
     * screen or dialog opens).
     */
    fun showDelayed(view: View) {
        // The runnable goes through the view's handler, so show runs on the UI thread.
        view.postDelayed({ show(view) }, SHOW_DELAY_MS)
    }
}
