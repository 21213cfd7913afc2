/*
 * Pairs a UserBase with giftNum and upGiftNum, both defaulting to zero.
 */
package cn.peldarel.avalon.data

data class GiftWallPartyItem(
        val giftNum: Int = 0,
        val upGiftNum: Int = 0,
        val user: UserBase
)
