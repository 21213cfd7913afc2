/*
 * Forwards debug, error and info messages to BBLog, so they use its default tag.
 */
package cn.peldarel.utils;

/**
 * Older name of the app logger; writes through {@link BBLog}.
 */
public class BdLog {

    public static void d(String msg) {
        BBLog.d(msg);
    }

    public static void e(String msg) {
        BBLog.e(msg);
    }

    public static void i(String msg) {
        BBLog.i(msg);
    }
}
