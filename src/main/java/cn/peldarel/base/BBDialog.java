package cn.peldarel.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's plain dialog. Showing or dismissing it is skipped when the activity it belongs to is
 * already finishing or destroyed, where the window manager would throw.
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
        if (isShowing() && isHostAlive()) {
            super.dismiss();
        }
    }
}
