/*
 * Spannable factory that attaches a fixed set of NoCopySpans to each new text it builds from a
 * source.
 */
package cn.peldarel.avalon.widget

import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class SpXSpannableFactory(
    private val mNoCopySpans:List<NoCopySpan>
) : Spannable.Factory(){
    override fun newSpannable(source: CharSequence): Spannable {
        val spannableStringBuilder = SpannableStringBuilder()
        for (noCopySpan in mNoCopySpans) {
            // A zero-length inclusive span grows as text is inserted at its end, so after the
            // append each span covers the whole source. SPAN_PRIORITY orders these spans ahead of
            // ordinary ones.
            spannableStringBuilder.setSpan(noCopySpan, 0, 0,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE or Spannable.SPAN_PRIORITY);
        }
        spannableStringBuilder.append(source)
        return spannableStringBuilder;
    }
}
