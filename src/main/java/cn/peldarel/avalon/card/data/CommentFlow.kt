/*
 * Groups an optional CWhisper with hot and normal replies, and pages through the normal list.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class CommentFlow(val cWhisper: CWhisper?,
                       val hotReplyList :CommentList?,
                       val replyList: CommentList) : IPageWapper<Reply>() {

    override fun pageData(): IPage<Reply> {
        replyList.hotReply = hotReplyList?.reply
        // Clearing the cache makes getList rebuild it so the hot replies just set are included.
        replyList.mMuteList =null
        return replyList
    }
}
