/*
 * Stores the application as a static context and starts BBActivityMonitor on the first init. A
 * repeated call with the same application does nothing.
 */
package cn.peldarel.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand. {@link #init(Application)} is the
 * first call of the application's onCreate; it also starts the activity monitor that tells which
 * activity is on top and whether the app is in the background.
 */
public class BaseInterface {
    /** The application context; read as {@code BaseInterface.inst} from Kotlin. */
    public static Context inst;

    private BaseInterface() {
    }

    public static void init(Application application) {
        // Makes repeated init calls harmless, so the monitor is not registered again.
        if (inst == application) {
            return;
        }
        inst = application;
        BBActivityMonitor.register(application);
    }

    public static Context getInst() {
        return inst;
    }
}
