/*
 * Serializable picture chosen for a post, with its local path, size, GIF flag and key.
 */
package cn.peldarel.avalon.card.post.data

import java.io.Serializable

data class PicItem(
        var localPath: String,
        var picKey: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var bolGif: Boolean = false
) : Serializable {
    private var ready = true

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Depends only on picKey, so it is true once picKey is non-empty, whatever setReady stored.
     */
    val isReady: Boolean
        get() = picKey.isNotEmpty()
}
