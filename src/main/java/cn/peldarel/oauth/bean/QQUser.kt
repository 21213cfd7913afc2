/*
 * parse copies the given open id and maps QQ's JSON keys onto BaseUser's fields; optString gives
 * empty strings for missing keys.
 */
package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * Profile from QQ's user/get_user_info (which does not carry the open id, so it is passed in).
 */
class QQUser : BaseUser() {
    companion object {
        @JvmStatic
        fun parse(openId: String?, json: JSONObject): QQUser {
            val user = QQUser()
            user.openId = openId
            user.nickname = json.optString("nickname")
            // Any other or missing gender gives 0.
            user.sex = when (json.optString("gender")) {
                "男" -> 1
                "女" -> 2
                else -> 0
            }
            user.headImageUrl = json.optString("figureurl_qq_1")
            // A missing or empty figureurl_qq_2 falls back to the small picture.
            user.headImageUrlLarge = json.optString("figureurl_qq_2").ifEmpty { user.headImageUrl }
            return user
        }
    }
}
