/*
 * Extends CommonData with a message count and an optional list of headline items, kept as separate
 * fields.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class HeadLineNews(
    val msgNum: Int,
    val msgList: List<HeadLineNewsItem>?
) : CommonData()
