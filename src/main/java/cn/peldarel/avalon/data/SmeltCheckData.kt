/*
 * Combines a list of StuffItem entries with the two counts canUseNum and usedNum.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class SmeltCheckData(
        var stuffList: List<StuffItem>,
        var canUseNum: Int,
        var usedNum: Int
) : CommonData()
