/*
 * Finds the app's launcher activity from its launch intent and clamps the count at zero. It then
 * either calls the launcher content provider or sends the generic badge broadcast; both carry the
 * package name and the launcher class name. It returns true when the call went out without an
 * exception, which does not show whether any launcher displayed the badge.
 */
package cn.peldarel.avalon.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Sets the unread count on the app's launcher icon for launchers that take it outside the
 * notification: Huawei/Honor through their launcher's content provider, the others (Samsung, LG,
 * Sony, HTC and the like) through the BADGE_COUNT_UPDATE broadcast.
 */
public class BadgeUtils {

    public static boolean setBadge(Context context, int count) {
        if (context == null) {
            return false;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        // Without a launcher activity there is no class name to put on the badge, so it gives up
        // with false.
        if (launcher == null) {
            return false;
        }
        // Negative counts become 0; e.g. −3 sends 0.
        int badge = Math.max(0, count);
        // Lower-cased so the match below ignores case; a null value becomes empty and falls
        // through to the broadcast.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (maker.contains("huawei") || maker.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
                // Returns right after the provider call, so this branch never also sends the
                // broadcast.
                return true;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badge);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcher.getClassName());
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
