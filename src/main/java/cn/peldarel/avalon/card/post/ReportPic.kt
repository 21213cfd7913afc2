/*
 * Grid entry: an image url, or an isEdit add tile.
 */
package cn.peldarel.avalon.card.post

data class ReportPic(
    val url: String = "",
    val isEdit:Boolean = false
)
