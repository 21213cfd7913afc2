/*
 * Dialog whose show and dismiss first find the activity behind its context and skip the call when
 * that activity can no longer host or hold a window.
 */
package cn.peldarel.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's plain dialog. Showing it is skipped when the activity it belongs to is
 * already finishing or destroyed, where the window manager would throw; dismissing it then is
 * skipped only once the window is gone with the activity.
 */
public class BBDialog extends Dialog {

    public BBDialog(Context context) {
        super(context);
    }

    public BBDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private boolean isHostAlive() {
        Context context = getContext();
        // Unwraps wrappers such as a theme wrapper around the activity until an Activity appears.
        // A context with no activity in its chain, such as the application, counts as alive.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return true;
    }

    @Override
    public void show() {
        if (isHostAlive()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // E.g. a finishing activity whose window is still attached still dismisses, while a
        // destroyed one with a detached window is skipped.
        if (isShowing() && (isHostAlive() || getWindow().getDecorView().isAttachedToWindow())) {
            super.dismiss();
        }
    }
}
