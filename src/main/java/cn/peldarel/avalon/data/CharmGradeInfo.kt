/*
 * Holds charm level data and derives a progress percentage between the previous and next level
 * thresholds.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class CharmGradeInfo(var bolOpenGainExchange: Int = 0,
                     var expLevelNum: Int = 0,
                     var experience: Int = 0,
                     var experienceFromLast: Int = 0,
                     var experienceToNext: Int = 0,
                     var explainPic: String? = null) : Serializable {

    /**
     * Integer division: fromLast 100, toNext 300, experience 200 gives 100*100/200 = 50; a
     * negative level or non-positive span gives 0, toNext 0 gives 100.
     */
    fun experienceProgress() : Int{
        if (expLevelNum < 0) return 0
        if (experienceToNext == 0) return 100
        val diff = experienceToNext - experienceFromLast
        if (diff <= 0) return 0
        if (expLevelNum < 0)
            return 0
        return ((experience - experienceFromLast) * 100) / diff
    }
}
