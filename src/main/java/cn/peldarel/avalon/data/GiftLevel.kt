package cn.peldarel.avalon.data

import java.io.Serializable

/**
 * 礼物等级
 */
data class GiftLevel(
    var picUrl: String,
    val level: Int,
    val num: Int
) : Serializable
