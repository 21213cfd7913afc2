package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

/**
 * 其他人礼物墙数据
 */
data class GiftWallDcinfo(
            var dcInfo: DcGiftWallItem,
        var giftList: List<GiftWall>) : CommonData() {

}
