/*
 * Serializable visibility option whose selected flag can change while the other fields stay fixed.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class WhoCanSee(val pub: Int, val content: String, val desc: String, var selected: Boolean) :
    Serializable {
}
