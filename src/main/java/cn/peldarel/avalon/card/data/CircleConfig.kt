/*
 * Holds named integer page codes. The values 1, 5, 11 and 12 are not consecutive, so compare
 * against the constants rather than ranges.
 */
package cn.peldarel.avalon.card.data

object CircleConfig {
    const val PAGE_CIRCLE_LIST_ALL = 1

    const val PAGE_CIRCLE_LIST_PROFILE = 5

    const val PAGE_CIRCLE_DETAIL = 11

    const val PAGE_FOLLOW = 12
}
