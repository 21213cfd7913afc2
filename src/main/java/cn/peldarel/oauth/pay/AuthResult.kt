/*
 * Parses the authV2 map: it keeps resultStatus and result, then splits result on & into name=value
 * pairs and keeps only result_code.
 */
package cn.peldarel.oauth.pay

/**
 * What the Alipay SDK's authV2 returns: resultStatus ("9000" done), and in result the field
 * result_code ("200" granted).
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var resultCode: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
            }
        }
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            // Pairs with no = or an empty name are skipped; the value keeps any later = signs.
            if (index > 0) {
                val name = pair.substring(0, index)
                var value = pair.substring(index + 1)
                // With removeBrackets, result_code="200" gives 200; the length check keeps a lone
                // quote from being cut to an invalid range.
                if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length >= 2) {
                    value = value.substring(1, value.length - 1)
                }
                when (name) {
                    "result_code" -> resultCode = value
                }
            }
        }
    }

    fun getResultStatus(): String? = resultStatus
    fun getResult(): String? = result
    fun getResultCode(): String? = resultCode
}
