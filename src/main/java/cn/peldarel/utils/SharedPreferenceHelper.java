/*
 * Static getters and savers over one SharedPreferences instance, which prefs() fetches lazily from
 * the context that BaseInterface.getInst() returns. Getters without a default parameter use false,
 * 0L or null. Savers differ only in value type, except that saveString also removes a key. Every
 * call goes through prefs(), so the context check runs on each read and write.
 */
package cn.peldarel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.peldarel.base.BaseInterface;

/**
 * App-wide preferences in the SharedPreferences file "bb_preferences" of the application
 * context. Writes are committed at once (commit), so a value saved here is read back by any later
 * call, also after the process restarts.
 */
public class SharedPreferenceHelper {

    public static final String PREFS_NAME = "bb_preferences";

    /**
     * These two fields are cached as a pair. prefs() reloads whenever getInst() hands back a
     * context other than sContext.
     */
    private static SharedPreferences sPrefs;
    private static Context sContext;

    /**
     * Synchronized so that two threads on the first call cannot interleave their writes of the two
     * fields. The check compares context identity with !=, not equals.
     */
    private static synchronized SharedPreferences prefs() {
        Context context = BaseInterface.getInst();
        if (sPrefs == null || context != sContext) {
            sContext = context;
            sPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return sPrefs;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    /**
     * A missing key reads as 0L here and as null in getString(key).
     */
    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public static void saveLong(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }

    /**
     * A null value removes the key, so a later getString returns the caller's default.
     */
    public static void saveString(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).commit();
        } else {
            prefs().edit().putString(key, value).commit();
        }
    }
}
