/*
 * Sets up the TDRisk SDK with fixed partner and key options, sensors disabled and the CN country,
 * then asks for a black box asynchronously; its callback marks the agent ready.
 */
package cn.peldarel.avalon.sync

import android.content.Context

import cn.peldarel.base.BaseInterface
import cn.tongdun.mobrisk.TDRisk

object FMAgentEt {
    var hasInit = false
    var type = -1

    fun init() {
        val builder = TDRisk.Builder().partner("PARTNER_CODE_PLACEHOLDER").appKey("APP_KEY_PLACEHOLDER").disableSensor().country(TDRisk.COUNTRY_CN)
        TDRisk.initWithOptions(BaseInterface.getInst() as Context, builder)
        try {
             TDRisk.getBlackBox { blackBox ->
                hasInit = true
                 if (!blackBox.isNullOrBlank()) {
                     mBlackbox = blackBox
                 }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mBlackbox : String? = null

    fun onEvent(): String {
        // Until that first callback runs, callers get an empty string; afterwards each call
        // fetches a fresh black box synchronously.
        if (!hasInit) {
            return ""
        }

        val blackBox: String = TDRisk.getBlackBox()
        return blackBox
    }
}
