/*
 * Serializable wheel state with a show flag, violence values and start and end times, plus queued
 * broadcasts.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable
import java.util.LinkedList

data class WheelInfo(
    var bolShow: Int = 0,
    var violenceValue: Int = 0,
    var violenceSecond: Int = 0,
    var violenceGiftId: Int = 0,
    var violenceMultiple: String = "",
    var violenceStartTime: Int = 0,
    var violenceEndTime: Int = 0,
    var broadcast: LinkedList<WheelBroadcast> = LinkedList()
) : Serializable
