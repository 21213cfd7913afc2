package cn.peldarel.avalon.data

import cn.peldarel.avalon.gift.GiftManager
import java.io.Serializable

/**
 * Counts default to zero, and gift is looked up again after deserialization rather than stored.
 */
data class WishWeekGift(
    val giftId: Int,
    val lightUp: Int = 0,
    val giftNum: Int = 0,
    val receGiftNum: Int = 0
) : Serializable{
    // Always resolved from GiftManager by giftId; the stored value is never read
    var gift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftItemById(giftId)
}
