package cn.peldarel.avalon.push

import android.content.Context
import android.widget.Toast
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.utils.BBLog
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onReceiveRegId(context: Context?, regId: String?) {
        PushTokenUtil.syncPushToken(7, regId)
    }

    override fun onTransmissionMessage(
        context: Context?,
        unvarnishedMessage: UnvarnishedMessage?
    ) {
        super.onTransmissionMessage(context, unvarnishedMessage)
        Toast.makeText(
            context,
            " 收到透传通知： " + unvarnishedMessage!!.message,
            Toast.LENGTH_LONG
        ).show()
        BBLog.d(
            PushTokenUtil.tag + " OpenClientPushMessageReceiverImpl",
            " onTransmissionMessage= " + unvarnishedMessage.message + ";params=" + unvarnishedMessage.params
        )


        // Message text is routed with source 2 and is not checked for blank first.
        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            unvarnishedMessage.message,
            2
        )
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        msg: UPSNotificationMessage?
    ) {
        super.onNotificationMessageClicked(context, msg)

        // A null msg or blank content returns here, so the !! below cannot fail.
        if (msg?.content.isNullOrBlank()) {
            return
        }

        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            msg!!.content,
            2
        )
    }
}
