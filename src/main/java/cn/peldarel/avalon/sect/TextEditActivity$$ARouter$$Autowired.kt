/*
 * Copies the "content", "title" and "maxLength" intent extras into a TextEditActivity's fields,
 * keeping each field's current value when the extra is missing.
 */
package cn.peldarel.avalon.sect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TextEditActivity$$ARouter$$Autowired` : ISyringe {
        private var serializationService: SerializationService? = null
        override fun inject(`object`: Any) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

            `object` as TextEditActivity
            // When extras are null or the key is absent, the elvis keeps mContent unchanged.
            `object`.mContent = `object`.intent.extras?.getString("content", `object`.mContent)?:`object`.mContent

            `object`.mTitle = `object`.intent.extras?.getString("title", `object`.mTitle)?:`object`.mTitle

            // A missing extra falls back to mMaxEms itself, 60 unless already changed.
            `object`.mMaxEms = `object`.intent.getIntExtra("maxLength", `object`.mMaxEms)

        }
    }
