/*
 * Applies the same rule as KeyboardRelativeLayout through its shared keyboardState method and
 * listener type, so the threshold is defined once. Every size change is compared with the previous
 * height, and only a nonzero state reaches the listener; with no listener set, changes are
 * ignored.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout version of {@link KeyboardRelativeLayout}: reports the soft keyboard opening
 * (KEYBOARD_STATE_SHOW, -3) and closing (KEYBOARD_STATE_HIDE, -2).
 */
public class KeyboardFragmentLayout extends FrameLayout {

    private KeyboardRelativeLayout.OnKybdsChangeListener mListener;

    public KeyboardFragmentLayout(Context context) {
        super(context);
    }

    public KeyboardFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardFragmentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnkbdStateListener(KeyboardRelativeLayout.OnKybdsChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout passes oldh 0, which keyboardState reports as no change.
        int state = KeyboardRelativeLayout.keyboardState(this, h, oldh);
        if (state != 0 && mListener != null) {
            mListener.onKeyBoardStateChange(state);
        }
    }
}
