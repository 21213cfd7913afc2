/*
 * Holds one wish-week snapshot: the user and host, the current level (default 1), the three level
 * entries, the previous level, rule link, expiry text and weekly gifts.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.BeforeLevel
import cn.peldarel.data.CommonData

/**
 * Every nullable field defaults to null, so a partial payload still builds; counts and bolNova
 * default to zero.
 */
data class WishWeekInfo(
    var user: User? = null,
    var hostUser: UserBase? = null,
    var bolNova: Int = 0,
    var novaUrl: String? = null,
    val level: Int = 1,
    val totalUserNum: Int = 0,
    val level1: WishWeekLevel? = null,
    val level2: WishWeekLevel? = null,
    val level3: WishWeekLevel? = null,
    val ruleUrl: String? = null,
    val beforeLevel: BeforeLevel? = null,
    val expiryTime: String? = null,
    val giftList: List<WishWeekGift>? = null
) : CommonData() {

}
