/*
 * Checks a set of runtime permissions and reports a single yes or no to the callback.
 * checkPermission answers synchronously when the platform is below Android 6 or allGranted finds
 * every permission already held. Otherwise ResultFragment.requestPermissions shows the system
 * request, and the answer arrives later through its listener.
 */
package cn.peldarel.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.peldarel.callback.ICommonCallback;

/**
 * Runtime permission check: answers true when every permission is (or gets) granted.
 */
public class BBPermissionHelper {

    /**
     * Calls back at once with true when all permissions are already granted; otherwise asks the
     * user and calls back with true only if every one is granted.
     */
    public static void checkPermission(Activity activity, String[] permissions,
            final ICommonCallback<Boolean> callback) {
        // Below API 23 (M) permissions are granted at install time, so no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(activity, permissions)) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }
        ResultFragment.requestPermissions(activity, permissions, new ResultFragment.Listener() {
            // Only the permission result matters here, so activity results are ignored.
            @Override
            public void onActivityResult(int resultCode, Intent data) {
            }

            @Override
            public void onPermissionResult(String[] perms, int[] grantResults) {
                // A null or empty result array, such as from an interrupted request, counts as
                // denied; one denial anywhere also gives false.
                boolean granted = grantResults != null && grantResults.length > 0;
                if (granted) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }
                if (callback != null) {
                    callback.onResponse(granted);
                }
            }
        });
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        // A null list needs nothing and counts as granted; an empty array also gives true through
        // the loop.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
