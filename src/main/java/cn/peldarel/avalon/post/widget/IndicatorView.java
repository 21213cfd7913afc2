/*
 * Sizes itself to fit mCount dots of radius 3dp spaced 8dp apart, centres the row and paints the
 * dot nearest mPosition dark. setCount requests a layout because the width depends on the count,
 * while setPosition only redraws.
 */
package cn.peldarel.avalon.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, the dot of the current page drawn darker.
 */
public class IndicatorView extends View {

    /**
     * No dots are drawn until setCount gives a positive count.
     */
    private int mCount = 0;
    /**
     * May be fractional, e.g. from a scroll offset. onDraw rounds it, so 1.5 marks dot 2 and 1.4
     * marks dot 1.
     */
    private float mPosition = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void setCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    public void setPosition(float position) {
        mPosition = position;
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    public float getPosition() {
        return mPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus the gaps between them; e.g. 4 dots at density 2 give 4 × 12 + 3 × 16 = 96 px
        // plus padding. With the max, zero dots give only the padding.
        int width = (int) (mCount * mRadius * 2 + Math.max(mCount - 1, 0) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float total = mCount * mRadius * 2 + (mCount - 1) * mGap;
        // Starts at the first dot's centre so the row is centred in the actual width, which may
        // differ from the measured one; padding is not used here.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // A position outside 0 to mCount − 1 rounds to no dot, so all dots stay light.
            mPaint.setColor(i == Math.round(mPosition) ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mGap;
        }
    }
}
