/*
 * Immutable serializable record where only portraitUrl may be null.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class CpCabin(val portraitUrl: String?,
                   val cpNum: Int,
                   val dayNum: Int,
                   val bolCP: Int) : Serializable
