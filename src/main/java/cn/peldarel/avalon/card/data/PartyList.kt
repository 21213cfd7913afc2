/*
 * Extends CommonData with a nullable list of PartyItem entries.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.CommonData

data class PartyList(
    val userList: List<PartyItem>?
) : CommonData()
