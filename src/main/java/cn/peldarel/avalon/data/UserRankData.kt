/*
 * Wraps a non-null list of rank entries, empty unless one is passed in.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class UserRankData(
    val rankList: MutableList<UserRank> = mutableListOf(),
) : CommonData() {
}
