/*
 * Serializable holder for two parallel sets of grade, score and picture fields, one set prefixed
 * active.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

/**
 * Ints default to zero and strings to null, so any field may be left out.
 */
data class NobleGradeInfo(
    var activeNobleExplainPic: String ?= null,
    var activeNobleGrade: Int = 0,
    var activeNobleScore: Int = 0,
    var activeNobleScoreFromLast: Int = 0,
    var activeNobleScoreToNext: Int = 0,
    var activeNobleNextGradePic: String ?= null,
    var nobleExplainPic: String ?= null,
    var nobleGrade: Int = 0,
    var nobleRuleText: String ?= null,
    var nobleScore: Int = 0,
    var nobleScoreFromLast: Int = 0,
    var nobleScoreToNext: Int = 0,
) : Serializable
