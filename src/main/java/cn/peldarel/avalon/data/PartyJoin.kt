/*
 * Pairs one non-null PartyInfo with one non-null User as a CommonData subclass.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class PartyJoin(
    var partyInfo: PartyInfo,
    var user : User
) : CommonData()
