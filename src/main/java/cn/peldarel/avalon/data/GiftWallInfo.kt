/*
 * Gift wall data extending CommonData: lit and total counts, nullable lit and gray GiftWallItem
 * lists with Int more-flags, and tips text.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class GiftWallInfo(
    val lightGiftNum: Int,
    val totalGiftNum: Int,
    val lightHasMore: Int,
    val grayHasMore: Int,
    val grayList: List<GiftWallItem>?,
    var lightList: List<GiftWallItem>?,
    val giftWallTips: String
) : CommonData() {

}
