// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), replacing the served
// com.umeng.umsdk:common 9.5.6, whose classes fail bytecode verification on the JVM (VerifyError under
// Robolectric). Nothing is sent anywhere: events are only counted in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static final Map<String, Integer> EVENT_COUNTS = new HashMap<>();

    public static void onEvent(Context context, String eventId) {
        synchronized (EVENT_COUNTS) {
            Integer count = EVENT_COUNTS.get(eventId);
            EVENT_COUNTS.put(eventId, count == null ? 1 : count + 1);
        }
    }

    /**
     * The label and map are dropped here; the Umeng SDK records them with the event.
     */
    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        onEvent(context, eventId);
    }
}
