// Stand-in for Huawei HMS (com.huawei.hms.push.HmsMessaging): the push auto-init switch.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    private boolean autoInitEnabled;

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        // Only stores the flag here, while in HMS, turning it on also starts a token request.
        autoInitEnabled = enabled;
    }
}
