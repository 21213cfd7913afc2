/*
 * Binding adapters for BBSVGAImageView: load an animation by URL, load a portrait background
 * scaled by its factor, or set autoPlay.
 */
@file:JvmName("BBSVGAImageViewKt")

package cn.peldarel.avalon.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.data.PortraitBgInfo
import cn.peldarel.avalon.util.DataBindingSvgaUtil

@BindingAdapter("svga_url")
fun bindSVGAUrl(imageView: BBSVGAImageView, url: String?) {
    DataBindingSvgaUtil.loadImageToView(imageView, url)
}

@BindingAdapter(requireAll = true, value = ["userPortraitbg", "size"])
fun bindSVGAUrl(imageView: BBSVGAImageView, data: PortraitBgInfo?, size:Float = -1f) {
    // For example, size 100 with scale 1.2 gives 120, truncated to Int. With null data the size
    // passes through unchanged and the URL is null.
    val finalSize = if(data == null) size.toDouble() else size.toDouble() * data.portraitBgScale
    DataBindingSvgaUtil.loadImageToView(imageView, data?.portraitBg,finalSize.toInt())
}

@BindingAdapter(value = ["autoPlay"])
fun autoPlay(view: BBSVGAImageView, autoPlay: Boolean) {
    view.autoPlay = autoPlay
}
