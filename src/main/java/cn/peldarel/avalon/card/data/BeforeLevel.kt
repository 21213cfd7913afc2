/*
 * Serializable snapshot of the current level and the three previous weekly levels, all defaulting
 * to zero.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

data class BeforeLevel(
    /**
     * 当前等级
     */
    val nowLevel: Int = 0,
    /**
     * 上周等级
     */
    val lastWeekLevel: Int = 0,
    /**
     * 上两周等级
     */
    val lastTwoWeekLevel: Int = 0,
    /**
     * 上三周等级
     */
    val lastThreeWeekLevel: Int = 0
): Serializable
