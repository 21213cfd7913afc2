/*
 * Draws a recycler view whose content fades in from the top edge. Each frame is drawn into an
 * offscreen layer, then masked by a vertical gradient with DST_IN, so the gradient's alpha becomes
 * the content's alpha. The gradient is rebuilt from the current height and spanFactor on every
 * size change.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet

import cn.peldarel.widget.recyclerview2.CommonRecyclerView

class FadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommonRecyclerView(context, attrs!!) {
    private val paint = Paint()

    /**
     * Fraction of the height at which the fade becomes fully opaque. It is read only in
     * onSizeChanged, so a new value shows after the next size change. For example, 0.25 at 800 px
     * height ramps from alpha 0x55 at the top to opaque at 200 px.
     */
    var spanFactor = 0.25f

    init {
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = LinearGradient(
            0f, 0f, 0f, 1920f, 0x0, -0x1000000,
            Shader.TileMode.CLAMP
        )
    }

    private var mHeight = 0f
    private var mWidth = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h.toFloat()
        mWidth = w.toFloat()

        val gradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(0x55000000, -0x1000000, -0x1000000),
            floatArrayOf(0f, spanFactor, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }

    override fun draw(c: Canvas) {
        // Draw into a separate layer, then mask it with the gradient (DST_IN) so the top edge fades out
        c.saveLayer(
            0f, 0f, mWidth, mHeight, null,
            Canvas.MATRIX_SAVE_FLAG
                    or Canvas.CLIP_SAVE_FLAG
                    or Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                    or Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                    or Canvas.CLIP_TO_LAYER_SAVE_FLAG
        )
        // super.draw and the mask rect must both happen inside the saved layer. DST_IN then scales
        // only this view's pixels, not whatever lies beneath the view.
        super.draw(c)
        c.drawRect(0f, 0f, mWidth, mHeight, paint)
        c.restore()
    }
}
