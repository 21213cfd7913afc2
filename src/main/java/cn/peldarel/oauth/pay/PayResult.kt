/*
 * Copies the three known keys of the payV2 map; other keys are ignored, and a null map leaves all
 * three null.
 */
package cn.peldarel.oauth.pay

/**
 * What the Alipay SDK's payV2 returns: resultStatus ("9000" paid, "8000" being confirmed, "6001"
 * cancelled, other failed), result (the signed reply to verify) and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    /**
     * The braces are literal text, e.g. resultStatus={9000};memo={};result={...}; a null field
     * prints as null.
     */
    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
