/*
 * Guards saveToGallery behind WRITE_EXTERNAL_STORAGE. If the permission is held, the save runs at
 * once. Otherwise the URL is parked in a pending request and the system dialog is shown; the
 * forwarded result runs the parked save only on a grant.
 */
package cn.peldarel.avalon.card.list

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SAVETOGALLERY = 0

internal val PERMISSION_SAVETOGALLERY = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * One file-wide slot: a second request before the answer replaces the first, and the slot is
 * cleared after every result for this request code.
 */
private var PENDING_SAVETOGALLERY: GrantableRequest? = null

fun CWhisperPhotoListActivity.saveToGalleryWithPermissionCheck(url: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        saveToGallery(url)
    } else {
        PENDING_SAVETOGALLERY = CWhisperPhotoListActivitySaveToGalleryPermissionRequest(this, url)
        ActivityCompat.requestPermissions(this, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY)
    }
}

fun CWhisperPhotoListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVETOGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVETOGALLERY?.grant()
            }
            PENDING_SAVETOGALLERY = null
        }
    }
}
