/*
 * ARouter calls inject with the activity to fill WhoCanSeeActivity.who from the launching intent's
 * serializable extra named "who".
 */
package cn.peldarel.avalon.card.post

import cn.peldarel.avalon.data.WhoCanSee

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WhoCanSeeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if called with any other object.
        val target = `object` as WhoCanSeeActivity
        // A missing extra leaves who null.
        target.who = target.intent.getSerializableExtra("who") as WhoCanSee?
    }
}
