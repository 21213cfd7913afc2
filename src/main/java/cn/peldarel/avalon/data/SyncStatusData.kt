/*
 * Carries a status sync result: login validity, server time, user, new-item flags and counts,
 * medals, unlock and permission limits, pay config and statistics. Every field is mutable and
 * defaults to 0 or null.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.io.Serializable

data class SyncStatusData (
    var invalid: Int = 0,     //guest_user参数有效性，是否在别处登录过
    var gId: Int = 0,
    var serverTime: Int = 0,  //服务器时间，单位：s
    var user: User? = null,
    var bolNewMsg: Int = 0,
    var bolNewProfile: Int = 0,

    var bolNewFans: Int = 0, //0 fans_num不变，大于0是新的数量，调整头像和显示信息
    var newMedalList: NewMedalList? = null,
    var bolUnlockRight: Int = 0,
    var gameRightLockText: String? = null,
    var bolEnableLancelot: Int = 0,  //用户是否开通轻校权限 1可以 0不可以
    var lancelotLevelLimit: Int = 0,  //轻校游戏数限制
    var payConfig: PayConfig? = null,
    var userStatistic: UserStatistic? = null,
    @JvmField var remindNewNum: Int = 0, @JvmField var whisperNewNum: Int = 0, //whisper reminder and new-whisper counts
    var indexTitle: String? = null

) : CommonData(), Serializable
