/*
 * Carries a cp count beside a mutable, nullable CpItem list; cpNum is stored separately, not
 * computed from the list size.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class CpListData (
    val cpNum: Int,
    var cpList: MutableList<CpItem>?
): CommonData()
