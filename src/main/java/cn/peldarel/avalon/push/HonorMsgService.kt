package cn.peldarel.avalon.push

import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBLog
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class HonorMsgService : HonorMessageService() {
    val TAG = "honor push"

    override fun onNewToken(token: String?) {
        BBLog.d(TAG, "have received refresh token:$token")

        // Type 5 is the Honor channel in PushTokenUtil's type table; a null or blank token is
        // dropped there.
        PushTokenUtil.syncPushToken(5, token)
    }

    override fun onMessageReceived(msg: HonorPushDataMsg?) {
        // The SDK may deliver null, so return before any field is read.
        if (msg == null) {
            BBLog.d("$TAG msg is null")
            return
        }

        val ctx = BaseInterface.inst.applicationContext
        if ((ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    ctx,
                    " 收到透传通知： " + msg.data,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        BBLog.i(TAG + ", getData: " + msg.data + " ;msgId: " + msg.msgId + " type: " + msg.type)

        // Only non-blank data is routed; clickPushMessage is called with source 2, the same value
        // the HMS, OPPO and vivo handlers pass.
        if (msg.data.isNullOrBlank()) {
            BBLog.d("$TAG, data is empty")
            return
        }

        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            msg.data,
            2
        )
    }

}
