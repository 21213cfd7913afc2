/*
 * Holds a user's level and experience totals, deriving percent progress and points still needed.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserGradeInfo constructor(
    var expLevel: String? = null,
    var expLevelNum: Int = 0, // 当前等级
    var experience: Int = 0, // 经验累计值
    var experienceFromLast: Int = 0, // 从上一等级开始的累计经验值
    var experienceToNext: Int = 100, // 到下一等级的累计经验值
    var explainPic: String? = null // 等级说明图
) : Serializable {

    /**
     * 到下一等级的升级进度
     */
    fun experienceProgress() : Int {
        val toNext = experienceToNext - experienceFromLast
        // A zero or negative span reports 0 rather than dividing by zero.
        if (toNext <= 0) {
            return 0
        }
        val current = experience - experienceFromLast
        // Truncates: last 100, next 300, experience 150 gives 50*100/200 = 25.
        return current * 100 / toNext
    }

    /**
     * 到下一等级之前所要累计的经验
     */
    fun experienceToAdd() : Int {
        return experienceToNext - experience
    }
}
