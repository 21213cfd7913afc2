/*
 * Describes one reply with text, time, like and reply counts, author, addressed user and an
 * optional voice clip of given millisecond length.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.User

data class Floor(override val rId: Long,
                 override val content: String,
                 override var timeInt: Int =0,
                 override val timeStr: String = "刚刚",
                 override var likeNum: Int = 0,
                 override var hasLiked: Int = 0,
                 override var replyNum: Int = 0,
                 override val user: User,
                 val atUser: User,
                 val voiceUrl: String?=null,
                 val voiceMsDuration: Int)
    : Reply() {
    /**
     * Fixed at 2 for every Floor, overriding the type that Reply declares.
     */
    override val type: Int = 2
}
