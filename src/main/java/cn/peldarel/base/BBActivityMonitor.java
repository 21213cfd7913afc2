/*
 * Keeps a weakly held list of activities ordered by their latest create or resume, so the last
 * live entry is the top one. It also counts started activities, and that count drives
 * isBackground. The static state is shared by the one callbacks object and the static readers.
 * Every change and read of the list happens under the class lock. Nothing is tracked until
 * register has been called with the application.
 */
package cn.peldarel.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows the app's activities through the lifecycle callbacks: the activity on top, and whether
 * the app is in the background (no activity started). Registered by
 * {@link BaseInterface#init(Application)}.
 */
public class BBActivityMonitor implements Application.ActivityLifecycleCallbacks {

    /** True while no activity of the app is started. */
    public static final AtomicBoolean isBackground = new AtomicBoolean(true);

    /**
     * Single callbacks instance, so register can unregister exactly the object it added to an
     * earlier application.
     */
    private static final BBActivityMonitor sMonitor = new BBActivityMonitor();
    /**
     * Weak references let finished activities be collected while still listed; remove drops such
     * cleared entries along with the one it is given.
     */
    private static final List<WeakReference<Activity>> sActivities = new ArrayList<>();
    private static Application sRegistered;
    /**
     * Count of started activities minus stopped ones; onActivityStopped never lets it go below
     * zero.
     */
    private static int sStartedCount;

    public static AtomicBoolean isBackground() {
        return isBackground;
    }

    public static synchronized void register(Application application) {
        // Registering the same application again is a no-op, so starts are not counted twice by a
        // double registration.
        if (sRegistered == application) {
            return;
        }
        // Moves the callbacks away from a previous application, so the single instance never
        // listens to two of them.
        if (sRegistered != null) {
            sRegistered.unregisterActivityLifecycleCallbacks(sMonitor);
        }
        sRegistered = application;
        application.registerActivityLifecycleCallbacks(sMonitor);
    }

    /** The most recently created activity that is not finished yet, or null. */
    public static synchronized Activity getTopActivity() {
        // Walks from the newest entry down, skipping cleared and finishing ones; e.g. A resumed,
        // then B created and already finishing gives A.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private static synchronized void remove(Activity activity) {
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity a = sActivities.get(i).get();
            // Removes every match and every cleared reference, so an activity appears at most once
            // after the add that follows.
            if (a == null || a == activity) {
                sActivities.remove(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (BBActivityMonitor.class) {
            // Dropping any old entry first keeps the list free of duplicates when the same
            // instance is created again.
            remove(activity);
            sActivities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (BBActivityMonitor.class) {
            sStartedCount++;
            isBackground.set(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (BBActivityMonitor.class) {
            // the resumed activity becomes the top one
            remove(activity);
            sActivities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (BBActivityMonitor.class) {
            // A stop without a counted start, such as one for an activity started before
            // registration, leaves the count at zero instead of negative.
            if (sStartedCount > 0) {
                sStartedCount--;
            }
            // E.g. two started and one stopped leaves the count at 1, so the app is not in the
            // background; the second stop sets it true.
            isBackground.set(sStartedCount == 0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the list changes here; the started count was already lowered in onActivityStopped.
        remove(activity);
    }
}
