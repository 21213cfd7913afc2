/*
 * The spannable factory is installed in init, before any text is set. The setText override ignores
 * the given type and forces every text to the SPANNABLE buffer type, so the factory is used for
 * all of it.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.text.NoCopySpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for messages built of text and image spans. Its text is kept spannable through
 * SpXSpannableFactory, which attaches the view's NoCopySpans to every text set on it.
 */
class SpXTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mNoCopySpans = ArrayList<NoCopySpan>()

    init {
        setSpannableFactory(SpXSpannableFactory(mNoCopySpans))
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, BufferType.SPANNABLE)
    }
}
