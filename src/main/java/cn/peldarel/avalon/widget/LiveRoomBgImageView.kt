/*
 * Frame layout that inflates its background-image layout attached to itself and exposes the
 * binding, so that binding adapters can set its variables.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.peldarel.avalon.databinding.ViewLiveRoomBgImageBinding

class LiveRoomBgImageView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context,
        attrs, defStyleAttr){
    val mBinding: ViewLiveRoomBgImageBinding = ViewLiveRoomBgImageBinding.inflate(LayoutInflater.from(context),this,true)


}
