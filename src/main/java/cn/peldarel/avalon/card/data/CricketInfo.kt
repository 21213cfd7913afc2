/*
 * Serializable holder of two optional urls, a picture and an action, both null by default.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

data class CricketInfo(
        var picUrl: String? = null,
        var actUrl: String? = null
        ) : Serializable
