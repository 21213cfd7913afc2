/*
 * Short-lived activity that receives WeChat pay callback intents, passes them to
 * RxPay.handleIntent and finishes at once.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class _PayActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isWxInstalled also creates the API that handleIntent needs.
        if(RxPay.isWxInstalled(this)){
            RxPay.handleIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        RxPay.handleIntent(intent)
        finish()
    }

}
