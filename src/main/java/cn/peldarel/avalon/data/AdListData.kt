/*
 * Serializable list of ads together with a count, num, that defaults to zero.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class AdListData(
    var adInfo: List<AdData>? = null,
    var num: Int = 0,
): Serializable
