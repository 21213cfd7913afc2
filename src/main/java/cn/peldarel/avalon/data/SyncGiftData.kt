/*
 * Groups nullable gift lists, gift ad info and a gift version into one record; missing parts stay
 * null.
 */
package cn.peldarel.avalon.data

data class SyncGiftData (
        var giftList: GiftList? = null,
        var vGiftList: GiftList? = null,
        var giftVersion : Int = 0,
        var expGiftList: GiftList? = null,
        var giftAdInfo: GiftAdInfo? = null,
        var cpGiftList: GiftList? = null
)
