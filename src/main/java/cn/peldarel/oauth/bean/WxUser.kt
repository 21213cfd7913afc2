/*
 * parse maps WeChat's JSON keys onto BaseUser's fields, plus the unionId that this subclass adds;
 * missing strings become empty.
 */
package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * Profile from WeChat's sns/userinfo.
 */
class WxUser : BaseUser() {
    var unionId: String? = null

    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WxUser {
            val user = WxUser()
            user.openId = json.optString("openid")
            user.unionId = json.optString("unionid")
            user.nickname = json.optString("nickname")
            // The sex number is copied as given; optInt yields 0, the unknown value, when the key
            // is missing.
            user.sex = json.optInt("sex")
            user.headImageUrl = json.optString("headimgurl")
            user.headImageUrlLarge = json.optString("headimgurl")
            return user
        }
    }
}
