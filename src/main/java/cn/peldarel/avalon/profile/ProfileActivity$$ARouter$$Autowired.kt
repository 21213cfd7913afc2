/*
 * Fills ProfileActivity's mUser and mYuid from intent extras during ARouter injection. The User
 * comes from the "user" extra and falls back to "data" when that is absent. mYuid takes the "yuid"
 * string and keeps its current value when there are no extras or no such key.
 */
package cn.peldarel.avalon.profile

import cn.peldarel.avalon.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ProfileActivity
        substitute.mUser = (substitute.intent.getSerializableExtra("user") ?: substitute.intent.getSerializableExtra("data")) as User?
        val bundleExtra = substitute.intent.extras
        substitute.mYuid = if (null == bundleExtra) substitute.mYuid else bundleExtra.getString("yuid", substitute.mYuid)
    }
}
