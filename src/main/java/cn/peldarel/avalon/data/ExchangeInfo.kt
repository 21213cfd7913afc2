/*
 * Serializable, mutable holder for one exchange entry; fields default to null or zero.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class ExchangeInfo(
    var bufNum: String? = null,
    var exchangeId: Long = 0,
    var name: String? = null,
    var price: String? = null
) : Serializable
