/*
 * Serializable address record that pairs an optional LocalAddress with display text, source, type,
 * coordType (0 by default) and a poiList of strings.
 */
package cn.peldarel.data

import java.io.Serializable
import java.util.LinkedList

data class CustomAddress(
    var address: LocalAddress? = null,
    var show: String? = null,
    var source: String? = null,
    var type: String? = null,
    var coordType: Int = 0,
    var poiList: LinkedList<String>? = null,
) : Serializable
