// Stand-in for OPPO HeyTap push (com.heytap.msp.push.HeytapPushManager). The HeyTap push service is
// not on this device: isSupportPush is false and register reports an error.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static final int ERROR_NOT_SUPPORTED = -2;

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean needLog) {
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback != null) {
            String pkg = context.getPackageName();
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError(ERROR_NOT_SUPPORTED, "HeyTap push is not supported", pkg, null));
        }
    }

    public static void requestNotificationPermission() {
    }
}
