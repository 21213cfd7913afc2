/*
 * Holds a headline message as an integer type plus an optional list of content pieces.
 */
package cn.peldarel.avalon.data

data class HeadLineNewMsg(
    val type: Int,
    val content: List<HeadLineNewContent>?
)
