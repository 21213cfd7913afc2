/*
 * Serializable broadcast entry with an ID, color, text, optional nickname and gift name, and gift
 * count.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

data class WheelBroadcast(
    var id: Long = 0,
    var color: Long = 0,
    var text: String = "",
    var nickName: String? = null,
    var giftName: String? = null,
    var giftNum: Int = 0
) : Serializable
