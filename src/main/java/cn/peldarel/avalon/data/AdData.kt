/*
 * Serializable ad entry with text and colour, picture, target URL, a bolFull flag and a user.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class AdData(
    var adTextColor: Long = 0,
    var adText: String? = null,
    var picUrl: String ? = null,
    var toUrl: String? = null,
    var bolFull: Int = 1,
    var user: User? = null
) : Serializable
