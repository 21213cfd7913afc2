/*
 * Screen that shows one sect: it creates the SectService, inflates the data-bound layout, makes
 * both back buttons of the embedded page finish the activity, and loads the detail for mSectId.
 * The page reports back through the ISectCallback set here. A join-type refresh re-runs
 * requestDetail; the unjoin refresh does nothing on this screen.
 */
package cn.peldarel.avalon.sect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.SectDetailActivityBinding
import cn.peldarel.avalon.sect.data.SectDetail
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

class SectDetailActivity : BaseActivity() {

    private lateinit var mService: SectService

    private lateinit var mBinding: SectDetailActivityBinding

    private var mDetail: SectDetail? = null

    // Filled in from the "sectId" intent extra by the ARouter syringe
    @JvmField
    var mSectId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        mService = RetrofitClient.retrofit.create(SectService::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.sect_detail_activity)

        RxView.clicks(mBinding.detailPage.back!!).subscribe{
            finish()
        }
        RxView.clicks(mBinding.detailPage.back1!!).subscribe{
            finish()
        }

        // Join, manage, edit and kick-out results all arrive through refreshWhenJoined, and each
        // reloads the whole detail.
        mBinding.detailPage.mCallback = object: ISectCallback{
            override fun refreshWhenJoined() {
                requestDetail()
            }

            // After quitting or disbanding, this screen neither reloads nor closes.
            override fun refreshWhenUnJoin() {
            }

        }

        requestDetail()

    }

    private fun requestDetail() {
        mService.sectDetail(mSectId)
            .subscribe({
                // Responses flagged hasError are dropped, so the binding keeps its last good
                // detail, or null before the first success.
                if (!it.hasError) {
                    mDetail = it
                    mBinding.data = mDetail
                }
            }, {
                // request errors are ignored
            })
    }

}
