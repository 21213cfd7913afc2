/*
 * A text view that draws its background drawable only as wide as its text on one line plus the
 * left padding, at full view height, then draws the text centred vertically over it. onDraw does
 * not call super, so the text is drawn only here, never by the base view. Assigning mBg swaps the
 * drawable and redraws.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.StaticLayout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cn.peldarel.avalon.R

import kotlin.math.ceil

class CricketDanmuView constructor(
    context: Context,
    attr: AttributeSet? = null
) : AppCompatTextView(context, attr) {

    var mBg: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.CricketDanmuView, 0, 0)
        // Index 0 is the first attribute in the CricketDanmuView styleable; it is null when that
        // attribute is unset, and then no background is drawn.
        mBg = array.getDrawable(0)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val text = text
        // The desired width is rounded up so no glyph is clipped: a width of 120.3 px becomes 121.
        val textWidth = ceil(StaticLayout.getDesiredWidth(text, paint)).toInt()
        // the background also covers the left padding
        val width = textWidth + paddingLeft

        val sl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth).build()
        } else {
            StaticLayout(text, paint, textWidth, null, 0f, 0f, false)
        }

        // Starts at the view's own left edge in local coordinates, so the background follows the view when it moves.
        val rect = Rect(0, 0, width, height)
        mBg?.apply {
            bounds = rect
        }

        mBg?.draw(canvas)

        canvas.save()
        val h = rect.height()
        // Offset that centres the layout vertically: a 60 px tall view with 40 px of text gives
        // 10.
        val fh = (h - sl.height) / 2f
        canvas.translate(paddingLeft.toFloat(), fh)
        sl.draw(canvas)
        canvas.restore()
    }
}
