/*
 * Serializable ranking entry pairing one user with a VIP flag.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class WishWeekUser(
    var isVip: Boolean = false,
    var user: UserBase? = null,

    // 本期榜单 0 本期榜单 1往期榜单
    var status: Int = 0
) : Serializable
