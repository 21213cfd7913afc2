/*
 * Holds one snapshot of a room's game state, mostly nullable sub-objects plus Int flags, and
 * extends CommonData. Two computed properties read those fields on every access: one decides
 * whether the room type is shown, the other picks between the two wheels. Neither getter caches
 * anything, so both always reflect the latest field values.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.CpCabin
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserGiftWall
import cn.peldarel.avalon.data.UserList
import cn.peldarel.data.CommonData

/**
 * cpCabin, giftWall and wishList have no defaults, so every constructor call must pass them, even
 * when the value is null.
 */
data class GameStatus(
    var lastMId: Int = 0,
    var bolKickOut: Int = 0,
    var bolActiveKickOut: Int = 0,
    var bolDisGuard: Int = 0,
    var bolSpectator: Int = 0,
    var nextGId: Int = 0,
    var spectatorNum: Int = 0,
    var curFreeVideoSeqId: Int = 0, // 马上要进行的freevideoSeqId
    var curFreeLeftTime: Int = 0, // 马上要进行的freevideoSeqId剩余时间
    var bolAddTimeEnable: Int = 0, // 允许延时
    var bolExtraTime: Int = 0,
    var gStatusSeqId: Int = 0,
    var selectRoleConf: SelectRoleConf? = null,
    var zroom: Zroom? = null,
    var user: User? = null,
    var game: Game? = null,
    var zRoomOwner: User? = null,
    var userList: UserList? = null,
    var msgList: MsgList? = null,
    var wheelInfo: WheelInfo? = null,
    var goldWheelInfo: WheelInfo? = null,
    var assignGame: AssignGame? = null,
    var cricketInfo: ActivityItem? = null,
    var activityList: List<ActivityItem>? = null,
    var cpCabin: CpCabin?,
    var giftWall: UserGiftWall?,
    var wishList: ArrayList<PartyItem>?,
) : CommonData() {
    // Host, game status 1000 and a room whose zType is not 2
    var bolShowRoomType: Boolean = false
        get() {
            // A null user or game yields false, while a null zroom counts as allowed.
            return (user != null && user!!.isHost == 1) && (
                    game != null && game!!.status == GameConfig.GameStatus.PREPARE) && (
                    zroom == null || zroom!!.zType != 2)
        }

    // The wheel whose violence phase started later; wheelInfo wins a tie
    var voilenceInfo: WheelInfo? = null
        get() {
            if (wheelInfo == null && goldWheelInfo == null) {
                return null
            }
            if (wheelInfo != null) {
                if (goldWheelInfo != null) {
                    // Example: a violenceStartTime of 100 on wheelInfo and 200 on goldWheelInfo
                    // returns goldWheelInfo, and equal times fall to the else branch.
                    if (wheelInfo!!.violenceStartTime < goldWheelInfo!!.violenceStartTime) {
                        return goldWheelInfo
                    } else {
                        return wheelInfo
                    }
                } else {
                    return wheelInfo
                }
            } else {
                return goldWheelInfo
            }
        }

}
