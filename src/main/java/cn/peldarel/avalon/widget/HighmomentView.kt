/*
 * Shows headline news items as a banner that scrolls vertically, loops without end and advances by
 * itself, with a page indicator in the bottom-right corner. setData hands the news message list to
 * the inner adapter, which refreshes the pager. Each page is inflated from the item layout and
 * bound to one entry. setUser stores the user id that each page appends to the configured web page
 * URL. That URL opens in a full-screen dialog when a page is tapped.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.HeadLineNews
import cn.peldarel.avalon.data.HeadLineNewsItem
import cn.peldarel.avalon.databinding.HighmomentLayoutBinding
import cn.peldarel.avalon.databinding.HightmomentItemBinding
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.callback.ICommonCallback
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class HighmomentView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): RelativeLayout(context, attrs) {
    /**
     * Public so that the binding adapter for this view can reach the pager and change its
     * indicator and scroll interval.
     */
    var mBinding: HighmomentLayoutBinding
    private val mAdapter : BannerViewPagerAdapter
    /**
     * Null until setUser runs; read each time a page is tapped.
     */
    private var mYUid: String? = null
    var callback: ICommonCallback<String>? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.highmoment_layout,this,true)
        mAdapter = BannerViewPagerAdapter()

        mBinding.highmomentPager.scrollMode = UltraViewPager.ScrollMode.VERTICAL
        mBinding.highmomentPager.adapter = mAdapter
        mBinding.highmomentPager.initIndicator()
        //indicator 配置
        mBinding.highmomentPager.indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(getResources().getColor(R.color.white))
            .setNormalColor(getResources().getColor(R.color.white_30))
            .setIndicatorPadding(getResources().getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0,
                0,
                getResources().getDimensionPixelOffset(R.dimen.default_gap_12),
                getResources().getDimensionPixelOffset(R.dimen.default_gap_12)
            )
        mBinding.highmomentPager.indicator.setGravity(Gravity.RIGHT or Gravity.BOTTOM)
        // The indicator settings chained above are applied by build(), so it must come after them.
        mBinding.highmomentPager.indicator.build()
        mBinding.highmomentPager.setInfiniteLoop(true)
        // Pages advance every 5000 ms unless bindData sets a positive page_time.
        mBinding.highmomentPager.setAutoScroll(5000)
    }

    fun setUser(user: User?) {
        // A null user or a user without an id stores an empty string.
        mYUid = user?.userBase?.uId ?: ""
    }

    fun setData(data: HeadLineNews?) {
        mAdapter.setData(data?.msgList)
    }

    /**
     * An inner class so that it can reach the pager to refresh it, and can read the view's context
     * and stored user id.
     */
    private inner class BannerViewPagerAdapter : PagerAdapter() {
        var mList: List<HeadLineNewsItem>? = null

        fun setData(data: List<HeadLineNewsItem>?) {
            mList = data
            mBinding.highmomentPager.refresh()
        }

        override fun getCount(): Int {
            // A null list means no pages.
            return mList?.size ?: 0
        }

        /**
         * Inflates with no parent and adds the page to the container itself, as PagerAdapter
         * requires. The returned root view is the page key that isViewFromObject and destroyItem
         * rely on.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding =
                DataBindingUtil.inflate<HightmomentItemBinding>(LayoutInflater.from(context), R.layout.hightmoment_item,
                    null, false)
            binding.data = mList!![position]

            container.addView(binding.root)
            // A tap opens the configured URL with the user id appended as yUId. For example, a
            // base ending in ?a=1 and the id 42 give ?a=1&yUId=42.
            RxView.clicks(binding.root)
                .subscribe {
                    WebviewUtil.jumpHttpUrlByFullscreenDialog(context,
                        SysInitManager.getInst().sysInitData?.appConfig?.hightMomentH5Url +"&yUId="+ mYUid
                    )
                }
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View?)
        }

        override fun getItemPosition(obj: Any): Int {
            // Marking every page as gone makes the pager discard and rebuild all pages on a data
            // change, so no page from the old list survives setData.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
