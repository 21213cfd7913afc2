/*
 * Answers app-state questions from shared sources instead of keeping state of its own:
 * BBActivityMonitor's static background flag and top activity, and the PowerManager reached
 * through the app context from BaseInterface.getInst(). The lazily created singleton holds no
 * fields besides its own instance.
 */
package cn.peldarel.base.manager;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import cn.peldarel.base.BBActivityMonitor;
import cn.peldarel.base.BaseInterface;

/**
 * Foreground/background state of the app and whether the screen is on. The activity state comes
 * from {@link BBActivityMonitor}.
 */
public class ActivityStateManager {
    private static ActivityStateManager sInstance;

    private ActivityStateManager() {
    }

    public static synchronized ActivityStateManager sharedInstance() {
        if (sInstance == null) {
            sInstance = new ActivityStateManager();
        }
        return sInstance;
    }

    /** True while no activity of the app is started. */
    public boolean isBackGround() {
        return BBActivityMonitor.isBackground.get();
    }

    public boolean isScreenOn() {
        Context context = BaseInterface.getInst();
        // Without an app context, or below when the power service is missing, the screen counts as
        // on.
        if (context == null) {
            return true;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }

    public Activity getTopActivity() {
        return BBActivityMonitor.getTopActivity();
    }
}
