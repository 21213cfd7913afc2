/*
 * One leaderboard row pairing a user with rank, score, optional Zroom and gift figures.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.Zroom

data class UserHostRank constructor(
    var userInfo: UserBase = UserBase(),
    var rankNo: Int = 0,
    var score: Int = 0,
    var bolGame: Int = 0,
    var zroomInfo: Zroom? = null,
    var giftNum: Int = 0,
    var giftId: Int = 0
)
