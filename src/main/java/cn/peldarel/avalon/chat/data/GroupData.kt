/*
 * Holds a group's details, counts and attached lists as a mutable, Java-serializable record;
 * defaults allow construction with no arguments.
 */
package cn.peldarel.avalon.chat.data

import cn.peldarel.avalon.data.Share
import cn.peldarel.avalon.data.UniversityRoomList
import cn.peldarel.avalon.data.UserList
import java.io.Serializable

/**
 * Data-class equals and hashCode cover every property, mInnerIsSelect included, so toggling
 * selection changes equality.
 */
data class GroupData(
    var gId: Long = 0,
    var gType: Int = 0,
    var gName: String? = null,
    var picUrl: String? = null,
    var maleNum: Int = 0,
    var femaleNum: Int = 0,
    var msgList: IMMsgListData? = null,
    var isJoined: Int = 0,
    var msgNewNum: Int = 0,
    var mInnerIsSelect: Boolean = false,
    var role: Int = 0,
    var score: Int = 0,
    var universityRankText: String? = null,
    var universityRankUrl: String? = null,
    var share: Share? = null,
    var universityRoomList: UniversityRoomList? = null,
    var gameUserList: UserList? = null
    ) : Serializable
