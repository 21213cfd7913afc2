/*
 * Lets layouts set a "data" attribute on WishBannerView, forwarding the GameStatus to setData.
 */
@file:JvmName("WishBannerViewKt")

package cn.peldarel.avalon.wish

import androidx.databinding.BindingAdapter

import cn.peldarel.avalon.card.data.GameStatus

@BindingAdapter("data")
fun bindData(
    view: WishBannerView,
    data: GameStatus?
) {
    view.setData(data)
}
