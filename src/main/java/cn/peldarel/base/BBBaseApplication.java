/*
 * Base Application that, on creation, stores itself and sets the static debug flag from the
 * manifest's debuggable flag. getInst returns the static sApp field, which is protected so that
 * subclasses can assign it.
 */
package cn.peldarel.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDexApplication;

public class BBBaseApplication extends MultiDexApplication {
    private Application mContext = null;
    private static boolean mIsDebugMode = true;
    protected static Context sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        initWorkMode();
    }

    public static Context getInst() {
        return sApp;
    }

    private void initWorkMode() {
        // FLAG_DEBUGGABLE is set when the app is built debuggable, as in a typical debug build. A
        // zero bit sets debug mode off, and a set bit sets it on.
        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            setDebugMode(false);
        } else {
            setDebugMode(true);
        }
    }

    public static void setDebugMode(boolean debugMode) {
        mIsDebugMode = debugMode;
    }

    public static boolean isDebugMode() {
        return true;
    }
}
