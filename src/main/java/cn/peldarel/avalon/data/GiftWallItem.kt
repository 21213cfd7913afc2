/*
 * Holds one gift wall entry with picture, count, lighted flag and coin value; instances can go
 * through Java serialization.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

/**
 * giftMsgShow always reads as giftName×giftNum from current values; anything assigned to it is
 * stored but never returned.
 */
data class GiftWallItem(
        var giftName: String = "",
        var giftNum: Int = 0,
        var giftPicUrl: String = "",
        var giftDesc: String? = null,
        var userPortraitUrl: String? = null,
        var bottomRightCornerUrl: String? = null,
        var bolLighted: Boolean = false,
        var giftId: Int = 0,
        // 礼物类型
        var giftType: Int = 1,
        var giftCoinNum: Int = 0

) : Serializable {
    // 礼物名×礼物数
    var giftMsgShow: String? = null
        get() = "$giftName×$giftNum"

}
