package cn.peldarel.avalon.push

import android.content.Context
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XMMessageReceiver : PushMessageReceiver() {
    private val TAG = "XIAOMI_PUSH"
    private var mRegId: String? = null

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
    }

    override fun onNotificationMessageClicked(
        context: Context,
        message: MiPushMessage
    ) {
        super.onNotificationMessageClicked(context, message)
        if (message.content.isNullOrBlank()) {
            return
        }

        // Xiaomi clicks pass source 1, while the other channels pass 2.
        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            message.content,
            1
        )
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
    }

    /**
     * Only a successful "register" command carries the regId, taken as the first argument, or null
     * when the list is empty.
     */
    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if ((arguments != null && arguments.size > 0)) arguments[0] else null
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                // Type 2 is Xiaomi; a null regId is dropped by PushTokenUtil.
                PushTokenUtil.syncPushToken(2, mRegId)
            }
        }
    }

    override fun onRequirePermissions(context: Context?, permissions: Array<String>?) {
        super.onRequirePermissions(context, permissions)
    }
}
