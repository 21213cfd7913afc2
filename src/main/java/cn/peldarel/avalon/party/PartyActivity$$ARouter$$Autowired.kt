/*
 * Fills PartyActivity's data field from the launching intent. It looks up a SerializationService
 * through ARouter and has it parse the intent's "data" string extra into a PartyInfo. If no such
 * service is found, the field is left as it was and only an error is logged.
 */
package cn.peldarel.avalon.party

import android.util.Log

import cn.peldarel.avalon.data.PartyInfo

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than a
        // PartyActivity.
        val substitute = target as PartyActivity
        if (null != serializationService) {
            substitute.data = serializationService!!.parseObject(
                substitute.intent.getStringExtra("data"),
                object : TypeWrapper<PartyInfo?>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'data' in class 'PartyActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
