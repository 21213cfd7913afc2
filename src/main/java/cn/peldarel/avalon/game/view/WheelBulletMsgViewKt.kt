/*
 * A data-binding adapter for the wheel_bullet attribute that forwards message lists to
 * WheelBulletMsgView.
 */
@file:JvmName("WheelBulletMsgViewKt")

package cn.peldarel.avalon.game.view

import androidx.databinding.BindingAdapter

import cn.peldarel.avalon.card.data.MsgData

@BindingAdapter("wheel_bullet")
fun bindData(view: WheelBulletMsgView, data: MutableList<MsgData>?) {
    // A null or empty list is ignored, so nothing is queued.
    if (data == null || data.size == 0) {
        return
    }
    view.setData(data)
}
