/*
 * Describes a skill page, pairing nullable text and image fields with the required skill, count
 * and list values.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

/**
 * Only the string fields have defaults, so callers must pass the id, status, counts and both
 * lists.
 */
data class SkillConfig (
        var pageTitle: String? = null,
        var title: String? = null,
        var desc: String? = null,
        var imgUrl: String? = null,
        var imgSvgaUrl: String? = null,
        var skillId: Long,
        var skillStatus: Int,
        var coinNum: Int,
        var leftBuyDays: Int,
        var ruleUrl: String? = null,
        var giftList: List<SkillGift>,
        var nobleList: List<Noble>
): CommonData()
