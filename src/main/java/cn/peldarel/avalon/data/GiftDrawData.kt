/*
 * Holds the outcome of one gift draw as CommonData: the gifts hit, the wheel rotation in radians,
 * a result code, tip texts and optional normal and gold wheel info.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.data.CommonData

data class GiftDrawData(
    var hitGifts: List<HitGift> = emptyList(),
    var rotateRadian: Float = 0f,
    var result: Int = 0,
    var tips: String? = null,
    var panelTips: String? = null,
    val index: Int = 0, //抽卡时的idx
    var wheelInfo: WheelInfo? = null,
    var goldWheelInfo: WheelInfo? = null,
) : CommonData()
