/*
 * Holds app-wide settings as one mutable record of Int and Long counters, prices and bol-prefixed
 * Int fields, web URLs, display texts and a User. Implementing Serializable lets an instance go
 * through Java object serialization, which also needs csUser's class to be serializable whenever
 * it is non-null.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

/**
 * The last seven parameters have no defaults, so each constructor call must pass bolCreateRoomBtn
 * and the six URL strings (null allowed), and no no-argument constructor exists; the others fall
 * back to 0 or null.
 */
data class AppConfig(
    var statusPTime: Long = 0L,
    var chatMsgPTime: Int = 0,
    var spectatorPTime: Int = 0,
    var gamePTime: Int = 0,
    var weekTopUrl: String? = null,
    var helpUrl: String? = null,
    var csUser: User? = null,
    var gameLogUrl: String? = null,
    var sDanPrice: Int = 0,
    var bolBindTel: Int = 0,
    var bolUniversity: Int = 0,
    var universityText: String? = null,
    var medalUrl: String? = null,
    var extraTimePrice: Int = 0,
    var extraTimeSec: Int = 0,
    var accountCancelUrl: String? = null,
    var bolYouthModePop: Int = 0,
    var bolYouthOpened: Int = 0,
    var bolYouthSet: Int = 0,
    var quitYouthModeToastText: String? = null,
    var bolCertificatePop: Int = 0,
    var closeAppText: String? = null,
    var bolOpenPackGift: Int = 0,
    var giftBatchMaxTotalCoinNum: Int = 0,
    var bolOpenMyDebris: Int = 0,
    var bolOpenMyEffect: Int = 0,
    var bolOpenInvitation: Int = 0,
    var bolOpenAssistant: Int = 0,
    var invitationUrl: String? = null,
    var firstPayH5Url: String? = null,
    var bolAutoCloseSpeak: Int = 0,
    var contactContent: String? = null,
    var bolOpenPwRoom: Int = 0,
    var bolCreatePwRoom: Int = 0,
    var pwRoomBtn: String? = null,
    var pwRoomBtnTips: String? = null,
    var bolFastRoomBtn: Int = 0,
    var bolCreateRoomBtn: Int,
    var certificateUrl: String?,
    var headlineNewsH5Url: String?,
    var hightMomentH5Url: String?,
    var cpCabinH5Url: String?,
    var cpCabinHelpH5Url: String?,
    var honorUrl: String?
) : Serializable
