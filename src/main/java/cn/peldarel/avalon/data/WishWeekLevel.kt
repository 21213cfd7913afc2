/*
 * Serializable data for one level of a weekly wish ranking, holding its users, ranking status,
 * past gifts and title.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class WishWeekLevel(
    val level: Int = 0,
    var reachUser: UserBase? = null,

    var userList: MutableList<UserBase> ? = null,
    // 本期榜单 0 本期榜单 1往期榜单
    val status: Int = 0,

    // 往期礼物列表
    val giftList: List<WishWeekGift>? = null,

    // 标题
    val title: String? = null

) : Serializable {
    // 每次读取都按 userList 重新生成，第一个用户标记为 VIP
    var getCurUserList: MutableList<WishWeekUser>? = null
        get() {
            val tmp = ArrayList<WishWeekUser>()
            userList?.forEachIndexed { index, userBase ->
                val item = WishWeekUser(index == 0, userBase, status)
                tmp.add(item)
            }
            // The result is an empty list when userList is null, and each item carries this
            // level's status.
            return tmp
        }

}
