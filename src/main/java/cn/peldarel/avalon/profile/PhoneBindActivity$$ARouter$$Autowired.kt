/*
 * Reads the "finishAfter" and "bolForceBind" boolean extras into PhoneBindActivity during ARouter
 * injection; a missing extra leaves the field at its current value, so both stay false by default.
 */
package cn.peldarel.avalon.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PhoneBindActivity
        substitute.finishAfter = substitute.intent.getBooleanExtra("finishAfter",substitute.finishAfter )
        substitute.mBolForceBind = substitute.intent.getBooleanExtra("bolForceBind", substitute.mBolForceBind)
    }
}
