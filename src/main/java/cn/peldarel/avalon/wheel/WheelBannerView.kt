/*
 * Shows a horizontally paging, auto-scrolling banner of ad pages with a white dot indicator at the
 * bottom right. setData, called directly or through the bindData binding adapter, hands the ad
 * list to the inner pager adapter. The adapter inflates one bound page per item and routes taps on
 * that page's image through jump to SchemaUtil with the item's link. Setting new data refreshes
 * the pager so every page is rebuilt.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.AdData
import cn.peldarel.avalon.data.AdListData
import cn.peldarel.avalon.databinding.WheelAddItemBinding
import cn.peldarel.avalon.utils.SchemaUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class WheelBannerView : UltraViewPager {
    private var radius: Float = 0F
    private val mAdapter: BannerViewPagerAdapter = BannerViewPagerAdapter()

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            // Index 0 is the first attribute of the AdBannerView styleable; without attrs the
            // radius stays 0F.
            val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView, 0, 0)
            radius = typeArray.getDimension(0, 0F)
            typeArray.recycle()
        }

        setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        adapter = mAdapter

        initIndicator()
        indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_8))
            .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            )
        indicator.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        indicator.build()
        // Pages advance every 10000 ms unless bindData later sets a positive page_time.
        setAutoScroll(10000)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }


    fun setData(data: AdListData?) {
        // Only loop endlessly when there is more than one banner
        setInfiniteLoop(data?.adInfo?.size ?: 0 > 1)
        // A null list or null adInfo becomes an empty list, so the pager simply shows no pages.
        mAdapter.setData(data?.adInfo ?: ArrayList<AdData>())
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        var mList: List<AdData> = ArrayList()

        fun setData(data: List<AdData>) {
            mList = data
            // refresh resolves to the outer pager's method, because the inner class has none of
            // its own.
            refresh()
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with no parent and without attaching; the root is added to container by
            // hand below and also returned as the page key that isViewFromObject compares.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.wheel_add_item,
                null,
                false
            ) as WheelAddItemBinding
            val item = mList[position]
            binding.setData(item)
            // The link is captured once per page when it is created; a null toUrl reaches jump as
            // an empty string.
            val link = item.toUrl ?: ""
            RxView.clicks(binding.image).subscribe {
                jump(link)
            }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root view returned by instantiateItem.
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager treat every existing page as gone after a refresh, so
            // each is destroyed and rebuilt from the new mList instead of keeping old bindings.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    private fun jump(url: String) {
        SchemaUtil.dealWithSchema(context, url)
    }
}

/**
 * With requireAll false any subset of the attributes may be set. An unset show_indicator arrives
 * as null, which is not false, so the indicator stays. A page_time of 5000 replaces the 10000 ms
 * default, while null or 0 leaves the default in place.
 */
@BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
fun bindData(view: WheelBannerView, data: AdListData?, show_indicator: Boolean? = true, page_time: Int? = 0) {
    view.setData(data)
    if (show_indicator == false) {
        view.disableIndicator()
    }
    if ((page_time ?: 0) > 0) {
        view.setAutoScroll(page_time!!)
    }
}
