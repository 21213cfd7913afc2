/*
 * Copies the launching intent's int extra "type" into YouthPwdActivity.mType and keeps the current
 * value when the extra is absent. It also fetches ARouter's SerializationService, which inject
 * does not otherwise use.
 */
package cn.peldarel.avalon.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by the name "<target>$$ARouter$$Autowired"
class `YouthPwdActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as YouthPwdActivity
        substitute.mType =
            substitute.intent.getIntExtra("type", substitute.mType)
    }
}
