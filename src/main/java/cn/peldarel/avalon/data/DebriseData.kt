/*
 * Holds a rule url, debris count, debris gift id and a DebriseTab list; each field defaults to
 * null, zero or a new empty list.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class DebriseData(
    var gameRuleUrl: String? = null,
    var debrisNum: Int = 0,
    var debrisGiftId: Int = 0,
    var list: MutableList<DebriseTab> = mutableListOf()
) :CommonData()
