/*
 * Pairs one user record with its rank number and an optional gift list.
 */
package cn.peldarel.avalon.data

data class UserRank (
    var userInfo: UserBase = UserBase(),
    var rankNo: Int = 0,
    var giftList: List<HitGift>? = null,
)
