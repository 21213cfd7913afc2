/*
 * Serializable data for a user's gift wall: the level, a display flag, the gift counts and the
 * gifts shown.
 */
package cn.peldarel.tiaoyin.common.bean

import cn.peldarel.avalon.data.GiftWall
import java.io.Serializable

data class GiftWallInfo (
//    用户等级
    val level: Int,
//    是否显示礼物墙
    val showGiftWall: Int,
//    展示礼物个数
    var wallNum: Int,
//    总计展示礼物个数
    val giftWallCount: Int,
    var wallGiftList: List<GiftWall>,
) :Serializable
