/*
 * Holds profile flags, counts and a user record; cpCabin has no default, so every construction
 * must pass it.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.io.Serializable

data class UserProfile(
    var inviteReward: Int = 0,

    var bolShowInvite: Int = 0,

    var user: User? = User(),

    var bolShowSwitchAccount: Int = 0,
    var gainConvertCoinNum: String? = null,
    var cpCabin: CpCabin?,
    ): CommonData(), Serializable {
}
