/*
 * Shows a vertically scrolling headline ticker: a RelativeLayout that inflates a layout holding an
 * UltraViewPager, fed by an inner PagerAdapter that builds one data-bound page per
 * HeadLineNewsItem. The pager loops endlessly, advances every 5000 ms by default and shows a
 * bottom-right dot indicator. bindData can replace the data, hide the indicator or change the
 * interval. setData passes the message list to the adapter, which then refreshes the pager.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.HeadLineNews
import cn.peldarel.avalon.data.HeadLineNewsItem
import cn.peldarel.avalon.databinding.HeadlinenewsItemBinding
import cn.peldarel.avalon.databinding.HeadlinenewsLayoutBinding
import cn.peldarel.callback.ICommonCallback

import com.tmall.ultraviewpager.UltraViewPager

/**
 * With requireAll = false any subset of attributes may be set. The indicator is hidden only when
 * show_indicator is explicitly false. page_time is applied only when above zero, so 0 or an absent
 * value keeps the 5000 ms from init, while 3000 gives 3-second pages.
 */
@BindingAdapter("wheel_banner_data", "show_indicator", "page_time", requireAll = false)
fun bindData(view: HeadlinenewsBannerView, data: HeadLineNews?, showIndicator: Boolean? = true,pageTime:Int ?= 0) {
    view.setData(data)
    if (showIndicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }
    if((pageTime?:0)>0){
        view.mBinding.viewPager.setAutoScroll(pageTime!!)
    }
}

class HeadlinenewsBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    var mBinding: HeadlinenewsLayoutBinding
    private val mAdapter: BannerViewPagerAdapter

    var callback: ICommonCallback<String>? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.headlinenews_layout, this, true
        )
        mAdapter = BannerViewPagerAdapter()
        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL)
        mBinding.viewPager.setAdapter(mAdapter)
        mBinding.viewPager.initIndicator()
        // The colour, padding, margin and gravity settings are applied to the indicator when
        // build() is called at the end of the chain.
        mBinding.viewPager.indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            )
            .setGravity(Gravity.BOTTOM or Gravity.RIGHT)
            .build()
        mBinding.viewPager.setInfiniteLoop(true)
        mBinding.viewPager.setAutoScroll(5000)
    }


    fun setData(data: HeadLineNews?) {
        // Null data or a null msgList gives an empty list, leaving the pager with no pages.
        val list = data?.msgList ?: ArrayList()
        mAdapter.setData(list)
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        var mList: List<HeadLineNewsItem> = ArrayList()

        fun setData(data: List<HeadLineNewsItem>) {
            mList = data
            // After replacing the list, the pager is refreshed so it re-reads the count and
            // rebuilds its pages.
            mBinding.viewPager.refresh()

        }

        override fun getCount(): Int {
            return mList.size
        }


        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // The item is inflated without a parent and added to the container by hand. Its root
            // view is returned as the page key, which is what isViewFromObject compares by
            // identity and destroyItem removes.
            val view = DataBindingUtil.inflate<HeadlinenewsItemBinding>(
                LayoutInflater.from(getContext()),
                R.layout.headlinenews_item, null, false
            )
            view.setData(mList[position])
            container.addView(view.root)
            return view.root
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any
        ) {
            container.removeView(obj as View?)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes every page be destroyed and rebuilt on each refresh,
            // so new data never shows in a stale page.
            return POSITION_NONE
        }

        override fun isViewFromObject(
            view: View,
            obj: Any
        ): Boolean {
            return view === obj
        }
    }
}
