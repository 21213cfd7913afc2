/*
 * Serializable selectable entry. getGift looks giftId up through the GiftManager singleton on
 * every call and can return null.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.gift.GiftManager
import java.io.Serializable

data class SmeltItem(
        var smeltId: Int,
        var giftId: Int,
        var coinNum: Int,
        var maxNum: Int,
        var isSelected: Boolean
) : Serializable {

    fun getGift(): GiftItemData? {
        return GiftManager.getInstance().getGiftItemById(giftId)
    }

}
