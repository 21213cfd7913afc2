/*
 * Keeps one process-wide offset that setOffset stores and getCurrentFixedTime adds to the local
 * clock.
 */
package cn.peldarel.utils;

/**
 * Current time in milliseconds, corrected by the offset to the server clock when one is known.
 */
public class BBTimeHelper {

    /** Server time minus local time, in milliseconds; 0 until set. */
    private static volatile long sOffsetMs = 0;

    public static void setOffset(long offsetMs) {
        sOffsetMs = offsetMs;
    }

    /**
     * E.g. local time 1000 with offset 250 gives 1250; volatile makes a new offset visible to
     * every thread.
     */
    public static long getCurrentFixedTime() {
        return System.currentTimeMillis() + sOffsetMs;
    }
}
