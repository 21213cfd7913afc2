/*
 * Carries sect index values, defaulting to zero or null, plus an optional mutable SectItem list;
 * extends CommonData.
 */
package cn.peldarel.avalon.sect.data

import cn.peldarel.data.CommonData

data class SectIndex(
        var bolJoinSect: Int = 0,
        var sectCreateOutcomeLevel: Int = 0,
        var sectCreateCost: Int = 0,
        var sectRankUrl: String? = null,
        var sectHelpUrl: String? = null,
        var recList: MutableList<SectItem>? = null
) : CommonData()
