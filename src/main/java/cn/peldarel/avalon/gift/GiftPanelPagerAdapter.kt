package cn.peldarel.avalon.gift

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * The gift panel's tabs (classic, fight, cp, pack): one ClassicView or PackView a page, the page
 * index being the tab index that GiftSelected.tab keeps.
 */
class GiftPanelPagerAdapter : PagerAdapter() {

    private val mViews = ArrayList<View>()

    fun setNewData(views: List<View>) {
        mViews.clear()
        mViews.addAll(views)
        notifyDataSetChanged()
    }

    /**
     * Clears the gift selection on one page of one tab; a tab past the end is ignored.
     */
    fun reset(pageNum: Int, tab: Int) {
        when (val view = mViews.getOrNull(tab)) {
            is ClassicView -> view.reset(pageNum)
            is PackView -> view.reset(pageNum)
        }
    }

    override fun getCount(): Int {
        return mViews.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** setNewData replaces the tabs, so every page is rebuilt. */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
