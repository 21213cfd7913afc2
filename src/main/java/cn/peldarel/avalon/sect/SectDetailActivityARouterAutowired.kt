/*
 * Sets SectDetailActivity.mSectId from the launching intent's "sectId" int extra. When the extra
 * is absent, the field keeps its current value.
 */
package cn.peldarel.avalon.sect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name
class `SectDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than SectDetailActivity makes this cast throw.
        val target = `object` as SectDetailActivity
        target.mSectId = target.intent.getIntExtra("sectId", target.mSectId)
    }
}
