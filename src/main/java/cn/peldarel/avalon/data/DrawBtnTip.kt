/*
 * Holds a button tip; reading textDesc joins text and colorText into one string.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class DrawBtnTip(
    var text: String = "",
    var colorText: String? = null
) : Serializable {
    // 始终由 text 与 colorText 拼接而成
    var textDesc: String? = null
        get() {
            return "$text$colorText"
        }
}
