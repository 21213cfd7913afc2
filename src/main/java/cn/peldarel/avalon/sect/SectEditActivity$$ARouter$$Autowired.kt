/*
 * ARouter calls inject with the target object, which is cast to SectEditActivity and filled from
 * that activity's own intent.
 */
package cn.peldarel.avalon.sect

import cn.peldarel.avalon.sect.data.SectDetail
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the "detail" extra (put with withSerializable by SectRouter.gotoSectEdit) into
 * SectEditActivity.mDetail; a missing extra keeps the field's value.
 */
class `SectEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as SectEditActivity
        substitute.mDetail = substitute.intent.getSerializableExtra("detail") as SectDetail? ?: substitute.mDetail
    }
}
