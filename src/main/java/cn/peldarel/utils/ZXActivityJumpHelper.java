/*
 * Builds an explicit intent for a class and starts it either plainly or for a result. buildIntent
 * puts the same IntentData into three extras so that both readers named below find it. A null
 * context or activity makes either call do nothing.
 */
package cn.peldarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.peldarel.data.IntentData;

/**
 * Starts screens by class, optionally handing them an {@link IntentData}. The wrapper travels
 * under {@link #KEY_INTENT_DATA} (where the target's BaseActivity reads it into mIntentData);
 * its type also goes as the int extra "type" and its payload as the extra "data", the names the
 * ARouter injectors read.
 */
public class ZXActivityJumpHelper {

    public static final String KEY_INTENT_DATA = "intent_data";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, IntentData data) {
        if (context == null) {
            return;
        }
        Intent intent = buildIntent(context, cls, data);
        // A context that is not an activity has no task of its own to start into, so NEW_TASK is
        // added. An activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode, Class<?> cls,
            IntentData data) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(buildIntent(activity, cls, data), requestCode);
    }

    private static Intent buildIntent(Context context, Class<?> cls, IntentData data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            // This putExtra overload compiles only because IntentData is Serializable or
            // Parcelable, so the whole wrapper is copied into the intent.
            intent.putExtra(KEY_INTENT_DATA, data);
            intent.putExtra(KEY_TYPE, data.type);
            // A null payload is left out, so the target finds no "data" extra at all rather than
            // an explicit null.
            if (data.data != null) {
                intent.putExtra(KEY_DATA, data.data);
            }
        }
        return intent;
    }
}
