/*
 * Collects charm, noble and user grade records, each nullable and null by default, in one
 * Serializable object.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.NobleGradeInfo

import java.io.Serializable

data class GradeInstruction(
        // 魅力等级信息
        var charmGradeInfo: CharmGradeInfo? = null,
        // 贵族等级信息
        var nobleGradeInfo: NobleGradeInfo? = null,
        // 用户等级信息
        var userGradeInfo: UserGradeInfo? = null
) : Serializable
