/*
 * Serializable, mutable record of coin and gain counts plus a time string.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class ExchangeRecord(
    var coinNum: Long = 0,
    var gainNum: Long = 0,
    var strTime: String? = null
) : Serializable
