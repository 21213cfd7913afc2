/*
 * Fills the activity's mData from the launching Intent's serializable "data" extra, acting as
 * ARouter's ISyringe injection step for CharmExchangeHistoryActivity.
 */
package cn.peldarel.avalon.profile

import cn.peldarel.avalon.data.ExchangeRecord
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Class name is looked up by ARouter at runtime.
class `CharmExchangeHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // The target must be a CharmExchangeHistoryActivity. A null target throws at the !! below,
        // and a missing extra leaves mData null.
        val substitute = target as CharmExchangeHistoryActivity?
        substitute!!.mData = substitute.getIntent().getSerializableExtra("data") as ArrayList<ExchangeRecord>?
    }

}
