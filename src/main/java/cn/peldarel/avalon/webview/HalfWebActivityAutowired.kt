/*
 * Fills HalfWebActivity's fields from its launching intent: "data" becomes the WebViewData, and
 * "height" becomes mHeight, which keeps its current value when the extra is absent.
 */
package cn.peldarel.avalon.webview

import cn.peldarel.data.WebViewData

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HalfWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HalfWebActivity

        substitute.mData = substitute.intent.getSerializableExtra("data") as WebViewData?

        substitute.mHeight = substitute.intent.getIntExtra("height", substitute.mHeight)

    }
}
