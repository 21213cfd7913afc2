/*
 * A RelativeLayout that inflates remind_layout into itself and shows one RemindReply. Every
 * constructor calls initView, so the binding exists before the data setter can run. Assigning data
 * binds the whole reply to the layout. When the reply carries reply info, the setter also builds a
 * content line: the author's nickname in bold, followed by the reply text.
 */
package cn.peldarel.avalon.interact

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.RemindReply
import cn.peldarel.avalon.databinding.RemindLayoutBinding

class RemindItemView : RelativeLayout {
    lateinit var mBinding: RemindLayoutBinding
    /**
     * A null value is stored but leaves the previous binding and text on screen. A reply with no
     * cWhisperReplyInfo is bound, but the content text keeps whatever it showed before.
     */
    var data: RemindReply? = null
        set(value) {
            field = value
            value ?: return
            mBinding.data = value
            value.cWhisperReplyInfo ?: return
            // bold nickname followed by the reply content
            val spannableString = SpannableStringBuilder()
            spannableString.append(value.cWhisperReplyInfo!!.user.userBase!!.nickName)
            spannableString.append(value.cWhisperReplyInfo!!.content)
            // The bold span runs from 0 to the nickname's length. For example, nickname "Ann" (3)
            // followed by "hi" bolds only "Ann". EXCLUSIVE_INCLUSIVE extends the bold to text
            // later inserted at the span's end.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, value.cWhisperReplyInfo!!.user.userBase!!.nickName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mBinding.content.text = spannableString

        }

    private fun addColorSpan(spannableString: SpannableStringBuilder, endLength: Int) {
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#d0021b")), 0, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToRoot true adds the inflated layout as this view's child. The data setter reads
        // mBinding, so it relies on this having run.
        mBinding = DataBindingUtil.inflate<RemindLayoutBinding>(LayoutInflater.from(context), R.layout.remind_layout, this, true)

    }


}
