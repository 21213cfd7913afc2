/*
 * Runs DrawableCenterHelper.beforeDraw before the normal button drawing: it saves the canvas and
 * may shift it or change gravity, and onDraw restores to the returned count so the shift ends with
 * this draw.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose left (or right) compound drawable and text are centred together as one group.
 */
public class DrawableCenterButton extends AppCompatButton {

    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = DrawableCenterHelper.beforeDraw(this, canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
