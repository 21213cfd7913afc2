/*
 * Sets SectJoinActivity.mSectId from the launching intent's int extra "sectId". It keeps the
 * current value, 0 by default, when the extra is missing.
 */
package cn.peldarel.avalon.sect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields.
class `SectJoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: SectJoinActivity = `object` as SectJoinActivity
        // getIntExtra handles a null extras bundle itself, so no explicit null check is needed
        // here.
        substitute.mSectId = substitute.intent.getIntExtra("sectId", substitute.mSectId)
    }
}
