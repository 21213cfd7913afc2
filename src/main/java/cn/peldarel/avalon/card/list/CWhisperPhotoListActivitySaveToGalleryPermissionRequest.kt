/*
 * Holds a save that waits on the storage permission, keeping the URL from the long press so
 * grant() saves that exact picture.
 */
package cn.peldarel.avalon.card.list

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class CWhisperPhotoListActivitySaveToGalleryPermissionRequest(target: CWhisperPhotoListActivity,
                                                                      private val url: String?
):
    GrantableRequest {

    /**
     * Held weakly so the waiting request does not keep a closed activity alive; proceed and grant
     * then do nothing.
     */
    private val weakTarget: WeakReference<CWhisperPhotoListActivity> = WeakReference<CWhisperPhotoListActivity>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.saveToGallery(url)
    }

    override fun cancel() {
    }

}
