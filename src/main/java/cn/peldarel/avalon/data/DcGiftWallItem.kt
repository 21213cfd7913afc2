package cn.peldarel.avalon.data

import cn.peldarel.avalon.gift.GiftManager

import java.io.Serializable

/**
 * Serializable, so every field type, including the gift property, must stay serializable.
 */
data class DcGiftWallItem (
    var giftNum: Int,
    val upGiftNum: Int,
    val coverGiftId: Int,
    val dcId: Int,
    val title: String?,
    val desc: String?,
    val strTime: String?
): Serializable {
    // Always resolved from the gift manager by the cover gift id
    var gift: GiftItemData? = null
        get() {
            // The getter ignores the backing field; assignments to gift never change what is read.
            return GiftManager.getInstance().getGiftItemById(coverGiftId)
        }
}
