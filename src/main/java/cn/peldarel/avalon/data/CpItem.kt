/*
 * Pairs a user with its CpInfo; both are nullable and default to null.
 */
package cn.peldarel.avalon.data

data class CpItem (
    val user: UserBase? = null,
    val cpInfo: CpInfo? = null
)
