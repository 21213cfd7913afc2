/*
 * Overrides touch dispatch so that every event is refused.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the room's flying bullets over the screen; it takes no touches, so taps reach the views
 * under it.
 */
public class NoClickFrameLayout extends FrameLayout {

    public NoClickFrameLayout(Context context) {
        super(context);
    }

    public NoClickFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Because super is never called, no child, bullets included, sees a touch either, and the
        // parent offers the event to the views beneath.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never reached through the dispatch above; it returns false for direct calls too.
        return false;
    }
}
