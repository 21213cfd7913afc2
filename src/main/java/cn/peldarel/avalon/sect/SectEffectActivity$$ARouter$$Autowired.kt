/*
 * Fills the content and title fields of a SectEffectActivity from its launching intent's extras. A
 * field keeps its current value when the extras bundle is absent or lacks the key.
 */
package cn.peldarel.avalon.sect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields.
class `SectEffectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: SectEffectActivity = `object` as SectEffectActivity
        // A null bundle reassigns the field to itself, and a missing key makes getString fall back
        // to the existing value, so a null default survives.
        substitute.mContent = if (substitute.intent.extras == null) substitute.mContent
            else substitute.intent.extras!!.getString("content", substitute.mContent)
        substitute.mTitle = if (substitute.intent.extras == null) substitute.mTitle
            else substitute.intent.extras!!.getString("title", substitute.mTitle)
    }
}
