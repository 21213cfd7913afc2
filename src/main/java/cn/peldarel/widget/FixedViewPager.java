/*
 * Wraps both touch entry points of ViewPager in a try/catch: an IllegalArgumentException thrown
 * while handling an event is swallowed and the event reported as not handled, so that one step of
 * the gesture is lost while the view keeps working. Any other exception still propagates.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that survives the multi-touch "pointerIndex out of range" error of the support
 * ViewPager (it drops the offending event instead of crashing).
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
