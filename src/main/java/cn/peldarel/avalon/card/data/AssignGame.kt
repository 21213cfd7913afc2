/*
 * Serializable record of a red-dot flag, a status code and an optional round-count tip.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

data class AssignGame (
    /**
     * 	是否进入得红点
     *
     */
    var bolShow: Int = 0,

    /**
     * 	状态
     *
     */
    var status: Int = 0,

    /**
     * 局数提示
     */
    var tipMsg:String? = null
): Serializable
