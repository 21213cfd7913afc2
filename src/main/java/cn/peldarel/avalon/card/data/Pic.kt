/*
 * Mutable picture record with key, URL, size, a selection flag and optional svga key and URL.
 */
package cn.peldarel.avalon.card.data

data class Pic(
    var bolGif: Int = 0,
    var picKey: String = "",
    var picUrl: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var isSelected: Boolean = false, //是否选中
    val svgaKey: String? = null,
    val svgaUrl: String? = null
)
