/*
 * Sends app log lines to Android's Log at debug, error or info level, under the caller's tag or
 * the shared default tag.
 */
package cn.peldarel.utils;

import android.util.Log;

/**
 * App logger; messages without a tag go under the tag "BBLog". A null message is logged as "null".
 */
public class BBLog {

    private static final String TAG = "BBLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * The two-argument form passes tag through unchanged; only the message goes through
     * String.valueOf.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
