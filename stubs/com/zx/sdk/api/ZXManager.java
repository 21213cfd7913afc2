// Stand-in for the ZXID device-id SDK (com.zx.sdk.api.ZXManager). There is no id service here: the
// id is a random UUID made on first use and kept in the app's preferences, so it stays the same for
// this installation; the "appAid" companion id is the same value. Before init, getZXID fails.
package com.zx.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class ZXManager {

    private static final String VERSION = "stand-in-1.0";
    private static Context sContext;
    private static boolean sAllowPermissionDialog = true;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void allowPermissionDialog(boolean allow) {
        sAllowPermissionDialog = allow;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void getZXID(final ZXIDListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (sContext == null) {
            main.post(() -> listener.onFailed(-1, "ZXManager.init has not been called"));
            return;
        }
        SharedPreferences prefs = sContext.getSharedPreferences("zx_sdk_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("zxid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("zxid", id).apply();
        }
        JSONObject aids = new JSONObject();
        try {
            aids.put("appAid", id);
        } catch (JSONException ignored) {
            // a string value cannot fail
        }
        final ZXID zxid = new ZXID(id, aids);
        main.post(() -> listener.onSuccess(zxid));
    }
}
