/*
 * String codes in a dotted hierarchy, where HOME_FOLLOW and HOME_RECOMMEND extend HOME's code.
 */
package cn.peldarel.avalon.card.data

object AppEventStatConstants {
    const val HOME = "1"
    const val HOME_FOLLOW = "1.1"
    const val HOME_RECOMMEND = "1.2"
    const val CWHISPER_DETAILS = "9"
}
