/*
 * Serializable mall payload with a ban flag, charge text, two item lists and ads.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class MallData(
    var isBan: Int = 0,
    var chargeDesc: String? = null,
    var itemList: ItemList? = null,
    var itemListHigh: ItemList? = null,
    var adList: List<AdData>? = null
) : Serializable
