/*
 * Serializable sect detail response, extending CommonData, with two computed getters that derive
 * portrait display info and a member list tagged with the current user's role.
 */
package cn.peldarel.avalon.sect.data

import androidx.annotation.Keep

import cn.peldarel.avalon.data.NamePlate
import cn.peldarel.avalon.data.PortraitBgInfo
import cn.peldarel.data.CommonData

import java.io.Serializable

@Keep
data class SectDetail(
    var currUserRole: Int,
    var sectId: Int,
    var name: String,
    var intro: String?,
    var picUrl: String,
    var maxMemberNum: Int,
    var currMemberNum: Int,
    var sectPortraitUrl: String?,
    var sectPortraitScale: Double,
    var namePlateList: ArrayList<NamePlate>?,
    var memberList: List<SectMemberItem>?,
    var matchRankList: ArrayList<SectMatchRankItem>?
) : CommonData(), Serializable {

    /**
     * The getter ignores the backing field, so assigned values are never read back. Each read
     * builds a new PortraitBgInfo, using 2.5 when the scale is zero or negative: 0.0 gives 2.5,
     * and 1.8 stays 1.8.
     */
    var portraitBgInfo: PortraitBgInfo? = null
        get() {
            return PortraitBgInfo(sectPortraitUrl, if (sectPortraitScale > 0) sectPortraitScale else 2.5)
        }

    /**
     * Each read writes currUserRole into every member's selfRole in place and returns memberList
     * itself, or null when it is null.
     */
    var newMemberList: List<SectMemberItem>? = null
        get() {
            memberList?.forEach {
                it.selfRole = currUserRole
            }
            return memberList
        }
}
