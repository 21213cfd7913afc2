// Stand-in for OPPO HeyTap push (com.heytap.msp.push.HeytapPushManager). Push is supported where the
// device has the HeyTap push service (package com.heytap.mcs) installed; register then hands back a
// register id, one per installation of the app (kept in its preferences), as the service issues one
// per app on the device. Without the service, isSupportPush is false and register reports an error.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    public static final int ERROR_NOT_SUPPORTED = -2;
    public static final String SERVICE_PACKAGE = "com.heytap.mcs";

    public static boolean isSupportPush(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void init(Context context, boolean needLog) {
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) {
            return;
        }
        String pkg = context.getPackageName();
        Handler main = new Handler(Looper.getMainLooper());
        if (!isSupportPush(context)) {
            main.post(() -> callback.onError(ERROR_NOT_SUPPORTED, "HeyTap push is not supported", pkg, null));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String registerId = prefs.getString("registerId", null);
        if (registerId == null) {
            registerId = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registerId", registerId).apply();
        }
        String id = registerId;
        main.post(() -> callback.onRegister(0, id, pkg, null));
    }

    /**
     * Does nothing in this stub, while HeyTap's version asks the user for notification permission.
     */
    public static void requestNotificationPermission() {
    }
}
