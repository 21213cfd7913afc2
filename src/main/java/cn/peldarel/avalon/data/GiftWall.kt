package cn.peldarel.avalon.data

import cn.peldarel.avalon.gift.GiftManager
import java.io.Serializable

data class GiftWall(
    var giftType: Int,
    var giftId: Int,
    var giftNum: Int,
    var lightUp: Int,
    var wallText: String?,
    var yUser: UserBase?
) : Serializable {
    // Reads always resolve the gift from GiftManager by id; the stored value is only written.
    var gift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftItemById(giftId)
        set(value) {
            // The getter ignores this field, so a stored value never changes what reads return.
            field = value
        }


}
