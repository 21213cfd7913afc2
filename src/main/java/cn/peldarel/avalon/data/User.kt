/*
 * Models one seat or player, with Int flags that default to 0 and nullable sub-records for
 * profile, game, room and other data. It extends BaseObservable for data binding and is
 * Serializable. getIndex turns the game sequence id into a one-based position label. Hand-written
 * accessors give Java callers getter and setter access to the properties marked @JvmField.
 */
package cn.peldarel.avalon.data

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two seats
 * differing only in mInnerIsSelect are not equal.
 */
data class User(
    var isShowCard: Int = 0,//是否显示身份卡座位
    @JvmField var isSelf: Int = 0,//是否是自己
    var isHost: Int = 0,//是否是房主
    @JvmField var isEmpty: Int = 0,//是否空位
    var isLock: Int = 0,//是否锁定
    @JvmField var userBase: UserBase? = null,
    var userSetting: UserSetting? = null,
    @JvmField var userOutcome: UserOutcome? = null,
    @JvmField var userAsset: UserAsset? = null,
    @JvmField var userRoom: UserRoom? = null,
    @JvmField var userGame: UserGame? = null,
    var userVideo: UserVideo? = null,
    @JvmField var userFollow: UserFollow? = null,
    @JvmField var userCharmDonate: UserCharmDonate? = null,
    var userGroup: UserGroup? = null,
    @JvmField var userMedal: UserMedal? = null,
    @JvmField var userNoble: UserNoble? = null,
    var userGiftWall: UserGiftWall? = null,
    var userIp: UserIp? = null,
    var gift: GiftItemData? = null,
    var gameScore: GameScore? = null,
    @JvmField var userSect: UserSect? = null,
    @JvmField var mInnerIsSelect: Boolean = false,
) : BaseObservable(),  Serializable {
    /**
     * Returns null when no game record is attached.
     */
    fun getIndex(): String? {
        if (userGame != null) {
            // Adds one so a zero-based seqId becomes a label: seqId 0 gives "1" and seqId 4 gives
            // "5".
            return "" + (userGame!!.seqId + 1)
        }
        return null
    }
    // Java reads these both as fields and through accessors.
    fun isSelf(): Int = isSelf; fun setSelf(value: Int) { isSelf = value }
    fun isEmpty(): Int = isEmpty; fun setEmpty(value: Int) { isEmpty = value }
    fun getUserBase(): UserBase? = userBase; fun setUserBase(value: UserBase?) { userBase = value }
    fun getUserOutcome(): UserOutcome? = userOutcome; fun setUserOutcome(value: UserOutcome?) { userOutcome = value }
    fun getUserAsset(): UserAsset? = userAsset; fun setUserAsset(value: UserAsset?) { userAsset = value }
    fun getUserRoom(): UserRoom? = userRoom; fun setUserRoom(value: UserRoom?) { userRoom = value }
    fun getUserGame(): UserGame? = userGame; fun setUserGame(value: UserGame?) { userGame = value }
    fun getUserFollow(): UserFollow? = userFollow; fun setUserFollow(value: UserFollow?) { userFollow = value }
    fun getUserCharmDonate(): UserCharmDonate? = userCharmDonate; fun setUserCharmDonate(value: UserCharmDonate?) { userCharmDonate = value }
    fun getUserMedal(): UserMedal? = userMedal; fun setUserMedal(value: UserMedal?) { userMedal = value }
    fun getUserNoble(): UserNoble? = userNoble; fun setUserNoble(value: UserNoble?) { userNoble = value }
    fun getUserSect(): UserSect? = userSect; fun setUserSect(value: UserSect?) { userSect = value }
    fun getMInnerIsSelect(): Boolean = mInnerIsSelect; fun setMInnerIsSelect(value: Boolean) { mInnerIsSelect = value }
}
