/*
 * Ranking response: row list plus the current user's optional own row.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class UserHostRankData constructor(
    var currUser: UserHostRank? = null,
    var rankList: MutableList<UserHostRank> = ArrayList()
) : CommonData()
