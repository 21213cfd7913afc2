/*
 * Non-scrolling RecyclerView layout that places items left to right in rows of three. Each
 * onLayoutChildren scraps every view and lays out all state.itemCount items again.
 * isAutoMeasureEnabled lets RecyclerView size itself from the children placed there. Each row
 * starts below the previous one by the height of that row's tallest child plus spaceY.
 */
package cn.peldarel.avalon.card.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a circle item's pictures out in a grid of three columns that does not scroll. Each cell is
 * a third of the width and every item keeps [spaceX] free on its left and right and [spaceY] below
 * its row. A single picture is measured at its own width (the adapter sizes it), up to the full
 * width.
 */
class ImgLayoutManager(val spaceX: Int, val spaceY: Int) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (count == 0) return
        val left = paddingLeft
        val totalWidth = width - paddingLeft - paddingRight
        // Integer division: a 300-pixel inner width gives 100-pixel cells, and a 301-pixel one
        // leaves its extra pixel unused at the right.
        val cellWidth = totalWidth / COLUMNS
        var top = paddingTop
        var rowHeight = 0
        for (position in 0 until count) {
            val column = position % COLUMNS
            // A new row starts at each multiple of three after the first: position 3 moves top
            // down by the first row's height plus spaceY.
            if (column == 0 && position > 0) {
                top += rowHeight + spaceY
                rowHeight = 0
            }
            val child = recycler.getViewForPosition(position)
            addView(child)
            // A lone item is measured AT_MOST the inner width minus both side gaps, so it keeps
            // its own size; otherwise each item is EXACTLY the cell width minus the gaps. With
            // width 300 and spaceX 5, a single item is at most 290 wide and a grid item is exactly
            // 90. maxOf keeps both specs from going negative.
            if (count == 1) {
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(maxOf(totalWidth - spaceX * 2, 0), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            } else {
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(maxOf(cellWidth - spaceX * 2, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            // Column 2 with cellWidth 100 and spaceX 5 starts at paddingLeft + 205.
            val childLeft = left + column * cellWidth + spaceX
            layoutDecorated(child, childLeft, top, childLeft + child.measuredWidth, top + child.measuredHeight)
            // Height is unconstrained, so the row height comes from the tallest measured child.
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    companion object {
        private const val COLUMNS = 3
    }
}
