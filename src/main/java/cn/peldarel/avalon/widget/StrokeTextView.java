/*
 * Draws outlined text by rendering the same text twice in each onDraw. The first pass uses the
 * paint in STROKE style at width mWidth with mOuterColor. The second pass uses FILL style with
 * mInnerColor, drawn on top. The width and colors come from XML attributes in the two-argument
 * constructor, or from setContentColor at runtime. Touch events reach the superclass but are
 * always reported as unhandled.
 */
package cn.peldarel.avalon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.peldarel.common.R;
import cn.peldarel.emoji.widget.EmojiTextView;

public class StrokeTextView extends EmojiTextView {


    private float mWidth;
    public int mOuterColor;
    public int mInnerColor;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the styleable attributes. When an attribute is absent, it
        // falls back to the stroke_width dimension, black for the stroke and white for the fill.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            mWidth = a.getDimension(R.styleable.StrokeTextView_stroke_width,
                    getResources().getDimension(R.dimen.stroke_width));
            mOuterColor = a.getColor(R.styleable.StrokeTextView_stroke_color,
                    getResources().getColor(R.color.black));
            mInnerColor = a.getColor(R.styleable.StrokeTextView_inner_color,getResources().getColor(R.color.white));
            // TypedArray must be recycled after reading so it can be reused. Reading from it
            // afterwards is not allowed.
            a.recycle();
        }
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentColor(int strokeColor, int fillColor) {
        this.mOuterColor = strokeColor;
        this.mInnerColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint tp = getPaint();
        tp.setStrokeWidth(mWidth); // 描边宽度
        tp.setStyle(Paint.Style.STROKE); // 对文字只描边
        setTextColor(mOuterColor); // 设置描边颜色
        super.onDraw(canvas);
        // The order matters: the fill is painted after the stroke, so it covers the inner half of
        // the stroke and leaves an outline of the outer color around each glyph.
        setTextColor(mInnerColor); //设置填充颜色
        tp.setStyle(Paint.Style.FILL); // 对文字只填充
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false marks the event as not consumed. After an ACTION_DOWN, the rest of that
        // gesture is not delivered to this view.
        super.onTouchEvent(event);
        return false;
    }
}
