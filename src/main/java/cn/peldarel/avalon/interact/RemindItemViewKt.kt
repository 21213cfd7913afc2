/*
 * Lets layout XML set a RemindItemView's reply through the remindReply attribute, which forwards
 * the value to the view's data setter.
 */
@file:JvmName("RemindItemViewKt")

package cn.peldarel.avalon.interact

import androidx.databinding.BindingAdapter

import cn.peldarel.avalon.data.RemindReply

@BindingAdapter("remindReply")
fun loadImage(view: RemindItemView, data: RemindReply?) {
    view.data = data
}
