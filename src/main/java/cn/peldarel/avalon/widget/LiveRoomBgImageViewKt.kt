/*
 * Binding adapters that pass a background SVGA URL into a LiveRoomBgImageView's binding; the
 * two-attribute form also accepts bgPicUrl but forwards only bgSvgaUrl.
 */
@file:JvmName("LiveRoomBgImageViewKt")

package cn.peldarel.avalon.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("data")
fun bindData(view: LiveRoomBgImageView, bgSvgaUrl: String?) {
    view.mBinding.bgSvgaUrl = bgSvgaUrl
}

@BindingAdapter(value = ["bgPicUrl", "bgSvgaUrl"], requireAll = false)
fun bindData(view: LiveRoomBgImageView, bgPicUrl: String?, bgSvgaUrl: String?) {
    view.mBinding.bgSvgaUrl = bgSvgaUrl
}
