package cn.peldarel.avalon.push

import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.base.manager.DeviceTokenMananger
import cn.peldarel.utils.BBLog

object PushTokenUtil {
    val tag = "PushTokenUtil__"

    // 2 小米（使用regId） 4 华为 HMS 5 荣耀 6 OPPO 7 VIVO
    fun syncPushToken(tokenType: Int, token: String?) {
        if (token.isNullOrBlank()) {
            return
        }
        val oldToken = DeviceTokenMananger.getDeviceTokenByType(tokenType)
        BBLog.e("$tag bef $tokenType;\n$token")
        // A token is stored and sent when it differs from the stored one for its type, or when the
        // active token type differs; the same token for the active type is a no-op.
        if (token.isNotBlank() && (token != oldToken || tokenType != DeviceTokenMananger.getTokenType())) {
            BBLog.e("$tag update $tokenType;\n$token")
            DeviceTokenMananger.setDeviceTokenByType(tokenType, token)
            SysInitManager.inst.syncPushToken(tokenType, token)
        }
    }

}
