/*
 * Copies the intent's "isExit" boolean extra into YouthIntroActivity.isExit; when the extra is
 * absent, the field keeps the value it already has.
 */
package cn.peldarel.avalon.youth

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 本类系ARouter-compiler自动生成
 */
class `YouthIntroActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as YouthIntroActivity
        substitute.isExit = substitute.intent.getBooleanExtra("isExit", substitute.isExit)
    }
}
