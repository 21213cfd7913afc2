/*
 * Holds the server base addresses and the relative request paths the app sends, all as
 * compile-time constants in one object. getServerAddress picks the base address by reading the
 * channel from PackageInfoMananger. It returns TEST_SERVER_ADDRESS only when the channel is
 * exactly "internal_test", and SERVER_ADDRESS for every other channel. The path constants carry no
 * leading slash, while each base address ends in one, so appending a path to a base gives a single
 * separator. The paths are grouped by their first segment, such as u, sync, group, g, zparty and
 * youth.
 */
package cn.peldarel.baobao

import cn.peldarel.avalon.PackageInfoMananger

/**
 * Suppresses unused warnings for constants that this object never reads itself.
 */
@Suppress("UNUSED")
object Config {

    /**
     * Media base address, kept apart from the API bases and never returned by getServerAddress; it
     * uses plain http.
     */
    const val SERVER_ADDRESS_MEDIA = "http://media.service.example/"

    /**
     * Returned by getServerAddress for every channel but the internal test one. Because const vals
     * are inlined where they are used, callers must be recompiled after a change to this value.
     */
    const val SERVER_ADDRESS = "https://api.service.example/"

    /**
     * Same host as SERVER_ADDRESS but over plain http. It is chosen only on an exact,
     * case-sensitive match of the channel string, so any other spelling falls through to
     * SERVER_ADDRESS.
     */
    const val TEST_SERVER_ADDRESS = "http://api.service.example/"

    /**
     * Internal test builds use the plain http test server.
     */
    @JvmStatic
    fun getServerAddress(): String =
        if (PackageInfoMananger.getInst().channel == "internal_test") TEST_SERVER_ADDRESS else SERVER_ADDRESS


    /**
     * Each path from here on is relative to a base address. For example, the API base followed by
     * u/gradeinfo forms the full request path.
     */
    const val U_GRADEINFO = "u/gradeinfo"

    const val U_SPOSITION = "u/sposition"

    const val U_MEDALNOTIFIED = "u/medalnotified"

    /**
     * 勋章同步
     */
    const val SYNC_MEDAL = "sync/medal"

    /**
     * 神坐同步
     */
    const val SYNC_POSITION = "sync/position"

    /**
     * 礼物同步
     */
    const val SYNC_GIFT = "sync/gift"

    const val SYNC_PACK_GIFT = "sync/packgift"

    const val IM_SGIFT = "im/sgift"

    const val SYS_NLINIT = "sys/nlinit"

    const val SYS_BACKGROUND = "sys/background"

    const val SYS_LOGOUT = "sys/logout"

    const val SYS_INVALID = "sys/invalid"

    const val U_SETTING = "u/settings"

    const val U_CERTIFICATE = "u/certificate"

    const val EFFECTS_MYLIST = "effects/mylist"

    const val EFFECTS_SETSTATUS = "effects/setstatus"


    /**
     * 排位入口
     */
    const val Z_FAST = "z/fast"

    /**
     * 开黑入口
     */
    const val Z_SEARCH = "z/search"

    /**
     * 酒馆标签
     */
    const val Z_STYLE = "z/stype"

    const val Z_CREATE = "z/create"


    /**
     * One of the few three-segment paths, nested under activity/cricket.
     */
    const val ACTIVITY_CRICKET_REVENGE = "activity/cricket/rejectrevenge"

    /**
     * 圈子用户列表
     */
    const val GROUP_USERLIST = "group/userlist"

    /**
     * 圈出用户头像列表
     */
    const val U_GROUPLIST = "u/grouplist"

    /**
     * 圈子信息
     */
    const val GROUP_INFO = "group/info"

    /**
     * 发布圈子消息
     */
    const val GROUP_SEND = "group/send"

    /**
     * 拉取圈子信息
     */
    const val GROUP_MSGLIST = "group/msglist"

    /**
     * 加入圈子
     */
    const val GROUP_APPLY = "group/apply"

    /**
     * 搜索圈子
     */
    const val GROUP_SEARCH = "group/search"

    const val GROUP_UNIVERSITY = "group/university"

    const val GROUP_SETTINGS = "group/settings"

    /**
     * 更新群头像、群简介
     */
    const val GROUP_UPDATE = "group/update"

    /**
     * 补位投票
     */
    const val GROUP_VOTE_DEL_USER = "group/votedeluser"

    /**
     * 补位确认
     */
    const val GROUP_AGREE_DEL_USER = "group/agreedeluser"

    /**
     * 拒绝补位
     */
    const val GROUP_DISAGREE_DEL_USER = "group/disagreedeluser"

    /**
     * 群剔人
     */
    const val GROUP_DEL_USER = "group/deluser"

    /**
     * 申请加入
     */
    const val GROUP_ADD_USER = "group/adduser"


    const val MALL_ITEMLIST = "mall/itemlist"

