/*
 * registerActivity looks up the window's content view and passes it to registerView. registerView
 * adds a global layout listener that is never removed. Every view registered on one detector
 * reports into the same mKeyboardVisible flag and the same mVisibilityListener, so one detector
 * should watch one window. The listener may be set before or after registering. Changes that
 * happen while it is null are not delivered, but the flag still moves.
 */
package cn.peldarel.avalon.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes in an activity: on every layout of the window's
 * content it compares the visible part of the window with the whole; a hidden strip of more than
 * a quarter of the height is taken as the keyboard. The listener hears only changes.
 */
public class KeyboardStatusDetector {

    private static final float KEYBOARD_MIN_RATIO = 0.25f;

    public KeyboardVisibilityListener mVisibilityListener;
    /**
     * Starts false, so a keyboard that is already open at the first layout is reported as a change
     * to true.
     */
    private boolean mKeyboardVisible;

    /** Starts watching the activity's content view; it stays watched while the view lives. */
    public KeyboardStatusDetector registerActivity(Activity activity) {
        return registerView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int height = view.getRootView().getHeight();
                if (height <= 0) {
                    return;
                }
                // Example: with a root height of 2000 and visible.bottom at 1200, the hidden strip
                // is 800, above the threshold of 500, so the keyboard counts as open; a 120-pixel
                // navigation strip stays below the threshold.
                boolean open = height - visible.bottom > height * KEYBOARD_MIN_RATIO;
                if (open != mKeyboardVisible) {
                    mKeyboardVisible = open;
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(open);
                    }
                }
            }
        });
        return this;
    }

    public void setmVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}
