/*
 * Abstract base for reply list items; subclasses supply the type code, ID, user, text, times and
 * mutable like and reply counts.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.User

abstract class Reply {

    var isLocal = false
    var isAuthor = false

    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_FLOOR = 2
        const val TYPE_HAS_MORE = 3
    }

    abstract val type: Int
    abstract val rId: Long

    abstract val user: User
    abstract val content: String
    abstract val timeInt: Int
    abstract val timeStr: String

    abstract var hasLiked: Int
    abstract var likeNum: Int
    abstract var replyNum: Int

    /**
     * Computed from type each time, so it is true only for TYPE_FLOOR.
     */
    val isFloor
        get() = type == TYPE_FLOOR
}
