/*
 * Carries one optional success tip that stays null unless it is supplied.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class SmeltExchangeData(
        var succTips: String? = null
) : CommonData()
