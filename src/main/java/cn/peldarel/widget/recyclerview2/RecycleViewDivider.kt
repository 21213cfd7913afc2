/*
 * Reserves a strip after every item, the last included, and paints the drawable into it.
 * getItemOffsets and onDraw both read size, so the space given and the space painted always match;
 * with no drawable, both do nothing.
 */
package cn.peldarel.widget.recyclerview2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider drawn with a drawable: for [RecyclerView.VERTICAL] a line of the drawable's height
 * under every item, for [RecyclerView.HORIZONTAL] a line of its width right of every item.
 */
class RecycleViewDivider(context: Context?, private val orientation: Int, drawableRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Null when no context is given, which turns off both offsets and drawing.
     */
    private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawableRes) }

    private val size: Int
        get() {
            val d = divider ?: return 0
            val s = if (orientation == RecyclerView.HORIZONTAL) d.intrinsicWidth else d.intrinsicHeight
            // A drawable with no intrinsic size, such as a ColorDrawable, which reports -1, still
            // gets a 1 px line.
            return if (s > 0) s else 1
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, size, 0)
        } else {
            outRect.set(0, 0, 0, size)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Every child of a RecyclerView carries RecyclerView.LayoutParams, whose margins the
            // strip is placed outside of.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.HORIZONTAL) {
                // The strip starts past the right margin and spans the child's height plus its
                // vertical margins, right where getItemOffsets left room.
                val left = child.right + params.rightMargin
                d.setBounds(left, child.top - params.topMargin, left + size, child.bottom + params.bottomMargin)
            } else {
                val top = child.bottom + params.bottomMargin
                d.setBounds(child.left - params.leftMargin, top, child.right + params.rightMargin, top + size)
            }
            d.draw(c)
        }
    }
}
