package cn.peldarel.avalon.push

import android.content.Context
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.utils.BBLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoPushMessageService : DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        // The superclass call runs first, before this class logs or routes the message.
        super.processMessage(context, message)

        BBLog.d(
            PushTokenUtil.tag + ";title=" + message.title +
                    ",content=" + message.content + ",notifyId=" + message.notifyID
        )

        // Blank content is not routed; a non-blank payload goes to clickPushMessage with source 2.
        if (message.content.isNullOrBlank()) {
            return
        }

        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            message.content,
            2
        )
    }
}
