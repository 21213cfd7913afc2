/*
 * Kotlin object whose @JvmStatic functions Java code calls as static methods. It covers screen
 * metrics read from the context's resources and display metrics, rendering a view to a drawable
 * fitted to a given height, inserting text at an EditText's cursor, and a depth-first walk over a
 * view tree. The functions share no state.
 */
package cn.peldarel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * Screen metrics and view helpers for Kotlin callers.
 */
object ViewUtil {

    /**
     * Height of the system status bar in pixels, from the framework dimension status_bar_height;
     * 0 when the platform does not define it.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        // The dimension is looked up by name at runtime, and getIdentifier returns 0 for an
        // unknown name.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * dp to px, rounded to the nearest pixel: 35f on a density of 3 gives 105.
     */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds a positive result to the nearest pixel. For example,
        // 1.5 dp at a density of 2.75 gives 4.125 + 0.5, which becomes 4.
        return (dp * getDensity(context) + 0.5f).toInt()
    }

    @JvmStatic
    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    @JvmStatic
    fun getEquipmentWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Draws the view at its wrap-content size into a drawable whose height is [height] pixels and
     * whose width keeps the view's aspect ratio. An empty view gives an empty drawable of that
     * height.
     */
    @JvmStatic
    fun getViewDrawable(view: View, height: Int): Drawable {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // The unconstrained measure gives the natural size, and that size sets the aspect ratio
        // used below.
        view.measure(spec, spec)
        val w = view.measuredWidth
        val h = view.measuredHeight
        view.layout(0, 0, w, h)
        if (w <= 0 || h <= 0) {
            // createBitmap rejects a zero size, so a 1×1 bitmap is used. Bounds 0 wide and height
            // tall make it take up vertical space while drawing nothing across.
            val empty = BitmapDrawable(view.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            empty.setBounds(0, 0, 0, height)
            return empty
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val drawable = BitmapDrawable(view.resources, bitmap)
        // The width scales with the requested height. For example, a 200×100 view at height 50
        // gives bounds of 100×50. The float product keeps the fraction until toInt truncates it.
        drawable.setBounds(0, 0, (w.toFloat() * height / h).toInt(), height)
        return drawable
    }

    /**
     * Inserts text at the cursor, replacing the selection if there is one, and leaves the cursor
     * after the inserted text.
     */
    @JvmStatic
    fun insertChar(editText: EditText, text: String) {
        val editable = editText.text ?: return
        var start = editText.selectionStart
        var end = editText.selectionEnd
        // A negative selection means the field has no cursor, so the text goes at the end.
        if (start < 0 || end < 0) {
            start = editable.length
            end = start
        }
        // A selection made backwards has start after end, and ordering the two keeps the replace
        // range valid.
        val from = minOf(start, end)
        val to = maxOf(start, end)
        editable.replace(from, to, text)
        // minOf keeps the cursor inside the text if an InputFilter shortened the insert, which
        // would put from + length past the end.
        editText.setSelection(minOf(from + text.length, editable.length))
    }

    /**
     * Calls [action] on the view and then on every view below it, depth first; a null view does
     * nothing.
     */
    @JvmStatic
    fun dfsView(view: View?, action: (View) -> Unit) {
        view ?: return
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                dfsView(view.getChildAt(i), action)
            }
        }
    }
}
