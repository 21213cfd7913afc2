/*
 * Serializable entry of a photo wall holding a remote URL and key, a local path, and selected and
 * empty flags.
 */
package cn.peldarel.avalon.card.post.data

import android.text.TextUtils

import java.io.Serializable

data class PhotoWallItemData(
        var photoIndex: Int = 0,
        var photoUrl: String = "",
        var photoKey: String = "",
        var isHeadCert: Int = 0,
        var localPath: String = "",
        var isSelect: Boolean = false,
        var isEmpty: Boolean = false,
        var pId: Int = 0
) : Serializable {

    /**
     * Prefers photoUrl and falls back to localPath when photoUrl is empty, so "" and "/a.jpg"
     * yield "/a.jpg".
     */
    val url: String
        get() {
            if(TextUtils.isEmpty(photoUrl)) {
                return localPath
            }
            return photoUrl
        }
}
