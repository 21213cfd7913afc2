/*
 * Holds a weak reference to the hosting activity, so JavaScript bridge objects can close it
 * without keeping it alive.
 */
package cn.peldarel.avalon.webview.jsbradge;

import cn.peldarel.base.BaseActivity;

import java.lang.ref.WeakReference;

public class BaseJsBradgeObject {
    public WeakReference<BaseActivity> activityWeakReference;

    public void setActivity(BaseActivity baseActivity) {
        activityWeakReference = new WeakReference<>(baseActivity);
    }

    /**
     * setActivity must be called first, or activityWeakReference is null and get() throws. If the
     * activity has already been collected, nothing happens.
     */
    protected void requestCloseActivity() {
        BaseActivity activity = activityWeakReference.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
