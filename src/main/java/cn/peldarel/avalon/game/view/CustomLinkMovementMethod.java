/*
 * A link movement method for text views that passes taps outside any link on as a click on the
 * parent view group. It shares one lazily created instance.
 */
package cn.peldarel.avalon.game.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            boolean res = super.onTouchEvent(widget, buffer, event);
            // pass clicks outside links on to the parent view
            if (!res && event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    // The parent's click result is returned as whether the event was handled.
                    return ((ViewGroup)parent).performClick();
                }
            }
            return res;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomLinkMovementMethod();
        }
        return sInstance;
    }
}
