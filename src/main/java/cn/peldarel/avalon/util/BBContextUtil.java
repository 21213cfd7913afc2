/*
 * Resolves the FragmentActivity behind a Context or View by handing the lookup to ViewHelper, and
 * judges whether that activity may still show UI. isValidActivity builds on
 * getActivityFromContext, so any context the helper cannot resolve counts as invalid.
 */
package cn.peldarel.avalon.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.utils.ViewHelper;

/**
 * Finds the activity behind a context or view, and tells whether it can still show anything.
 */
public class BBContextUtil {

    /** The FragmentActivity the context wraps, or null (application context, service). */
    public static FragmentActivity getActivityFromContext(Context context) {
        return ViewHelper.getActivityFromContext(context);
    }

    /** The FragmentActivity the view is attached to, or null. */
    public static FragmentActivity getActivityFromView(View view) {
        return view == null ? null : ViewHelper.getActivityFromView(view);
    }

    /** False when the context is no activity, or its activity is finishing or destroyed. */
    public static boolean isValidActivity(Context context) {
        Activity activity = getActivityFromContext(context);
        // Both checks are needed: isFinishing turns true once finish() has been called, while
        // isDestroyed turns true only after onDestroy has run.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
