/*
 * Medal image URL, achieved count, and optional list of achieved MedalId entries.
 */
package cn.peldarel.avalon.data

import java.io.Serializable
import java.util.LinkedList

data class UserMedal(
    var medalUrl: String? = null,
    var achievedNum: Int = 0,
    var achievedMedal: LinkedList<MedalId>? = null
) : Serializable
