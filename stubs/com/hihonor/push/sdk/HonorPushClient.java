// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushClient). Honor push services are not on
// this device: support is reported as absent and a token request fails.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HonorPushClient {

    public static final int ERROR_SERVICE_MISSING = 8001002;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitEnabled) {
    }

    public void getPushToken(final HonorPushCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onFailure(ERROR_SERVICE_MISSING, "Honor push service is not available"));
        }
    }
}
