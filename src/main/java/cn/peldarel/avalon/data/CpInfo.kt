/*
 * Holds a cp record's day, gift and light-up counts, each defaulting to zero.
 */
package cn.peldarel.avalon.data

data class CpInfo (
    val cpId: Int = 0,
    val dayNum: Int = 0,
    val cpGiftNum: Int = 0,
    val haveCpGiftNum: Int = 0,
    val bolLightUp: Int = 0
)
