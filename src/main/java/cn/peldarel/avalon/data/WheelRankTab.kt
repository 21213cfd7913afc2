/*
 * Serializable holder for one rank tab's label text, which defaults to empty.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class WheelRankTab(var text : String = "") : Serializable {
}
