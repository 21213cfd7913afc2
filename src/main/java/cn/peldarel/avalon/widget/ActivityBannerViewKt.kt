/*
 * Binding adapter that passes a game status to ActivityBannerView and can hide its indicator or
 * set a new auto-scroll interval when page_time is positive.
 */
@file:JvmName("ActivityBannerViewKt")

package cn.peldarel.avalon.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.card.data.GameStatus

@BindingAdapter(requireAll = false, value = ["data" ,"show_indicator","page_time"])
fun bindData(view: ActivityBannerView, data: GameStatus?, show_indicator: Boolean? = true, page_time: Int? = 0) {
    view.setData(data)
    if (show_indicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }
    if ((page_time ?: 0) > 0) {
        view.mBinding.viewPager.setAutoScroll(page_time!!)
    }
}
