/*
 * Copies the "data" intent extra into PersonalFillActivity.mData when ARouter injects the
 * activity; the extra must be a Serializable User or absent, because any other type makes the cast
 * fail.
 */
package cn.peldarel.avalon.profile

import cn.peldarel.avalon.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonalFillActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PersonalFillActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as User?
    }
}
