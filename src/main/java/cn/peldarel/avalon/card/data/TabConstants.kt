/*
 * Holds numeric tab codes and dotted string keys named after screens and fragments.
 */
package cn.peldarel.avalon.card.data

object TabConstants {
    const val PROFILE = 9
    const val MSG = 12

    const val ProfileDetailsActivity = "5"

    /**
     * Keys listed under a screen share its leading number, as with 5.4 and 5.5 under 5.
     */
    const val ProfileCWhisperFragment = "5.5"
    const val ProfileCoverUpFragment = "5.4"
    const val COVERUP_SINGER = "6.1"
    const val COVERUP_ALL = "6.2"
    const val CircleDetailsActivity = "8"

    const val HomeMyFollowFragment = "1.1"
    const val HomeCircleWhisperFragment = "7.1"

    const val CircleItemDetailActivity = "9"

    const val LiveActivity = "17"
}
