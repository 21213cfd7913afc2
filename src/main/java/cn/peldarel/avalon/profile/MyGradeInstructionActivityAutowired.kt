/*
 * Reads the "tab" int extra from the launching intent into MyGradeInstructionActivity.mTab,
 * keeping the field's current value when the extra is absent.
 */
package cn.peldarel.avalon.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyGradeInstructionActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a MyGradeInstructionActivity.
        val substitute = target as cn.peldarel.avalon.profile.MyGradeInstructionActivity
        substitute.mTab = substitute.getIntent().getIntExtra("tab", substitute.mTab)
    }
}
