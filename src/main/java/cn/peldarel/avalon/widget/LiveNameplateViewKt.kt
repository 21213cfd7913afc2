/*
 * Shows a user's first nameplate image inline as the text of a LiveNameplateView. The image is
 * loaded and turned into a drawable span on a new background thread. The finished text is then
 * posted to the activity's UI thread, because views may only be changed there.
 */
@file:JvmName("LiveNameplateViewKt")

package cn.peldarel.avalon.widget

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.ViewHelper
import cn.peldarel.utils.ViewUtil
import cn.peldarel.widget.CenterVerticalImageSpan
import kotlin.concurrent.thread

@BindingAdapter("bindData")
fun bindData(view: LiveNameplateView, data: MsgData) {
    thread {
        val builder = SpannableStringBuilder()
        // With no nameplate nothing is set, so the view keeps its earlier text.
        data.user?.userAsset?.namePlateList?.firstOrNull()?.let {
            val imageView = ImageView(view.context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.adjustViewBounds = true
            BBImageLoader.loadImageToSyncView(it.namePlatePic, imageView, Int.MIN_VALUE, Int.MIN_VALUE)
            builder.append(" ").append("/p")

            val span = CenterVerticalImageSpan(
                ViewUtil.getViewDrawable(
                    imageView,
                    view.context.resources.getDimensionPixelSize(R.dimen.default_gap_32)
                )
            )
            // The builder holds " /p" (length 3), so the span covers indices 1 to 3 and the image
            // replaces the two characters just appended.
            builder.setSpan(span, builder.length - 2, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            ViewHelper.getActivityFromView(view).runOnUiThread {
                view.text = builder
            }
        }
    }
}
