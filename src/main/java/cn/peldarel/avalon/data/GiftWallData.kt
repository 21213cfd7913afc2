package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWallInfo

/**
 * 我的礼物墙数据
 */
data class GiftWallData(
        var lightWallInfo: GiftWallInfo,
        var unLightWallInfo: GiftWallInfo,
        var user: User,
        var giftWallDec: String
): CommonData()
