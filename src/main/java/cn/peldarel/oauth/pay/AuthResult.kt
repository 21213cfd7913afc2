package cn.peldarel.oauth.pay

/**
 * What the Alipay SDK's authV2 returns: resultStatus ("9000" done), and in result the fields
 * result_code ("200" granted), auth_code and alipay_open_id.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null
    private var resultCode: String? = null
    private var authCode: String? = null
    private var alipayOpenId: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            if (index > 0) {
                val name = pair.substring(0, index)
                var value = pair.substring(index + 1)
                if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length >= 2) {
                    value = value.substring(1, value.length - 1)
                }
                when (name) {
                    "result_code" -> resultCode = value
                    "auth_code" -> authCode = value
                    "alipay_open_id" -> alipayOpenId = value
                }
            }
        }
    }

    fun getResultStatus(): String? = resultStatus
    fun getResult(): String? = result
    fun getMemo(): String? = memo
    fun getResultCode(): String? = resultCode
    fun getAuthCode(): String? = authCode
    fun getAlipayOpenId(): String? = alipayOpenId
}
