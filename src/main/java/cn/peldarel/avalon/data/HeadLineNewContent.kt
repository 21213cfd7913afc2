/*
 * Holds one piece of headline text, which may be null, with an integer color.
 */
package cn.peldarel.avalon.data

data class HeadLineNewContent(
    val text: String?,
    val color: Int
)
