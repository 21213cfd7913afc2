package cn.peldarel.avalon.data

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * The Int flags follow 0 for false and nonzero for true, matching the server fields.
 */
data class User(
    var isShowCard: Int = 0,//是否显示身份卡座位
    var isSelf: Int = 0,//是否是自己
    var isHost: Int = 0,//是否是房主
    var isEmpty: Int = 0,//是否空位
    var isLock: Int = 0,//是否锁定
    var userBase: UserBase? = null,
    var userSetting: UserSetting? = null,
    var userOutcome: UserOutcome? = null,
    var userAsset: UserAsset? = null,
    var userRoom: UserRoom? = null,
    var userGame: UserGame? = null,
    var userVideo: UserVideo? = null,
    var userFollow: UserFollow? = null,
    var userCharmDonate: UserCharmDonate? = null,
    var userGroup: UserGroup? = null,
    var userMedal: UserMedal? = null,
    var userNoble: UserNoble? = null,
    var userGiftWall: UserGiftWall? = null,
    var userIp: UserIp? = null,
    var gift: GiftItemData? = null,
    var gameScore: GameScore? = null,
    var userSect: UserSect? = null,
    var mInnerIsSelect : Boolean = false,
) : BaseObservable(),  Serializable {
    /**
     * Returns null when no game data is attached, so callers must treat a user without userGame as
     * having no seat index rather than index 0.
     */
    fun getIndex(): String? {
        if (userGame != null) {
            // seqId is zero-based, so a seqId of 0 is shown as "1" and 4 as "5".
            return "" + (userGame!!.seqId + 1)
        }
        return null
    }
}
