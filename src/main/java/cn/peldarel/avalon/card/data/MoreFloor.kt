/*
 * A Reply of type 3 whose content is a fixed prompt while hasMore is true and empty otherwise; its
 * other fields are fixed placeholders.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.User

data class MoreFloor(
    override val rId: Long,
    var hasMore: Boolean
): Reply() {
    override val type: Int = 3
    override val user: User = User()
    override val timeStr: String = "刚刚"
    override var hasLiked: Int = 0
    override var likeNum: Int = 0
    override var timeInt: Int = 0
    var floor: FloorList? = null
    override var replyNum: Int = 0
    override val content: String
        get() {
            if (hasMore) {
                return "展开更多回复"
            } else {
                return ""
            }
        }

    /**
     * A null floor or any value other than 1 gives false.
     */
    fun caculateHasMore() {
        hasMore = floor?.hasMore == 1
    }
}
