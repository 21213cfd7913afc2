package cn.peldarel.avalon.data

import java.io.Serializable

data class GameScore(
    var score: Int = 0,
    var scoreInfo: String? = null
) : Serializable {

    /**
     * Zero counts as non-negative, so 0 becomes "+0", while -3 keeps its own sign.
     */
    fun getScoreStr(): String {
        if (score >= 0) {
            return "+$score"
        }
        return "$score"
    }

    /**
     * The getter ignores any stored value and always rebuilds it, so 5 gives "得分 +5".
     */
    var scoreGot: String? = null
        get() {
            return if (score >= 0) {
                "得分 " + "+$score"
            } else {
                "得分 $score"
            }
        }
}
