/*
 * Carries a single integer result, defaulting to 0, on top of CommonData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class ResultData(
        var result: Int = 0): CommonData()
