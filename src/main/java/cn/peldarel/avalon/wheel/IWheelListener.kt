/*
 * Receives wheel animation start and end, with its GiftDrawData, plus nullable WheelConfig
 * updates.
 */
package cn.peldarel.avalon.wheel

import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.WheelConfig

interface IWheelListener {
    fun onAnimationStart()
    fun onAnimationEnd(drawData: GiftDrawData)
    fun updateLuckyWheel(config: WheelConfig?)
    fun updateGoldenWheel(config: WheelConfig?)
}
