/*
 * Wraps a post's pictures, reports whether all of them are ready and serializes the list to JSON.
 */
package cn.peldarel.avalon.card.post.data

import cn.peldarel.utils.ZXJsonUtil

import java.io.Serializable

data class PostPicture(val picList: List<PicItem>) : Serializable {

    /**
     * True only when each item has a non-empty picKey; an empty list counts as ready.
     */
    val isReady: Boolean
        get() {
            for (item in picList) {
                if (!item.isReady) {
                    return false
                }
            }
            return true
        }

    /**
     * Serializes only picList, not the wrapper object.
     */
    fun toJsonString(): String = ZXJsonUtil.toJsonString(picList)
}
