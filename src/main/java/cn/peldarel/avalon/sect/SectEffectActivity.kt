/*
 * Shows an effects screen. onCreate sets up the immersive status bar, the data-binding layout and
 * a back button, places an EffectsFragment in the container, and then calls initData. initData
 * requests effectsMylist from a Retrofit GameService and pushes a successful reply into the
 * activity-scoped EffectsViewModel's mData. The mContent and mTitle fields are filled by the
 * ARouter injector.
 */
package cn.peldarel.avalon.sect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.avalon.databinding.SectEffectsActivityBinding
import cn.peldarel.avalon.effects.EffectsFragment
import cn.peldarel.avalon.effects.EffectsViewModel
import cn.peldarel.avalon.game.GameService
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

class SectEffectActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "content")
    var mContent: String? = null
    @JvmField
    @Autowired(name = "title")
    var mTitle: String? = null
    private lateinit var mBinding: SectEffectsActivityBinding;
    private var mService: GameService? = null
    private var mViewModel: EffectsViewModel? = null

    private lateinit var mFragment: EffectsFragment;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init();
        // The service must exist before initData runs, because initData dereferences it with !!.
        mService = RetrofitClient.retrofit.create(GameService::class.java)
        mBinding = DataBindingUtil.setContentView<SectEffectsActivityBinding>(
            this,
            cn.peldarel.avalon.R.layout.sect_effects_activity
        );

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }

        mFragment = EffectsFragment.newInstance(5)
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // replacement can then be lost on restore.
        supportFragmentManager.beginTransaction().replace(cn.peldarel.avalon.R.id.container, mFragment).commitAllowingStateLoss()

        initData()
    }

    private fun initData() {

        // Scoped to this activity, so the same instance survives configuration changes and is
        // returned to anything else that requests it from this activity.
        mViewModel = ViewModelProvider(this).get(EffectsViewModel::class.java)


        mService!!.effectsMylist(1)
            .subscribe({
                // A server-reported error only shows its user message, and mData keeps its
                // previous value.
                if (it.hasError) {
                    BdUtilHelper.showToast(this, it.error.usermsg)
                    return@subscribe
                }
                mViewModel!!.mData.value = it

            }) { it.printStackTrace()}
    }
}
