package cn.peldarel.oauth.bean

import java.io.Serializable

/**
 * A WeChat Pay order as the server prepares it, the fields of the SDK's PayReq.
 */
class WeixinOrder(
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var packageName: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var sign: String? = null
) : Serializable
