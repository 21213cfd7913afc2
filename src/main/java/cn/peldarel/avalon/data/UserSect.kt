/*
 * Pairs a sect id with an optional name; both are read-only after construction.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserSect(
    val sectId: Int,

    val name: String?
) : Serializable
