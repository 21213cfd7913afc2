/*
 * Holds the settings for a wheel draw screen in one mutable data object. Most fields come in
 * pairs, one for a plain wheel and one for a gold wheel: title, picture, border, draw buttons,
 * info, gift list and violence maximum value. Broadcasts, rank tabs, ad data and Int "bol" fields
 * that default to 0 are shared by both.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.WheelBroadcast
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.data.CommonData
import java.util.LinkedList

/**
 * Every property has a default except bolOpenAmuseMode and amuseModeRuleUrl, so each constructor
 * call must supply those two. Because they come last, they can be passed by name while the rest
 * keep their defaults. The generated equals and copy use only these constructor properties. copy
 * reuses the same list instances, so a change to the copy's lists also shows in the source object.
 */
data class WheelConfig(
        var goldWheelTitle: String? = null,
        var wheelTitle: String? = null,
        var wheelBorderUrl: String = "",
        var wheelPic: String = "",
        var drawBtn: MutableList<DrawBtn> = mutableListOf(),
        var broadcast: LinkedList<WheelBroadcast> = LinkedList(),
        var rankTab: MutableList<WheelRankTab> = mutableListOf(),
        var gameRuleUrl: String? = null,
        var bolSmeltGiftOpen: Int = 0,
        var smeltUrl: String? = null,
        var bolDebrisOpen: Int = 0,
        var bolGoldWheelOpen: Int = 0,
        var adList: AdListData? = null,
        var goldWheelPic: String = "",
        var goldWheelBorderUrl: String = "",
        var goldDrawBtn: MutableList<DrawBtn> = mutableListOf(),
        var violenceMaxSecond: Int = 0,
        var violenceMaxValue: Int = 0,
        var goldViolenceMaxValue: Int = 0,
        var bolNobleSkillOpen: Int = 0,
        var panelTips: String? = null,
        var wheelInfo: WheelInfo? = null,
        var goldWheelInfo: WheelInfo? = null,
        var wheelGiftList: MutableList<WheelGift>? = null,
        var goldWheelGiftList: MutableList<WheelGift>? = null,
        var bolOpenAmuseMode: Int,
        var amuseModeRuleUrl: String?
) : CommonData()
