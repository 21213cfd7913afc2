/*
 * Notice text, possibly null, paired with its color as a Long.
 */
package cn.peldarel.avalon.data

data class NoticeItem(
    val text: String? = null,
    val color: Long
)
