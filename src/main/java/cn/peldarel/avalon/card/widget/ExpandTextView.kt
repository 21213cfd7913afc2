/*
 * Text view with two display states. Collapsed caps the text at COLLAPSED_LINES with an ellipsis
 * at the end, and expanded removes the cap. setCollapsed stores the state and applyCollapsed
 * pushes it to maxLines and ellipsize, while setContent only swaps the text and keeps the current
 * state.
 */
package cn.peldarel.avalon.card.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of a circle item. Collapsed, it shows at most [COLLAPSED_LINES] lines and ends the
 * last one with an ellipsis; expanded, it shows the whole content. The collapsed state comes from
 * the item (CWhisper.collapsed) through the binding, before the content is set.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var collapsed = true

    init {
        // Applies the default collapsed state at construction; setCollapsed(true) would return
        // early here and never set maxLines.
        applyCollapsed()
    }

    fun setContent(content: CharSequence?) {
        text = content
    }

    fun setCollapsed(collapsed: Boolean) {
        // An unchanged state returns early, so maxLines and ellipsize are not set again.
        if (this.collapsed == collapsed) return
        this.collapsed = collapsed
        applyCollapsed()
    }

    fun isCollapsed(): Boolean = collapsed

    private fun applyCollapsed() {
        if (collapsed) {
            maxLines = COLLAPSED_LINES
            ellipsize = TextUtils.TruncateAt.END
        } else {
            // Int.MAX_VALUE lifts the line limit entirely.
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
    }

    companion object {
        const val COLLAPSED_LINES = 6
    }
}
