/*
 * Stores push tokens in the private "device_token" preferences under "token_" plus the channel
 * type, and remembers the last written type both in the static tokenType and under "used_type".
 * tokenType is read when the class loads, so it is 0 if no app context exists yet. Without a
 * context prefs() yields null, so reads give null or 0 and writes keep only the in-memory type.
 */
package cn.peldarel.base.manager;

import android.content.Context;
import android.content.SharedPreferences;

import cn.peldarel.base.BaseInterface;

/**
 * Push tokens, one per push channel type, kept in preferences. The type whose token was stored
 * last is the one in use ({@link #tokenType}); {@link #setDeviceToken(String)} stores the token of
 * the default channel (type 0).
 */
public class DeviceTokenMananger {
    private static final String PREFS = "device_token";
    private static final String KEY_TOKEN = "token_";
    private static final String KEY_USED_TYPE = "used_type";

    /** The push channel type in use; read as {@code DeviceTokenMananger.tokenType} from Kotlin. */
    public static int tokenType = readUsedType();

    private DeviceTokenMananger() {
    }

    private static SharedPreferences prefs() {
        Context context = BaseInterface.getInst();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static int readUsedType() {
        SharedPreferences sp = prefs();
        return sp == null ? 0 : sp.getInt(KEY_USED_TYPE, 0);
    }

    public static int getTokenType() {
        return tokenType;
    }

    public static int getDeviceTokenUsedType() {
        return tokenType;
    }

    public static String getDeviceToken() {
        return getDeviceTokenByType(0);
    }

    public static void setDeviceToken(String token) {
        setDeviceTokenByType(0, token);
    }

    public static String getDeviceTokenByType(int type) {
        SharedPreferences sp = prefs();
        // The key is built from the type, e.g. type 3 reads "token_3".
        return sp == null ? null : sp.getString(KEY_TOKEN + type, null);
    }

    public static void setDeviceTokenByType(int type, String token) {
        tokenType = type;
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply() writes asynchronously; the static field above already holds the new type.
            sp.edit().putString(KEY_TOKEN + type, token).putInt(KEY_USED_TYPE, type).apply();
        }
    }
}
