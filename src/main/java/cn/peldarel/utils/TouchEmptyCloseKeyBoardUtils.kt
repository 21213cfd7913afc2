/*
 * Hides the soft keyboard when the user taps outside any EditText, for use from an Activity's
 * dispatchTouchEvent. On ACTION_DOWN with a focused view, it finds the deepest view under the
 * touch in the decor hierarchy. It stops if that view is an EditText or lies inside one of
 * filterViews; otherwise it makes the decor view focusable, clears focus and hides the keyboard.
 * rect and outLocation are reused as scratch buffers across calls, so one instance is not suited
 * to concurrent use.
 */
package cn.peldarel.utils

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

class TouchEmptyCloseKeyBoardUtils {
    private var rect = Rect()
    private var outLocation = IntArray(2)

    /**
     * dispatchTouchEvent()调用
     */
    fun autoClose(activity: Activity, ev: MotionEvent, filterViews : ArrayList<View>): Boolean {

        // The result is true only when focus was cleared, and the caller decides whether that
        // consumes the event.
        if (ev.action != MotionEvent.ACTION_DOWN) {
            return false
        }

        var v: View? = activity.window.currentFocus ?: return false

        val decorView = activity.window.decorView
        if (!judgeIsTouchInView(decorView, ev)) {
            return false
        }
        if (decorView is ViewGroup) {
            val child = getChild(decorView, ev)
            if (child is EditText) {
                return false
            }
            //过滤子View事件
            if (isFilter(child, filterViews)) {
                return false
            }
            // Letting the decor view take focus ahead of its descendants gives the focus cleared
            // from v a place to land other than a child view.
            decorView.isFocusable = true
            decorView.isFocusableInTouchMode = true
            decorView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            v!!.clearFocus()
            //收起键盘
            SoftInputUtil.hide(v)
            return true
        } else {
            return false
        }
    }

    /**
     * Walks up the parent chain, so a touch on any descendant of a filtered view counts as
     * filtered. The walk ends at the first parent that is not a View.
     */
    private fun isFilter(view: View?, filterViews : ArrayList<View>) : Boolean{
        var currentView = view
        while (currentView != null){
            if(filterViews.contains(currentView)){
                return true
            }
            currentView = if (currentView.parent is View){
                currentView.parent as View
            } else{
                null
            }
        }
        return false
    }

    /**
     * Builds bounds from the window location and the size. For example, a view at (0,100) sized
     * 300x50 gives Rect(0,100,300,150), which contains x 0..299 and y 100..149.
     */
    private fun judgeIsTouchInView(view: View, ev: MotionEvent): Boolean {
        view.getLocationInWindow(outLocation)
        rect.left = outLocation[0]
        rect.top = outLocation[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }


    /**
     * An empty group returns itself. Otherwise children are tried from last to first, so the
     * topmost drawn child wins. Groups are searched recursively, and the result is null only when
     * no child contains the touch.
     */
    private fun getChild(viewGroup: ViewGroup, ev: MotionEvent): View? {
        if (viewGroup.childCount == 0) {
            return viewGroup
        }

        for (child in (viewGroup.childCount - 1 downTo 0).map { viewGroup.getChildAt(it) }
                .filter { judgeIsTouchInView(it, ev) }) {
            if (child is ViewGroup) {
                val touched = getChild(child, ev)
                if (touched != null) {

                    return touched
                }
            } else {
                return child
            }
        }
        return null
    }
}
