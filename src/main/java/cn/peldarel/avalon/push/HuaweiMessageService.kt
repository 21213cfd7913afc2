package cn.peldarel.avalon.push

import android.os.Bundle
import android.widget.Toast
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBLog
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuaweiMessageService : HmsMessageService() {
    val TAG = "huaweipush"

    override fun onNewToken(token: String?, bundle: Bundle?) {
        BBLog.i("$TAG have received refresh token:" + token)

        // Type 4 is HMS; PushTokenUtil ignores null or blank tokens, so no check is needed here.
        PushTokenUtil.syncPushToken(4, token)
    }

    override fun onMessageReceived(msg: RemoteMessage?) {
        if (msg == null) {
            BBLog.d("$TAG msg is null")
            return
        }

        Toast.makeText(
            BaseInterface.inst,
            " 收到透传通知： " + msg.data,
            Toast.LENGTH_LONG
        ).show()
        // trimIndent runs on the whole built string, so it changes only the indentation shared by
        // its lines.
        BBLog.d(
            TAG, ("getData: " + msg.data +
                    "        \n        getFrom: " + msg.from +
                    "        \n        getTo: " + msg.to +
                    "        \n        getmsgId: " + msg.messageId +
                    "\n        getSentTime: " + msg.sentTime +
                    "           \n        getDataMap: " + msg.dataOfMap +
                    "\n        getmsgType: " + msg.messageType +
                    "   \n        getTtl: " + msg.ttl +
                    "        \n        getToken: " + msg.token).trimIndent()
        )


        // Data that is null or only whitespace is logged and skipped rather than routed.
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
