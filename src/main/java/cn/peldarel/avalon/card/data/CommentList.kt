/*
 * Flattens a page into one Reply list: hot replies first, then normal replies, each followed by
 * its nested floor replies and a MoreFloor marker when more exist. The list is built once and
 * cached in mMuteList.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage

data class CommentList(val reply: List<Comment>? = null,
                       var hotReply: List<Comment>? = null,
                       val replyNum: Int,
                       override var hasMore: Int = 0,
                       override var pageKey: String?,
                       override var pageValue: String?) : IPage<Reply> {

    var mMuteList: MutableList<Reply>? = null

    override fun getList(): List<Reply> {
        // Later changes to hotReply or reply are ignored until mMuteList is set back to null.
        if (mMuteList != null) {
            return mMuteList!!
        }
        mMuteList = ArrayList()
        val list = ArrayList<Comment>();

        val hotReply = this.hotReply
        if (hotReply.isNullOrEmpty().not()) {
            list.addAll(hotReply!!)
        }

        val reply = this.reply
        if (reply.isNullOrEmpty().not()) {
            list.addAll(reply!!)
        }

        list.forEach {

            mMuteList!!.add(it)
            if (it.floorList?.floor.isNullOrEmpty().not()) {
                mMuteList!!.addAll(it.floorList?.floor!!)
            }
            // A comment with two floor replies and hasMore 1 adds four entries: itself, both floor
            // replies, then a MoreFloor with its rId.
            if (mMuteList!!.size > 0 && it.floorList?.hasMore == 1) {
                val floor = MoreFloor(it.rId, true)
                floor.floor = it.floorList
                mMuteList!!.add(floor);
            }
        }
        return mMuteList!!
    }

    var isMoreData = false
}
