/*
 * Keeps the OauthConfig and Context passed to init in process-wide properties; both stay null
 * until init runs.
 */
package cn.peldarel.oauth

import android.content.Context

object OauthManager {
        var config:OauthConfig? = null
        var applicationContext:Context? = null

        fun init(config: OauthConfig,context: Context){
            this.config = config
            applicationContext = context
        }

}
