/*
 * Pairs a like count with a RemindReplyList page and hands that page to IPageWapper through
 * pageData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class RemindReplyListData(
        val likeNum: Int,
        val remindReply: RemindReplyList): IPageWapper<RemindReply>() {
    override fun pageData(): IPage<RemindReply> {
        return remindReply
    }
}
