/*
 * Stores the window settings in fields and pushes them to the dialog's window through applyWindow.
 * Every setter and onStart call it. When the dialog does not exist yet, applyWindow returns early,
 * and onStart applies the stored values once the dialog has been shown. Autowired fields are
 * injected in onCreate as in the app's activities.
 */
package cn.peldarel.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the app's dialog fragments. Subclasses set the window's gravity, size (pixels, or
 * ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT), animation, dim and whether a touch outside or
 * back cancels it; the settings are applied whenever the dialog starts, and at once if it is
 * already showing. Without settings the window fills the width, wraps its height, and is centred.
 */
public class BaseDialogFragment extends DialogFragment {
    private int mGravity = Gravity.CENTER;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mWindowAnimationStyle = 0;
    private boolean mCancel = true;
    /**
     * A negative value leaves the dim of the theme; zero or more sets the amount and turns dimming
     * on.
     */
    private float mDimAmount = -1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ARouter.getInstance().inject(this);
        } catch (RuntimeException e) {
            // ARouter not initialised: nothing to inject
        }
    }

    public int getGravity() {
        return mGravity;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWindowAnimationStyle() {
        return mWindowAnimationStyle;
    }

    public boolean getCancel() {
        return mCancel;
    }

    public boolean isCancel() {
        return mCancel;
    }

    public float getDimAmount() {
        return mDimAmount;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        // May run before the dialog exists; the value is kept and applied at the next onStart.
        applyWindow();
    }

    public void setWidth(int width) {
        mWidth = width;
        applyWindow();
    }

    public void setHeight(int height) {
        mHeight = height;
        applyWindow();
    }

    public void setWindowAnimationStyle(int style) {
        mWindowAnimationStyle = style;
        applyWindow();
    }

    public void setCancel(boolean cancel) {
        mCancel = cancel;
        // setCancelable governs back, while applyWindow sets the same flag for touches outside, so
        // the two never differ.
        setCancelable(cancel);
        applyWindow();
    }

    public void setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        applyWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, where DialogFragment shows the dialog, so these settings
        // overwrite the theme's window attributes each time it starts.
        applyWindow();
    }

    private void applyWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Set before the window check, so it still applies when the dialog has no window.
        dialog.setCanceledOnTouchOutside(mCancel);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        params.width = mWidth;
        params.height = mHeight;
        // Zero keeps the animations the theme gives the window.
        if (mWindowAnimationStyle != 0) {
            params.windowAnimations = mWindowAnimationStyle;
        }
        // A later negative value changes nothing here, so the last dim amount and FLAG_DIM_BEHIND
        // stay in place.
        if (mDimAmount >= 0f) {
            params.dimAmount = mDimAmount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes only take effect once they are written back to the window.
        window.setAttributes(params);
    }
}
