/*
 * parse maps Weibo's JSON keys onto BaseUser's fields; missing strings become empty.
 */
package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * Profile from Weibo's users/show.
 */
class WeiboUser : BaseUser() {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WeiboUser {
            val user = WeiboUser()
            // idstr is preferred; if it is empty, id is read with optString, which turns a number
            // into its text.
            user.openId = json.optString("idstr").ifEmpty { json.optString("id") }
            user.nickname = json.optString("screen_name")
            user.sex = when (json.optString("gender")) {
                "m" -> 1
                "f" -> 2
                else -> 0
            }
            user.headImageUrl = json.optString("profile_image_url")
            // An empty avatar_large falls back to profile_image_url.
            user.headImageUrlLarge = json.optString("avatar_large").ifEmpty { user.headImageUrl }
            return user
        }
    }
}
