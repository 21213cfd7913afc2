/*
 * Refuses touch dispatch, interception and handling, so the scroll position changes only through
 * code.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Lets the bullet layer run wider than the screen without the user scrolling it: it neither
 * intercepts nor handles touches, so they reach the views under it.
 */
public class NoClickHorizontalScrollView extends HorizontalScrollView {

    public NoClickHorizontalScrollView(Context context) {
        super(context);
    }

    public NoClickHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means neither the scroll logic nor the children
        // see the event.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so a drag is never taken over as a scroll.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
