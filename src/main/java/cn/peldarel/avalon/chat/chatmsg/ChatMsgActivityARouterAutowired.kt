/*
 * Sets ChatMsgActivity.mUser from the intent extra "user_data" when ARouter injects the activity's
 * @Autowired fields. The extra must be a User or absent, or the cast throws.
 */
package cn.peldarel.avalon.chat.chatmsg

import cn.peldarel.avalon.data.User

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatMsgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a ChatMsgActivity, or this cast throws.
        val substitute = target as ChatMsgActivity
        substitute.mUser = substitute.intent.getSerializableExtra("user_data") as User?
    }
}
