package cn.peldarel.avalon.push

import android.content.Context
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.utils.BBLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class PushMessageService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        // The application context is passed to the superclass, not the caller's context.
        super.processMessage(context.applicationContext, message)

        BBLog.d(
            PushTokenUtil.tag + ";title=" + message.title +
                    ",content=" + message.content + ",notifyId=" + message.notifyID
        )

        // Unlike OppoPushMessageService, blank content is not filtered here and is passed straight
        // to clickPushMessage.
        SchemaUtil.clickPushMessage(
            AvalonApplication.inst.applicationContext,
            message.content,
            2
        )
    }
}
