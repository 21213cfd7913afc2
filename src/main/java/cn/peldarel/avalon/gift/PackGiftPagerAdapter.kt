package cn.peldarel.avalon.gift

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.avalon.data.HitGift

import java.util.LinkedList

/**
 * Splits a gift list into pages of eight and keeps one PackGiftPageView per page in a SparseArray
 * keyed by page index. Pages are reused across setData calls and extras are dropped. getCount is
 * the number of cached pages. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged makes the ViewPager destroy and re-add every page. A click on a page is
 * forwarded with that page's index.
 */
class PackGiftPagerAdapter(context: Context) : PagerAdapter() {
    var mContext = context

    private val mGiftViews = SparseArray<PackGiftPageView>()

    var callback: onGiftItemClickLitener? = null

    /**
     * position must be the index of an existing page.
     */
    fun notifyItemChanged(position: Int) {
        val view = mGiftViews.get(position)
        view.mAdapter.notifyDataSetChanged()
    }

    fun setData(data: LinkedList<HitGift>?) {
        // Null or empty data still yields one page, which shows the empty view, so getCount is 1.
        if (data == null || data.isEmpty()) {
            mGiftViews.clear()
            val view = PackGiftPageView(mContext)
            view.setData(data)
            mGiftViews.put(0, view)
            notifyDataSetChanged()
            return
        }
        // 8 gifts per page
        val pageCount = Math.ceil(data.size / 8.0).toInt()
        // SparseArray keeps keys sorted, so removing the last slot drops the highest page index.
        while (mGiftViews.size() > pageCount) {
            mGiftViews.removeAt(mGiftViews.size() - 1)
        }
        var index = 0
        while (index < pageCount) {
            var view: PackGiftPageView? = mGiftViews[index]
            if (view == null) {
                view = PackGiftPageView(mContext)
            }
            // Copied into a val so each listener keeps its own page number; the listener is
            // replaced on every setData.
            val pageIndex = index
            view.setOnItemClickListener { adapter, itemView, position ->
                callback?.onItemClick(adapter, itemView, position, pageIndex)
            }
            // For page 2 of 17 gifts, f = 16 and t = min(24, 17) = 17, so the page holds one gift.
            val f = index * 8
            val t = Math.min(f + 8, data.size)
            view.setData(data.subList(f, t))
            mGiftViews.put(index, view)
            notifyDataSetChanged()
            index++
        }
    }

    /**
     * Clears the selected flag on every gift of that page and refreshes it; it does nothing for an
     * unknown page.
     */
    fun resetItem(pageNum: Int) {
        val view = mGiftViews.get(pageNum)
        if (view != null) {
            val data = view.mAdapter.data
            data.forEach {
                it.isSelected = false
            }
            view.mAdapter.setNewData(data)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mGiftViews.size()
    }

    /**
     * valueAt takes a storage index. It matches the page number because the keys are always 0
     * through count - 1.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mGiftViews.valueAt(position))
        return mGiftViews.valueAt(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
