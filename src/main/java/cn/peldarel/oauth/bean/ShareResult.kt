package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * Outcome of a share: the status and, on failure, the platform's message.
 */
data class ShareResult<T>(var status: OauthStatus, var data: T? = null)
