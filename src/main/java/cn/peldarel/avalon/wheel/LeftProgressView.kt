/*
 * Draws a left-side arc progress bar with a text label at the arc's tip. onSizeChanged fixes the
 * arc bounds inset by mPadding. onDraw paints a translucent white track, then the leftColor
 * progress part, then the label. Angles follow Canvas.drawArc, in degrees clockwise from 3 o'clock
 * with y pointing down. The arc starts at 120° (lower left) and sweeps 120° clockwise to 240°
 * (upper left), so progress grows upward along the left side. Setting mLeftProcess or mLeftText
 * requests a redraw only when the value actually changes.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.peldarel.avalon.R

class LeftProgressView : AppCompatImageView {

    var mPadding = resources.getDimensionPixelSize(R.dimen.default_gap_84)

    var mProgressWidth: Float = resources.getDimensionPixelSize(R.dimen.default_gap_8).toFloat()

    var leftColor = 0

    // clamped to [0, 1]; the stroke is thicker for small non-zero progress
    var mLeftProcess = 0f
        set(value) {
            val max = Math.max(0f, Math.min(1f, value))
            // Compares the clamped value, so repeating a value, or an out-of-range value that
            // clamps to the current one, leaves the width untouched and skips the redraw.
            if (field == max) {
                return
            }
            field = max
            // The width test uses the raw value. For example, 0.25 picks the default_gap_12 width,
            // while 0.5 and 0 pick default_gap_8.
            val width: Float = if (!(value > 1.0f / 3) && value != 0f) {
                resources.getDimensionPixelOffset(R.dimen.default_gap_12).toFloat()
            } else {
                resources.getDimensionPixelOffset(R.dimen.default_gap_8).toFloat()
            }
            mProgressWidth = width
            mProgressPaint.strokeWidth = width
            postInvalidate()
        }

    val mProgressPaint = Paint()

    val ANGLE_OFFSET = 30.0f

    val LEFT_START = 90.0f + ANGLE_OFFSET
    val LEFT_SWEEP = (180 - 2 * ANGLE_OFFSET)


    var mLeftText: String = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }

    val mTextPaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.LeftProgressView, 0, 0)
            // Attributes are read by raw index into the LeftProgressView styleable array: index 1
            // is the colour (default 0) and index 0 is the padding.
            leftColor = ta.getColor(1, 0)
            mPadding = ta.getDimensionPixelOffset(0, context.resources.getDimensionPixelSize(R.dimen.default_gap_84))
            ta.recycle()
        }
        mProgressPaint.strokeWidth = mProgressWidth
        mProgressPaint.strokeCap = Paint.Cap.ROUND
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true

        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.default_size_22).toFloat()
    }


    val mRectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 400x400 view with 84 px padding gives the rect (84, 84, 316, 316), an arc
        // radius of 116.
        mRectF.set((mPadding).toFloat(), (mPadding).toFloat(), (w - mPadding).toFloat(), (h - mPadding).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        val cx = canvas.width / 2
        val cy = canvas.height / 2

        mProgressPaint.color = Color.WHITE
        // 0x66 is about 40% opacity for the track.
        mProgressPaint.alpha = 0x66
        canvas.drawArc(mRectF, LEFT_START, LEFT_SWEEP, false, mProgressPaint)

        //进度
        mProgressPaint.alpha = 0xff
        mProgressPaint.shader = null
        // Setting the colour also replaces the alpha, so the progress arc takes leftColor's own
        // alpha.
        mProgressPaint.color = leftColor
        // The sweep scales with progress. For example, 0.5 gives 60°, ending at 180°, the leftmost
        // point.
        canvas.drawArc(mRectF, LEFT_START, LEFT_SWEEP * mLeftProcess, false, mProgressPaint)

        // The label sits on a circle of radius cx - mPadding/2, half a padding outside the arc.
        // For 400 px and 84 padding, the radius is 158, so progress 0.5 gives x = 42 and y = 200.
        var x = cx + (cx - mPadding / 2) * Math.cos(angleToRadius(LEFT_START + LEFT_SWEEP * mLeftProcess).toDouble())
        var y = cy + (cy - mPadding / 2) * Math.sin(angleToRadius(LEFT_START + LEFT_SWEEP * mLeftProcess).toDouble())


        val length = mTextPaint.measureText(mLeftText)
        // Centres the text horizontally on the tip point, then shifts it 15 px right; y is used as
        // the text baseline.
        x -= length / 2
        canvas.drawText(mLeftText, x.toFloat() + 15, y.toFloat(), mTextPaint)

    }

    /**
     * Converts degrees to radians for Math.cos and Math.sin.
     */
    fun angleToRadius(angle: Float): Float {
        return (angle / 180.0f * Math.PI).toFloat()
    }
}
