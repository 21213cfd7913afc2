/*
 * Holds one reply with its author, counts, pictures and nested floor replies, and derives a floor
 * label and a picture flag.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.User

data class Comment(override val rId: Long, // 回复id
                   val floorList: FloorList?, // 楼中楼
                   var position: String? = null, // 回复处理位置
                   override val content: String, // 回复内容
                   override val user: User, // 用户信息
                   override val timeInt: Int = 0, // 时间
                   override val timeStr: String = "刚刚", // 时间字符串
                   override var replyNum: Int = 0,  // 回复数
                   override var likeNum: Int = 0, //点赞数
                   override var hasLiked: Int = 0, // 是否点赞了
                   val picUrl: List<Pic>? = null, // 回复中的图片
                   val floor: Int = 0,
                   val replyType: Int) : Reply() {

    var tag :String? = null


    /**
     * Fixed at 1 for every Comment, whatever Reply declares.
     */
    override val type: Int = 1

    /**
     * For floor 3 this gives "3楼".
     */
    val floorStr: String
        get() = "${floor}楼"

    /**
     * False both when picUrl is null and when it is an empty list.
     */
    val hasPic: Boolean
        get() = picUrl != null && picUrl.isNotEmpty()

}
