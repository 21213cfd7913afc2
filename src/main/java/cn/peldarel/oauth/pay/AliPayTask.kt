/*
 * Two blocking wrappers around the Alipay SDK that package the SDK's result map into an
 * android.os.Message, so a Handler can tell payment from authorisation by what.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.os.Message
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask

/**
 * Runs an Alipay payment (blocking; call off the main thread). The message's obj holds the
 * result map for [PayResult].
 */
fun alipay(context: Activity, orderInfo: String): Message {
    // true asks the SDK to show its own loading indicator while paying.
    val result = PayTask(context).payV2(orderInfo, true)
    val msg = Message()
    msg.what = RxPay.SDK_PAY_FLAG
    msg.obj = result
    return msg
}

/**
 * Runs an Alipay authorisation (blocking; call off the main thread). The message's obj holds the
 * result map for [AuthResult].
 */
fun authV2Task(context: Activity, authInfo: String): Message {
    val result = AuthTask(context).authV2(authInfo, true)
    val msg = Message()
    msg.what = 2
    msg.obj = result
    return msg
}
