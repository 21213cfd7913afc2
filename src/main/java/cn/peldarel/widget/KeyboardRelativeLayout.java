/*
 * onSizeChanged feeds each new and old height to keyboardState, which turns a large height change
 * into a show or hide state, and a nonzero state goes to the listener if one is set. keyboardState
 * is static and package-visible so KeyboardFragmentLayout uses the same rule.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout (the root of an adjustResize window) that reports when the soft keyboard opens
 * or closes, seen as the layout's height shrinking or growing back by more than a quarter of the
 * screen.
 */
public class KeyboardRelativeLayout extends RelativeLayout {

    /** Keyboard closed. */
    public static final int KEYBOARD_STATE_HIDE = -2;
    /** Keyboard opened. */
    public static final int KEYBOARD_STATE_SHOW = -3;

    public interface OnKybdsChangeListener {
        void onKeyBoardStateChange(int state);
    }

    private OnKybdsChangeListener mListener;

    public KeyboardRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnkbdStateListener(OnKybdsChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int state = keyboardState(this, h, oldh);
        if (state != 0 && mListener != null) {
            mListener.onKeyBoardStateChange(state);
        }
    }

    /**
     * KEYBOARD_STATE_SHOW when the height dropped by more than a quarter of the screen height,
     * KEYBOARD_STATE_HIDE when it grew by that much, else 0.
     */
    static int keyboardState(android.view.View view, int h, int oldh) {
        // The first layout has no earlier height to compare with.
        if (oldh == 0) {
            return 0;
        }
        // E.g. a 2000-pixel screen gives 500: a drop from 1800 to 1200 is SHOW, the reverse is
        // HIDE, and a change of exactly 500 or less returns 0.
        int threshold = view.getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh - h > threshold) {
            return KEYBOARD_STATE_SHOW;
        }
        if (h - oldh > threshold) {
            return KEYBOARD_STATE_HIDE;
        }
        return 0;
    }
}
