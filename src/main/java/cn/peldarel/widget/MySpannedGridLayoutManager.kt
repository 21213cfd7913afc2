/*
 * Spanned grid layout manager that turns off vertical scrolling, so the RecyclerView never scrolls
 * vertically itself.
 */
package cn.peldarel.widget

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager

class MySpannedGridLayoutManager(orientation: SpannedGridLayoutManager.Orientation, spans: Int) : SpannedGridLayoutManager(orientation, spans) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
