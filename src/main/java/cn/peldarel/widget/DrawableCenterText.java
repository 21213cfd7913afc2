/*
 * Same drawing as DrawableCenterButton on a text view: DrawableCenterHelper.beforeDraw saves the
 * canvas and may shift it or switch gravity to the drawable's side, super.onDraw then draws, and
 * the canvas is restored to the helper's save count so the shift doesn't carry over.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose left (or right) compound drawable and text are centred together as one group,
 * instead of the drawable sitting at the view's edge.
 */
public class DrawableCenterText extends AppCompatTextView {

    public DrawableCenterText(Context context) {
        super(context);
    }

    public DrawableCenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = DrawableCenterHelper.beforeDraw(this, canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
