/*
 * Mutable holder that the companion's factory methods fill, one method per SDK login reply; all
 * fields start as null or 0.
 */
package cn.peldarel.oauth.bean

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import org.json.JSONObject

/**
 * Token of a third-party login: the access token (for WeChat the authorization code) and the
 * user's open id on that platform.
 */
open class BaseToken {
    var accessToken: String? = null
    var openid: String? = null
    /**
     * Stays 0 when the source gives no value.
     */
    var expiresIn: Long = 0

    companion object {
        /** From the JSON the QQ SDK returns on login (access_token, openid, expires_in). */
        @JvmStatic
        fun parseFromQQ(json: JSONObject): BaseToken {
            val token = BaseToken()
            // optString yields an empty string rather than null for a missing key, and optLong
            // yields 0, so a partial reply still builds a token.
            token.accessToken = json.optString("access_token")
            token.openid = json.optString("openid")
            token.expiresIn = json.optLong("expires_in")
            return token
        }

        /** From the Weibo SDK's token; the open id is the Weibo uid. */
        @JvmStatic
        fun parseFromWeibo(oauth2AccessToken: Oauth2AccessToken): BaseToken {
            val token = BaseToken()
            token.accessToken = oauth2AccessToken.accessToken
            token.openid = oauth2AccessToken.uid
            token.expiresIn = oauth2AccessToken.expiresTime
            return token
        }
    }
}
