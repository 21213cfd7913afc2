/*
 * Draws the mirror image of the left progress arc on the right side, filled with a sweep gradient
 * and labelled at its tip. The arc starts at 60° (lower right) and sweeps 120° counter-clockwise
 * to -60° (upper right). onSizeChanged builds both the arc bounds and the gradient shader from the
 * colours read in the constructor. Colours changed after layout therefore take effect only on the
 * next size change. onDraw paints a plain translucent track, then the gradient progress part, then
 * the label. When mRightEclude is set, the label can be pinned to the arc's far end.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.peldarel.avalon.R

class RightProgressView : AppCompatImageView {

    var mPadding = resources.getDimensionPixelSize(R.dimen.default_gap_84)

    var mProgressWidth: Float = resources.getDimensionPixelSize(R.dimen.default_gap_12).toFloat()

    var rightStartColor = 0

    var rightEndColor = 0


    /**
     * When true and progress is above 0.8, the label is drawn at the arc's end instead of its tip.
     * Changing this flag does not request a redraw by itself.
     */
    var mRightEclude: Boolean = false
    var mRightProcess = 0f
        set(value) {
            val max = Math.max(0f, Math.min(1f, value))
            if (field == max) {
                return
            }
            field = max
            var width:Float
            // Uses the raw value. For example, 0.8 picks the default_gap_12 width and 0.5 picks
            // default_gap_8. Until the first change, the stroke keeps the default_gap_12 width
            // from the field initializer.
            if(value > (2.0f / 3)){
                width = resources.getDimensionPixelOffset(R.dimen.default_gap_12).toFloat()
                mProgressWidth = width
            }else{
                width = resources.getDimensionPixelOffset(R.dimen.default_gap_8).toFloat()
                mProgressWidth = width
            }
            mProgressPaint.strokeWidth = width
            postInvalidate()
        }

    val mProgressPaint = Paint()

    val ANGLE_OFFSET = 30.0f

    val RIGLT_START = 90.0f - ANGLE_OFFSET
    val RIGLT_SWEEP = -(180 - 2 * ANGLE_OFFSET)


    var mRightText: String = ""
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
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RightProgressView, 0, 0)
            // Raw styleable indices: 2 is the start colour, 0 is the end colour and 1 is the
            // padding.
            rightStartColor = ta.getColor(2, 0)
            rightEndColor = ta.getColor(0, 0)
            mPadding = ta.getDimensionPixelOffset(1, context.resources.getDimensionPixelSize(R.dimen.default_gap_84))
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

    var shaderRight: SweepGradient? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gradient positions map arc angles via (angle + 90) / 360: the end at -60° gives 30/360
        // (rightEndColor) and the start at 60° gives 150/360 (rightStartColor).
        shaderRight = SweepGradient(w.toFloat() / 2, h.toFloat() / 2,
                intArrayOf(rightEndColor, rightStartColor),
                floatArrayOf((RIGLT_START + RIGLT_SWEEP + 90) / 360, (RIGLT_START + 90) / 360))

        val matrix = Matrix()
        // Rotating by -90° moves gradient position 0 to 12 o'clock, which makes that +90 mapping
        // line up. It also keeps the gradient's wrap point away from the arc, which crosses 3
        // o'clock.
        matrix.setRotate(-90f, w.toFloat() / 2, h.toFloat() / 2)
        shaderRight?.setLocalMatrix(matrix)

        mRectF.set((mPadding).toFloat(), (mPadding).toFloat(), (w - mPadding).toFloat(), (h - mPadding).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        val cx = canvas.width / 2
        val cy = canvas.height / 2

        mProgressPaint.color = Color.WHITE
        mProgressPaint.alpha = 0x66
        // The paint is shared with the progress pass, which leaves shaderRight on it, so the
        // shader must be cleared for a plain track.
        mProgressPaint.shader = null
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP, false, mProgressPaint)

        //进度
        mProgressPaint.alpha = 0xff
        mProgressPaint.shader = shaderRight //渐变
        // The progress part starts at the lower end. For example, 0.5 sweeps -60°, ending at 0°,
        // the rightmost point.
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP * mRightProcess, false, mProgressPaint)

        var x = cx + (cx - mPadding / 2) * Math.cos(angleToRadius(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble())
        var y = cy + (cy - mPadding / 2) * Math.sin(angleToRadius(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble())


        val length = mTextPaint.measureText(mRightText)
        if (mRightProcess > 0.8f && mRightEclude) {
            // Pins the label to the -60° end and right-aligns it there. For 400 px and 84 padding,
            // x = 279 minus the text width and y is about 63.
            x = cx + (cx - mPadding / 2) * Math.cos(angleToRadius(RIGLT_START + RIGLT_SWEEP).toDouble())
            x -= length

            y = cy + (cy - mPadding / 2) * Math.sin(angleToRadius(RIGLT_START + RIGLT_SWEEP).toDouble())
        } else {
            x -= length / 2
        }
        // Shifts the label 15 px left, mirroring the left view's 15 px right shift.
        canvas.drawText(mRightText, x.toFloat() - 15, y.toFloat(), mTextPaint)


    }

    fun angleToRadius(angle: Float): Float {
        return (angle / 180.0f * Math.PI).toFloat()
    }
}
