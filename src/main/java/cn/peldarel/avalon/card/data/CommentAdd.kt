/*
 * Carries only a reply's rId as CommonData.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.CommonData

data class CommentAdd(val rId: Long) : CommonData()
