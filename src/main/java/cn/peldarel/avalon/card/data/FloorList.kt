/*
 * Holds a list of Floor items with paging fields: hasMore (an Int, default 0) and nullable pageKey
 * and pageValue.
 */
package cn.peldarel.avalon.card.data

data class FloorList(
    val floor: List<Floor>,
    var hasMore: Int = 0,
    var pageKey: String?,
    var pageValue: String?)
