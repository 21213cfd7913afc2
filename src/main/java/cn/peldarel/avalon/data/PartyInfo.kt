/*
 * Holds one party's display texts, media URLs and keys, RTC SDK name, user counts, status codes
 * and optional user lists and host, plus portrait fields. Those portrait fields feed a
 * PortraitBgInfo that is rebuilt on every read.
 */
package cn.peldarel.avalon.data

data class PartyInfo(
    var zId: Long,
    var helpUrl: String?,
    var coverPicUrl: String?,
    var title: String,
    var desc: String,
    var bgPicUrl: String?,
    var bgPicKey: String?,
    var svgaKey: String?,
    var svgaUrl: String?,
    var rtcSdk: String,
    var wUserCount: Int,
    var roleStatus: Int,
    var partyMicStatus: Int,
    var userStatus: Int,
    var positionIndex: Int,
    var authStatus: Int,
    var wUserList: LiveUserList? = null,
    var partyUserCount: Int,
    var partyUserList: LiveUserList? = null,
    var hostUser: LivePostionUser? = null,
    var sectPortraitScale: Double = 0.0,
    var sectPortraitUrl: String? = null
) {
    companion object {
        val ROLE_NOR = 0
        val ROLE_HOST = 1
        val ROLE_GUEST = 2

        val AUTH_NOR = 0
        val AUTH_MASTER = 1
        val AUTH_SUPER_MASTER = 2
    }
    // Always built from the current portrait fields; falls back to a 2.5 ratio when no scale is set
    var portraitBgInfo : PortraitBgInfo? = null
        get() {
            // For example, a scale of 0.0 or -1.5 gives 2.5, while 1.8 is kept as 1.8; the URL is
            // passed through even when null.
            return PortraitBgInfo(sectPortraitUrl, if(sectPortraitScale > 0) sectPortraitScale else  2.5)
        }
        set(value) {
            field = value
        }
}
