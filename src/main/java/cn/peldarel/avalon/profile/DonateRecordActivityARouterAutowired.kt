/*
 * Copies the "yUId" intent extra into the activity's field. The current value is kept when the
 * intent has no extras or the key is absent.
 */
package cn.peldarel.avalon.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DonateRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DonateRecordActivity
        substitute.yUId =
            if (substitute.intent.extras == null) substitute.yUId else substitute.intent.extras!!
                .getString("yUId", substitute.yUId)
    }
}
