package cn.peldarel.avalon.data

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. desc is gameRecord joined to the signed
 * score, e.g. "3-2" plus 5 gives "3-2+5" and plus -1 gives "3-2-1"; zero adds "0" with no sign.
 */
data class UserOutcome (
    @JvmField var expLevelNum: Int = 0,

    @JvmField var expTitle: String? = null,

    @JvmField var bgColor: Int = 0,

    @JvmField var textColor: Int = 0,

    @JvmField var winRate: Int = 0,

    var gameRecord: String? = null,

    var showGameScore: Int = 0,

    var gameRecordType: Int = 0,
    ) : Serializable {

        // Always derived from gameRecord and showGameScore; the stored value is never read
        var desc: String? = null
            get() = if (showGameScore > 0) "$gameRecord+$showGameScore" else "$gameRecord$showGameScore"

        // Score with an explicit "+" sign when positive
        var showGameScoreStr: String? = null
            get() = if (showGameScore > 0) "+$showGameScore" else "$showGameScore"
    // Java reads these both as fields and through accessors.
    fun getExpLevelNum(): Int = expLevelNum; fun setExpLevelNum(value: Int) { expLevelNum = value }
    fun getExpTitle(): String? = expTitle; fun setExpTitle(value: String?) { expTitle = value }
    fun getBgColor(): Int = bgColor; fun setBgColor(value: Int) { bgColor = value }
    fun getTextColor(): Int = textColor; fun setTextColor(value: Int) { textColor = value }
    fun getWinRate(): Int = winRate; fun setWinRate(value: Int) { winRate = value }
}
