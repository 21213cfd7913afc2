/*
 * Serializable name plate data: nullable text and picture, integer size and color, defaulting to
 * null or zero.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class NamePlate(
    var namePlateText: String? = null,
    var namePlatePic: String? = null,
    var namePlateWidth: Int = 0,
    var namePlateHeight: Int = 0,
    var namePlateColor: Int = 0
) : Serializable
