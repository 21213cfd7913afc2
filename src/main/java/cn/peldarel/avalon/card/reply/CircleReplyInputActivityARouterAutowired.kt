/*
 * Reads the Serializable extra under the key "input" from the target activity's intent and stores
 * it in inputData. A missing extra leaves the field null, and an extra of another type makes the
 * cast throw.
 */
package cn.peldarel.avalon.card.reply

import cn.peldarel.avalon.card.post.data.InputData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed fields of [CircleReplyInputActivity]; ARouter finds this class by its name.
 */
class `CircleReplyInputActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject gets any other target.
        val substitute = target as CircleReplyInputActivity
        substitute.inputData = substitute. getIntent().getSerializableExtra("input") as InputData?
    }

}
