/*
 * Frame that hosts one ExpandTextView, filling the width, and toggles it on tap. setContent resets
 * the collapse state before it sets the text, and bindAdapter is the top-level entry that passes a
 * binding's string into setContent.
 */
package cn.peldarel.avalon.card.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds the text of a reply (item_circle_reply_list) in an [ExpandTextView]: it starts collapsed
 * to [ExpandTextView.COLLAPSED_LINES] lines; a tap on the text shows it whole, another collapses it.
 */
class ExpandableTextViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val textView = ExpandTextView(context)

    init {
        addView(textView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The click flips the state through isCollapsed, so a second tap restores the first state.
        textView.setOnClickListener { textView.setCollapsed(!textView.isCollapsed()) }
    }

    /** A new content starts collapsed again. */
    fun setContent(content: CharSequence?) {
        // Collapsing before the text is set means the first layout of the new text is already
        // capped.
        textView.setCollapsed(true)
        textView.setContent(content)
    }
}

/** The binding of item_circle_reply_list puts the reply's content here. */
fun bindAdapter(view: ExpandableTextViewContainer, content: String?) {
    view.setContent(content)
}
