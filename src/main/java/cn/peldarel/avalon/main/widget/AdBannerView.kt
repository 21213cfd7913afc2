/*
 * A banner view that pages through ad images in an endless, auto-scrolling pager with a dot
 * indicator. init reads an optional corner radius, inflates its layout into itself and configures
 * the pager and its indicator. setData hands the list to the inner adapter, which refreshes the
 * pager. Each page is then inflated on demand, rounded with the current radius, and routes taps on
 * its image to SchemaUtil with the ad's URL.
 */
package cn.peldarel.avalon.main.widget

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
import cn.peldarel.avalon.data.AdData
import cn.peldarel.avalon.databinding.AdBannerItemBinding
import cn.peldarel.avalon.databinding.AdBannerLayoutBinding
import cn.peldarel.avalon.utils.SchemaUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class AdBannerView : RelativeLayout {

    /**
     * This is only read when a page is created, so setRadius affects pages instantiated
     * afterwards.
     */
    private var radius: Float = 0f


    private val mAdapter = BannerViewPagerAdapter()

    lateinit var mBinding: AdBannerLayoutBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            // Index 0 of the styleable holds the radius. Without it the default of 0f leaves the
            // corners square.
            val ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView, 0, 0)
            radius = ta.getDimension(0, 0f)
            ta.recycle()
        }
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_banner_layout, this, true)

        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.initIndicator()
        // None of these indicator settings take effect until build() is called below.
        mBinding.viewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(resources.getColor(R.color.white))
                .setNormalColor(resources.getColor(R.color.white_30))
                .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_8))
                .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
                .setMargin(0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12), resources.getDimensionPixelOffset(R.dimen.default_gap_12))
        mBinding.viewPager.getIndicator().setGravity(Gravity.BOTTOM or Gravity.END)
        mBinding.viewPager.getIndicator().build()
        mBinding.viewPager.setInfiniteLoop(true)
        // 10000 is the default interval, which the page_time binding can replace.
        mBinding.viewPager.setAutoScroll(10000)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setData(data: List<AdData>?) {
        // A null list becomes an empty one, so the adapter's count is 0 and never null-based.
        mAdapter.setData(data ?: ArrayList())
    }

    private fun jump(url: String) {
        SchemaUtil.dealWithSchema(context, url)
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {

        var mList: List<AdData> = ArrayList()

        fun setData(data: List<AdData>) {
            mList = data
            // refresh lets the pager pick up the new list. Because getItemPosition returns
            // POSITION_NONE, existing pages are rebuilt rather than reused.
            mBinding.viewPager.refresh()
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The page is inflated without a parent and added to the container by hand further
            // down.
            val binding = DataBindingUtil.inflate<AdBannerItemBinding>(LayoutInflater.from(context), R.layout.ad_banner_item, null, false)
            val data = mList[position]
            binding.image.cornerRadius = radius
            binding.data = data

            // A missing URL is passed to SchemaUtil as an empty string.
            val url = data.toUrl?:""

            // Each click on the image opens the URL captured when this page was created.
            RxView.clicks(binding.image).subscribe {
                jump(url)
            }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Reporting every page as gone makes the pager discard and recreate all pages after a data
         * change.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * The key returned by instantiateItem is the page's root view, so pages are matched by
         * identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
