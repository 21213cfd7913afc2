/*
 * Serializable pay setting: an integer open flag and an optional tip message.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class PayConfig(var bolOpen: Int = 0, var tipMsg: String? = null) : Serializable
