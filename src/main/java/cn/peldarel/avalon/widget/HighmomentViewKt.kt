/*
 * Binding adapter that loads news into a HighmomentView and can hide its indicator or change its
 * scroll interval.
 */
@file:JvmName("HighmomentViewKt")

package cn.peldarel.avalon.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.data.HeadLineNews

@BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
fun bindData(view: HighmomentView, data: HeadLineNews?, show_indicator: Boolean? = true, page_time: Int? = 0) {
    view.setData(data)
    if (show_indicator == false)
        view.mBinding.highmomentPager.disableIndicator()
    // A null or non-positive value keeps the view's 5000 ms interval, and 3000 switches pages
    // every 3 s.
    if ((page_time ?: 0) > 0) {
        view.mBinding.highmomentPager.setAutoScroll(page_time!!)
    }
}
