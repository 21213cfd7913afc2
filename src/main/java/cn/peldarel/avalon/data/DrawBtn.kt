/*
 * Holds one draw button's counts, display text and selection flag.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class DrawBtn(
    var drawType: Int = 0,
    var drawNum: Int = 0,
    var coinNum: Int = 0,
    var drawNumStr: String? = null,
    var coinNumStr: String? = null,
    var drawTip: String = "",
    var mIsSelected: Boolean = false,
    var btnTip: DrawBtnTip= DrawBtnTip(),
    var bolBigBtn: Boolean = true,
    var desc: String? = null,
    var text: String = "",
    var index: Int = 0
):Serializable
