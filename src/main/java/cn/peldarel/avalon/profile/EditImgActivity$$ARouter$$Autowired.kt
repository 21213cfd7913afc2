/*
 * Fills an EditImgActivity's fields from its launch intent: the integer extras "mode" and "type"
 * and the string extra "path". Each field keeps its current value when its extra is missing, and
 * the router's serialization service is looked up and stored on every call.
 */
package cn.peldarel.avalon.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditImgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not an EditImgActivity.
        val substitute = target as EditImgActivity
        substitute.mMode = substitute.intent.getIntExtra("mode", substitute.mMode)
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
        substitute.mPicUri =
            if (null == substitute.intent.extras) substitute.mPicUri else substitute.intent.extras!!
                .getString("path", substitute.mPicUri)
    }
}
