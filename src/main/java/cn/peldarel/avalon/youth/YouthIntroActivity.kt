/*
 * Binds the screen to the app config from SysInitManager and turns its buttons into routes to the
 * password screen. The binding is first filled from the cached init data, so a state shows before
 * the observed sysInit value arrives. It then takes each new value. Every click reads
 * mBinding.appConfig at that moment, so the mode handed to MainRouter.youthPwd follows the latest
 * config.
 */
package cn.peldarel.avalon.youth

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.YouthIntroActivityBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.base.BaseStatusBarActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

/**
 * 青少年模式介绍 (/main/youthintro): shows whether the mode is on (from the init data's appConfig) and
 * leads to the password screen: open (set a password first when none is set), close, or change it.
 */
class YouthIntroActivity : BaseStatusBarActivity() {

    @Autowired(name = "isExit")
    @JvmField
    var isExit = false

    private lateinit var mBinding: YouthIntroActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_intro_activity)
        mBinding.appConfig = SysInitManager.getInst().getSysInitData()?.appConfig
        SysInitManager.getInst().sysInit.observe(this) { mBinding.appConfig = it?.appConfig }

        RxView.clicks(mBinding.back).subscribe { finish() }
        RxView.clicks(mBinding.btnOpen).subscribe {
            // bolYouthSet 1 gives mode 1. Zero, any other value or a null appConfig gives 0, so a
            // config that has not loaded yet takes the 0 route.
            MainRouter.youthPwd(this, if (mBinding.appConfig?.bolYouthSet == 1) 1 else 0).subscribe()
        }
        RxView.clicks(mBinding.btnClose).subscribe { MainRouter.youthPwd(this, 1).subscribe() }
        RxView.clicks(mBinding.btnModify).subscribe { MainRouter.youthPwd(this, 2).subscribe() }
    }
}
