/*
 * Holds one page of reply reminders with a reply count. The paging fields default to 0 and empty
 * strings when the server omits them.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage

data class RemindReplyList(var remindReply: List<RemindReply>,
                           var replyNum: Int,
                           override var hasMore: Int = 0,
                           override var pageKey: String? = "",
                           override var pageValue: String? = "") : IPage<RemindReply> {

    override fun getList(): List<RemindReply> {
        return remindReply
    }
}
