/*
 * Splits a gift list into pages of maxCount items for a ViewPager, building one GiftPageView per
 * page. Null or empty data yields a single page showing an empty tip. Clicks on a page's items are
 * forwarded to callback together with that page's index. getItemPosition returns POSITION_NONE, so
 * each notifyDataSetChanged makes the pager rebuild every page from mGiftViews.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftItemData

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.LinkedList

import kotlin.math.ceil
import kotlin.math.min

class ClassicGiftPagerAdapter(context: Context) : PagerAdapter() {
    var mContext: Context = context
    /**
     * Holds one page view per page; instantiateItem attaches these same objects instead of
     * creating new ones.
     */
    private val mGiftViews: LinkedList<GiftPageView>

    /**
     * Items per page; setData reads it, so it must be changed before setData is called.
     */
    var maxCount = 8
    var callback: onGiftItemClickLitener? = null

    init {
        mGiftViews = LinkedList()
    }

    fun setData(data: List<GiftItemData>?, emptyTip:String = "礼物为空") {
        // The empty page gets no click listener, so callback is never reached from it.
        if (data == null || data.size == 0) {
            mGiftViews.clear()
            var mGiftView = GiftPageView(R.layout.gift_item_layout, mContext).apply {
                setEmptyTip(emptyTip)
            }
            mGiftViews.add(mGiftView)
            notifyDataSetChanged()
            return
        }
        mGiftViews.clear()
        // Example: 17 items with maxCount 8 gives 17/8 = 2.125, rounded up to 3 pages, and the
        // last page gets subList(16, 17).
        val maxTab = ceil(data.size.toDouble() / maxCount).toInt()
        for (i in 0 until maxTab) {
            val mGiftView = GiftPageView(R.layout.gift_item_layout, mContext).apply {
                setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        if (this@ClassicGiftPagerAdapter.callback != null) {
                            // i is the page index captured by this loop iteration, and position is
                            // the item's index within that page.
                            this@ClassicGiftPagerAdapter.callback!!.onItemClick(adapter, view, position, i)
                        }
                    }
                })

                // The end index is clamped to data.size, so the last page may hold fewer than
                // maxCount items.
                setData(data.subList(i*maxCount, min(maxCount + i*maxCount, data.size)))
            }
            mGiftViews.add(mGiftView)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears bolSelected on every item of one page and gives the same list back to its adapter; a
     * page number past the end is ignored.
     */
    fun resetItem(pageNum: Int) {
        if (pageNum >= mGiftViews.size ) {
            return
        }
        mGiftViews.get(pageNum).apply {
            var giftList = mAdapter.data
            giftList.forEach {
                it.bolSelected = false
            }
            mAdapter.setNewData(giftList)
        }
    }

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // Page views serve as their own keys, so identity is enough to match them.
        return arg0 == arg1
    }

    override fun getCount(): Int {
        return mGiftViews.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mGiftViews[position])
        return mGiftViews[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int,
                             `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces the pager to discard and re-instantiate all pages after every
        // notifyDataSetChanged, so pages rebuilt by setData replace the old ones.
        return POSITION_NONE
    }


}
