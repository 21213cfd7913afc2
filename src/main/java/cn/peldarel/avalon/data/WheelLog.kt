/*
 * One log entry with a tag, title, time text and optional hit gifts.
 */
package cn.peldarel.avalon.data

data class WheelLog(
    var tag:String = "",
    var title: String? = null,
    var timeStr: String = "",
    var giftList: List<HitGift>? = null
)
