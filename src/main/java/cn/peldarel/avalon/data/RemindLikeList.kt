/*
 * Holds one page of like reminders with a like count, and hands the remindLike list to IPage
 * callers through getList.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage

data class RemindLikeList(var remindLike: List<RemindLike>,
                          var likeNum: Int,
                          override var hasMore: Int = 0,
                          override var pageKey: String? = "",
                          override var pageValue: String? = "") : IPage<RemindLike> {
    override fun getList(): List<RemindLike> {
        return remindLike
    }
}