    const val PAY_NEW = "pay/new"

    const val PAY_RESULT = "pay/result"

    /**
     * 申请撩人
     */
    const val GROUP_MATCH = "group/match"

    const val ANTI_BLACK = "anti/black"

    const val ANTI_REPORT = "anti/report"

    /**
     * Binding a phone number uses u paths, but the verification code path below sits under sys.
     */
    const val PHONE_NUM_BIND = "u/bindtel"

    const val PHONE_NUM_BIND_CODE = "u/bindtelcode"

    const val PHONE_NUM_VCODE = "sys/vcode"

    const val FL_ADD = "fl/add"

    const val FL_DEL = "fl/del"

    // mall
    const val EXCHANGE_CHARM_2_COIN = "mall/exchangecoin"

    const val EXCHANGE_CHARM_RECORD = "mall/exchangeinfo"

    // 送礼
    const val G_SGIFT = "g/sgift"

    /**
     * The g gift paths come in four forms: sgift, spackgift, sexpgift and spackexpgift.
     */
    const val G_SPACKGIFT = "g/spackgift"

    const val G_SEXPGIFT = "g/sexpgift"

    const val G_SPACKEXPGIFT = "g/spackexpgift"

    // 送礼
    const val G_PARTY_SGIFT = "zparty/sgift"

    /**
     * Repeats the same four gift suffixes as the g block, under the zparty prefix instead.
     */
    const val G_PARTY_SPACKGIFT = "zparty/spackgift"

    const val G_PARTY_SEXPGIFT = "zparty/sexpgift"

    const val G_PARTY_SPACKEXPGIFT = "zparty/spackexpgift"


    /**
     * Wheel paths sit three segments deep under zg, unlike the two-segment game paths.
     */
    const val WHEEL_CONFIG = "zg/wheel/config"

    const val WHEEL_USER_RANK = "zg/wheel/userrank"

    const val WHEEL_HOST_RANK = "zg/wheel/hostrank"

    //碎片兑换
    const val WHEEL_DEBRISE_EXCHANGE = "zg/wheel/debrisexchange"

    const val WHEEL_DEBRISE_INIT = "zg/wheel/debrisinit"

    // game
    const val G_JOIN = "g/join"

    const val G_LEAVE = "g/leave"

    const val G_INVITE = "g/invite"

    const val G_START = "g/start"

    const val G_DELAYSTART = "g/delaystart"

    const val G_SELECTROLE = "g/selectrole"

    const val G_RESINFO = "g/resinfo"

    const val G_RESINFO2 = "g/resinfo2"

    const val G_READY = "g/ready"

    const val G_CHECK = "g/check"

    const val G_ATTACK = "g/attack"

    const val G_CSPEECHEND = "g/cspeechend"

    const val G_ASPEECHEND = "g/aspeechend"

    const val G_FATTACK = "g/fattack"

    const val G_FATTACKVOTE = "g/fattackvote"

    /**
     * The path value ends in status2 although the constant name has no 2.
     */
    const val G_STATUS = "g/status2"

    /**
     * The path value is g/freegrab, so it differs in its last letter from the constant name.
     */
    const val G_FREEGRAD = "g/freegrab"

    const val G_FREEOVER = "g/freeover"

    const val G_ASSIGNGAME = "g/assigngame"

    const val G_VADDTIME = "g/vaddtime"

    const val G_VOVER = "g/vover"

    const val G_SWORDSUBMIT = "g/swordsubmit"

    const val G_SWORDCUT = "g/swordcut"

    const val G_SWORDCONFIRM = "g/swordconfirm"

    const val G_SWORDCANCEL = "g/swordcancel"

    const val G_TMSUBMIT = "g/tmsubmit"

    const val G_TMVOTE = "g/tmvote"

    const val G_TKVOTE = "g/tkvote"

    const val G_TMCONFIRM = "g/tmconfirm"

    const val G_SETGAMEPLAYER = "g/setgameplayer"

    const val G_KICKOUT = "g/kickout"


    // spectate
    const val G_SPECTATETREE = "g/spectatetree"

    const val G_SPECTATE = "g/spectate"

    const val G_SPECTATEGAMELIST = "g/spectategamelist"

    const val G_SPECTATESIT = "g/spectatesit"

    const val G_SPECTATE_OUT = "g/spectateout"

    /**
     * Last of the spectate paths, all of which share the g prefix with the game calls.
     */
    const val G_SPECTATORLIST = "g/spectatorlist"

    // youth mode
    /**
     * 设置密码
     */
    const val YOUTH_SET_PWD = "youth/setpwd"

    /**
     * 修改密码
     */
    const val YOUTH_MODIFY_PWD = "youth/modifypwd"

    /**
     * 开启青少年模式
     */
    const val YOUTH_OPEN = "youth/open"

    /**
     * 关闭青少年模式
     */
    const val YOUTH_CLOSE = "youth/close"
}
