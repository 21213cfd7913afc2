/*
 * Holds four Int values, bolHasNewFalls and three new counts, each 0 unless set.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserStatistic (
    var bolHasNewFalls: Int = 0,

    var newLikeNum: Int = 0,

    var newReplyNum: Int = 0,

    var newFansNum: Int = 0,
) : Serializable
