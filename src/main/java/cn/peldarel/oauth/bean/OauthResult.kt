package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * Outcome of a pay, auth or bind call: the status and, where the platform gives one, its data
 * (a message, or the platform's raw response).
 */
data class OauthResult<T>(var status: OauthStatus, var data: T? = null)
