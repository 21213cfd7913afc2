/*
 * Fills a CommonWebActivity's mData from the launching intent's serializable "data" extra whenever
 * inject is called with that activity.
 */
package cn.peldarel.avalon.webview

import cn.peldarel.data.WebViewData

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommonWebActivity
    // When the extra is missing, mData stays null, and initData then finishes the activity unless
    // saved state restores it.
    substitute.mData = substitute.getIntent().getSerializableExtra("data") as WebViewData?

  }

}
