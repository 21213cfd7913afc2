/*
 * Lets layouts set an AdBannerView's ads, hide its indicator and change its auto-scroll interval
 * through binding attributes.
 */
@file:JvmName("AdBannerViewKt")

package cn.peldarel.avalon.main.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.data.AdData

@BindingAdapter(requireAll = false, value = ["data", "show_indicator", "page_time"])
fun bindData(view: AdBannerView, data: List<AdData>?, show_indicator: Boolean? = true, page_time: Int? = 0) {
    view.setData(data)
    if (show_indicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }

    // Only a positive page_time overrides the interval set in init. Null or 0 keeps that interval.
    if ((page_time ?: 0) > 0) {
        view.mBinding.viewPager.setAutoScroll(page_time!!)
    }

}
