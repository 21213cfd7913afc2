package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The nameplate line of a live message: a text view whose text (a nameplate image span) the
 * binding adapter bindData in LiveNameplateViewKt sets.
 */
class LiveNameplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
