/*
 * Calls onSupportVisible directly when camera, audio-recording and external-storage write
 * permissions are all held; otherwise it requests them under code 1. The result handler calls
 * onSupportVisible only if every requested permission was granted.
 */
package cn.peldarel.avalon.card.list

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ONSUPPORTVISIBLE = 1

private val PERMISSION_ONSUPPORTVISIBLE = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

fun HomeCardFlowFragment.onSupportVisibleWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_ONSUPPORTVISIBLE)) {
        onSupportVisible()
    } else {
        requestPermissions(PERMISSION_ONSUPPORTVISIBLE, REQUEST_ONSUPPORTVISIBLE)
    }
}


fun HomeCardFlowFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    when (requestCode) {
        REQUEST_ONSUPPORTVISIBLE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onSupportVisible()
            }
        }
    }
}
