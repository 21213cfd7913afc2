/*
 * Gives each item offsets that split the column gaps evenly among the items of a grid row, and can
 * paint the gaps. getItemOffsets reads span index, span size and row (span group) from the layout
 * manager. It works out the cross-axis share for the item's span and the along-axis space from its
 * row, then maps both onto outRect by orientation. onDraw only fills what those offsets left free
 * around each child.
 */
package cn.peldarel.widget.recyclerview2

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing for linear and grid lists: [spaceX] between columns, [spaceY] between rows, and
 * optionally the same space at the outer edges. The flags follow the order CommonRecyclerView
 * passes its attributes in:
 * - [isDrawHeader]: space before the first column (left edge; top edge of a horizontal list)
 * - [isDrawFooter]: space after the last column (right edge)
 * - [isDrawLeft]: space above the first row (top edge)
 * - [isDrawRight]: space below the last row (bottom edge)
 * - [isVerticalLayout]: full-span items (headers and footers of a grid) get no column space
 * [decorationDrawable], when given, fills the spaces around each item.
 */
class CommonSpaceItemDecoration(
    private val spaceX: Int,
    private val spaceY: Int,
    private val isDrawHeader: Boolean = false,
    private val isDrawFooter: Boolean = false,
    private val isDrawLeft: Boolean = false,
    private val isDrawRight: Boolean = false,
    private val isVerticalLayout: Boolean = false,
    private val decorationDrawable: Drawable? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position, such as one being removed, gets no space.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val itemCount = state.itemCount
        val lm = parent.layoutManager
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        // Defaults for a LinearLayoutManager or any other manager: one span, each position its own
        // row, and the last position the last row.
        var groupIndex = position
        var lastGroup = itemCount - 1
        var vertical = true
        when (lm) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanSize = lookup.getSpanSize(position)
                groupIndex = lookup.getSpanGroupIndex(position, spanCount)
                // With no items, lastGroup is 0, so the lookup is never asked about position -1.
                lastGroup = if (itemCount > 0) lookup.getSpanGroupIndex(itemCount - 1, spanCount) else 0
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = if (lp.isFullSpan) 0 else lp.spanIndex
                spanSize = if (lp.isFullSpan) spanCount else 1
                // A staggered grid gives no row numbers here. The first spanCount positions count
                // as row 0 and every other position as row 1. lastGroup equals groupIndex only for
                // the last spanCount positions, so only those get the bottom space.
                groupIndex = if (position < spanCount) 0 else 1
                lastGroup = if (position >= itemCount - spanCount) groupIndex else groupIndex + 1
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
            is LinearLayoutManager -> {
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
        }

        // Across the list: columns of a vertical list, rows of a horizontal one.
        val cross = if (vertical) spaceX else spaceY
        val along = if (vertical) spaceY else spaceX
        // Full span means the item covers every span of a grid, such as a header; a plain list,
        // with spanCount 1, never counts.
        val fullSpan = spanCount > 1 && spanSize >= spanCount
        var start = 0
        var end = 0
        if (!(fullSpan && isVerticalLayout)) {
            val edgeStart = if (isDrawHeader) cross else 0
            val edgeEnd = if (isDrawFooter) cross else 0
            // Every item of a row gets the same total cross space, perItem, and each end plus the
            // next item's start adds up to cross. With spanCount 3, cross 12 and both edges: total
            // is 48 and perItem is 16. Span 0 gets start 12, end 4; span 1 gets 8 and 8; span 2
            // gets 4 and 12. Without edges, total is 24 and perItem 8, giving 0/8, 4/4 and 8/0.
            // toInt truncates when perItem has a fraction.
            val total = (spanCount - 1) * cross + edgeStart + edgeEnd
            val perItem = total.toFloat() / spanCount
            val lastIndex = spanIndex + spanSize - 1
            start = (edgeStart + spanIndex * cross - spanIndex * perItem).toInt()
            end = (perItem * (lastIndex + 1) - edgeStart - lastIndex * cross).toInt()
        }
        // Every row after the first gets the along space before it, which is the gap between rows.
        // The first row gets it only as an outer edge, and only the last row gets any space after
        // it.
        val first = if (groupIndex == 0) (if (isDrawLeft) along else 0) else along
        val last = if (groupIndex == lastGroup && isDrawRight) along else 0

        // The offsets are worked out in list terms (cross, along) and swapped into x and y for a
        // horizontal list.
        if (vertical) {
            outRect.set(start, first, end, last)
        } else {
            outRect.set(first, start, last, end)
        }
    }

    /**
     * Paints the four strips between a child's decorated bounds (offsets plus margins) and the
     * child itself. The side strips span the full height, so they take the corners, while the top
     * and bottom strips span only the child's width. Drawn in onDraw, so the items cover it.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = decorationDrawable ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val l = child.left
            val t = child.top
            val r = child.right
            val b = child.bottom
            if (l > bounds.left) { d.setBounds(bounds.left, bounds.top, l, bounds.bottom); d.draw(c) }
            if (r < bounds.right) { d.setBounds(r, bounds.top, bounds.right, bounds.bottom); d.draw(c) }
            if (t > bounds.top) { d.setBounds(l, bounds.top, r, t); d.draw(c) }
            if (b < bounds.bottom) { d.setBounds(l, b, r, bounds.bottom); d.draw(c) }
        }
    }
}
