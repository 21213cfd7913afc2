/*
 * Inflates circle_reply_header into itself. Whenever a CWhisper is assigned, it rebuilds its
 * container with the content layout that CWhisperLayoutDelegate picks for that whisper. The
 * content binding gets the whisper and a from value of "9", the same value the header binding
 * receives at construction, and is handed to a CWhisperViewHomeFollowModel flagged as detail.
 * onLoaded toggles the header's empty state from a count.
 */
package cn.peldarel.avalon.card.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.CWhisperLayoutDelegate
import cn.peldarel.avalon.card.databinding.CircleReplyHeaderBinding
import cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel

class CircleReplyHeaderView @JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) :
    FrameLayout(context, attributeSet, def) {

    private val mBinding: CircleReplyHeaderBinding = DataBindingUtil.inflate<CircleReplyHeaderBinding>(
        LayoutInflater.from(context),
        R.layout.circle_reply_header, this, true
    )

    // Assigning null keeps the previous content; only a non-null value rebuilds it.
    var cWhisper: CWhisper? = null
        set(value) {
            field = value
            value?.let {
                intView(it)
            }
        }

    private var contentBinding: ViewDataBinding? = null

    private fun intView(cWhisper: CWhisper) {
        // Clearing first keeps repeated assignments from stacking content layouts in the
        // container.
        mBinding.container.removeAllViews()
        val cWhisperLayoutDelegate = CWhisperLayoutDelegate()
        contentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            cWhisperLayoutDelegate.getLayoutId(cWhisper), mBinding.container, true
        )
        // The model is not stored here; it is built on the fresh binding and flagged as detail
        // before the data variables are set.
        CWhisperViewHomeFollowModel(contentBinding!!, cWhisper).mIsDetail = true
        contentBinding?.setVariable(BR.data, cWhisper)
        contentBinding?.setVariable(BR.from, "9")
    }

    init {
        mBinding.from="9"
    }

    fun onLoaded(num: Int) {
        // Only a count of exactly zero marks the header empty; any other value clears that state.
        mBinding.setIsEmpty(num == 0 )
    }
}
