/*
 * Post model whose type field is a bit set read by the has-properties. It also lists image URLs
 * for viewing. Identity is the id alone, and update refreshes only counters and flags from a newer
 * copy.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.data.User

data class CWhisper(
    var cWhisperId: Long = 0,

    /**
     * 浏览数
     */
    var scanNum: Int = 0,

    /**
     * 点赞数
     */
    var likeNum: Int = 0,

    /**
     * 评论数
     */
    var replyNum: Int = 0,

    /**
     * 发布人信息
     */
    var user: User? = null,

    /**
     *  发布时间
     */
    var timeInt: Int? = 0,

    /**
     * 发布时间
     */
    var timeStr: String? = null,

    /**
     * 	发布时所在的位置
     */
    var position: String? = null,

    /**
     *文本
     */
    var text: String? = null,

    /**
     * 图片
     */
    var picUrl: List<Pic>? = null,

    /**
     * 是否点赞是TRUE
     */
    var hasLiked: Int = 0,

    /**
     * 举报原因
     */
    var reportReason: String? = "",

    /**
     * 是否当前帐号发布的
     */
    var selfPub: Int = 0,

    /**
     * 推荐时间
     */
    var recTime: Int = 0,

    /**
     * 消息类型（按位标记）
     */
    var type: Int = 0,

    /**
     * 表面不展开全文
     */
    var collapsed: Boolean = true,

    /**
     * 是否被删除
     */
    var bolDelete: Int = 0

) : IImageProvider {

    /**
     * The type bits are 1 text, 2 picture, 4 audio, 8 video and 16 URL. For example, type 5 gives
     * only hasText and hasAudio.
     */
    val hasText: Boolean
        get() = type and 1 > 0

    /**
     * 是否有图片
     */
    val hasPic: Boolean
        get() = type and 2 > 0

    val hasAudio: Boolean
        get() = type and 4 > 0

    val hasVideo: Boolean
        get() = type and 8 > 0

    val hasUrl: Boolean
        get() = type and 16 > 0

    /**
     * Appends the 推荐 suffix to recTime as formatted by TimeHelper.
     */
    fun getRecTimeStr():String{
        return TimeHelper.getTimeString(recTime)+"推荐"
    }

    /**
     * Picture URLs come first with !wbig, then the poster portrait with !usmall; a null list or
     * user adds nothing.
     */
    override fun getImages(): List<String> {
        val urls: MutableList<String> = mutableListOf()

        picUrl?.map {
            urls.add("${it.picUrl}!wbig")
        }

        user?.let {
            it.userBase?.let { it1 ->
                urls.add("${it1.portraitUrl}!usmall")
            }
        }

        return urls
    }

    /**
     * Compares only cWhisperId, so a refreshed copy equals the stale one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CWhisper) {
            return cWhisperId == other.cWhisperId
        }
        return false
    }

    override fun hashCode(): Int {
        return cWhisperId.hashCode()
    }

    fun update(cWhisper: CWhisper) {
        hasLiked = cWhisper.hasLiked
        likeNum = cWhisper.likeNum
        scanNum = cWhisper.scanNum
        replyNum = cWhisper.replyNum
        // Falls back to 0 when the newer copy lacks follow data; nothing is set if this post's own
        // follow data is null.
        user?.userFollow?.hasFollow = cWhisper.user?.userFollow?.hasFollow ?: 0
    }
}
