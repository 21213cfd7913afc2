/*
 * Runs PersonalFillActivity.onClick only once external storage read permission is held.
 * onClickWithCheck calls it directly if the permission is already granted. Otherwise it stores the
 * click as a pending request and asks the system. onRequestPermissionsResult replays that click
 * when the results verify as granted, then drops it. The pending request is one static slot, so a
 * newer unanswered check replaces an older one.
 */
package cn.peldarel.avalon.profile;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalFillActivityPermissionsDispatcher {

    private static final int REQUEST_ONCLICK = 0;

    private static final String[] PERMISSION_ONCLICK = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private PersonalFillActivityPermissionsDispatcher() {
    }

    static void onClickWithCheck(PersonalFillActivity target, View p0) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICK)) {
            target.onClick(p0);
        } else {
            PENDING_ONCLICK = new PersonalFillActivityPermissionsDispatcher.OnClickPermissionRequest(target, p0);
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICK, REQUEST_ONCLICK);
        }
    }

    private static GrantableRequest PENDING_ONCLICK;

    static void onRequestPermissionsResult(PersonalFillActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCLICK:
                // On apps targeting below API 23 with the permission still missing, it returns
                // early and leaves the pending request in place.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICK)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ONCLICK != null) {
                        PENDING_ONCLICK.grant();
                    }
                }

                // Cleared whether granted or denied, so a later result cannot replay an old click.
                PENDING_ONCLICK = null;
                break;
            default:
                break;
        }
    }

    private static final class OnClickPermissionRequest implements GrantableRequest {

        /**
         * A weak reference keeps the pending click from holding the activity alive; proceed and
         * grant do nothing once it is gone.
         */
        private final WeakReference<PersonalFillActivity> weakTarget;

        private final View view;

        private OnClickPermissionRequest(PersonalFillActivity target, View p0) {
            this.weakTarget = new WeakReference(target);
            this.view = p0;
        }

        @Override
        public void proceed() {
            PersonalFillActivity target = (PersonalFillActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICK, REQUEST_ONCLICK);
        }

        @Override
        public void grant() {
            PersonalFillActivity target = (PersonalFillActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            target.onClick(view);
        }

        @Override
        public void cancel() {
        }
    }
}
