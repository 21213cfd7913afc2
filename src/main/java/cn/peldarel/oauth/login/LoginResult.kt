/*
 * Holds one login outcome. By default the status is UNKNOWN, platform 0 matches none of the
 * LoginPlatform codes, and token and user are null.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.BaseUser

data class LoginResult(var status: OauthStatus = OauthStatus.UNKNOWN,
                       var platform:Long = 0,
                       var token: BaseToken? = null,
                       var user: BaseUser? = null)
