// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk.MiPushClient). The Xiaomi push service is not on
// this device, so registering does nothing and no reg id comes back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
