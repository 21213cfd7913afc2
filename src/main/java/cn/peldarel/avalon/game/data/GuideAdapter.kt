/*
 * Serves a fixed list of prepared views as pager pages, with each page's key being the view
 * itself.
 */
package cn.peldarel.avalon.game.data

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the game room's first-time guide: one inflated view a page, in list order.
 */
class GuideAdapter(private val views: MutableList<View>) : PagerAdapter() {

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the view as the page's key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // A page can still sit in a parent it was not removed from; it is moved here.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only detaches the view; it stays in the list and can be added again.
        container.removeView(`object` as View)
    }
}
