/*
 * Records one selected gift, which comes from either a classic gift or a pack entry, together with
 * its position, page and tab.
 */
package cn.peldarel.avalon.gift

import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.data.HitGift

data class GiftSelected(
        var classicGift: GiftItemData? = null,
        var packGift: HitGift? = null,
        var position: Int = 0,
        var pageNum: Int = 0,
        var tab: Int = 0
) {
    /**
     * Both getters derive their values from classicGift and packGift, so assigning gift or bolSend
     * does not change what they return. When both are set, the classic gift wins.
     */
    var gift: GiftItemData? = null
        get() {
            return classicGift ?: packGift?.gift
        }

    var bolSend: Boolean = false
        get() {
            return classicGift != null || packGift?.bolSend == 1
        }
}
