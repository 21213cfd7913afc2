/*
 * Holds one wheel gift entry and resolves its picture and gift data through GiftManager lookups
 * keyed by giftId.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.gift.GiftManager

data class WheelGift(
    var giftCharmNum: String? = null,

    var giftPicUrl: String? = null,

    var giftName: String? = null,

    var index: Int = 0,

    var giftId: Int = 0,

    var textColor: Long = 0,

    var bolSelected: Boolean = false,
    var rightCornerUrl: String?,
    var bolOpenAmuseMode: Int,
) {
    private var giftUrlValue: String? = null

    fun setGiftUrl(giftUrl: String?) {
        giftUrlValue = giftUrl
    }

    // Falls back to the picture of the gift looked up by id when no own picture is set
    fun getGiftUrl(): String? {
        // A blank or whitespace-only giftPicUrl also counts as missing.
        return if (!giftPicUrl.isNullOrBlank()) {
            giftPicUrl
        } else {
            getGift()?.picUrl
        }
    }
    private var giftItem: GiftItemData? = null

    /**
     * Queries GiftManager on every call using the current giftId, so the result follows later
     * changes to giftId.
     */
    fun getGift(): GiftItemData? {
        return GiftManager.getInstance().getGiftItemById(giftId)
    }

    fun setGift(gift: GiftItemData?) {
        giftItem = gift
    }
}
