/*
 * Binds every CWhisper item to one fixed picture layout. Each bind wraps the binding in a
 * CWhisperViewHomeFollowModel and hands it the stored more-options listener, then pushes the
 * showRecTime flag into the layout. The listener and flag are both set by callers through the
 * override methods.
 */
package cn.peldarel.avalon.card.data

import android.content.Context
import androidx.databinding.ViewDataBinding
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel

class CWhisperLayoutDelegate : BaseLayoutDelegateImpl<CWhisper>() {

    var onMoreOptListener: OnMoreOptListener? = null

    override fun init(context: Context?) {

    }

    override fun setMoreOptListener(list: OnMoreOptListener) {
        onMoreOptListener = list
    }

    /**
     * 是否显示推荐时间
     */
    private var showRecTime = false

    override fun showRecommendTime(show: Boolean) {
        showRecTime = show
    }

    /**
     * The data is ignored, so every item gets the same layout id.
     */
    override fun getLayoutId(data: CWhisper): Int {
        return R.layout.item_home_follow_circle_whisper_pic
    }

    /**
     * The listener and showRecTime are read on each bind, so later changes only reach items bound
     * afterwards.
     */
    override fun bind(mBinding: ViewDataBinding, item: CWhisper) {
        CWhisperViewHomeFollowModel(
            mBinding!!,
            item,
            true
        ).onMoreOptListener = onMoreOptListener
        // The flag reaches the layout through the generated BR id, so it only takes effect if the
        // layout declares a showRecTime variable.
        mBinding.setVariable(BR.showRecTime, showRecTime)
    }
}
