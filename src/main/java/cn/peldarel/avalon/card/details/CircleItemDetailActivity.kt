/*
 * Shows the detail screen for one circle item by hosting a reply fragment in the container, fed
 * with fields that arrive through router injection under the names given in their annotations.
 * onCreate binds the layout first and only then calls initView, which builds the fragment and
 * wires the back and more buttons.
 */
package cn.peldarel.avalon.card.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.databinding.CircleItemDetailActivityBinding
import cn.peldarel.avalon.card.reply.CircleReplyFragment
import cn.peldarel.avalon.card.widget.MoreList
import cn.peldarel.avalon.card.widget.ReportCSource
import cn.peldarel.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

class CircleItemDetailActivity : BaseActivity() {

    /**
     * Stays 0 unless a value is injected; it is handed to the fragment either way.
     */
    @JvmField
    @Autowired(name = "cWId")
    var cWId = 0L
    @JvmField
    @Autowired(name = "cWhisper")
    var cWhisper: CWhisper? = null

    @JvmField
    @Autowired(name = "from")
    var from: String? = null

    private lateinit var mBinding: CircleItemDetailActivityBinding
    private lateinit var mFragment: CircleReplyFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_item_detail_activity)
        initView()
    }

    private fun initView() {
        mFragment = CircleReplyFragment()
        mFragment.mWId = cWId
        // With no cWhisper, the fragment keeps its own default for originalCWhisper.
        cWhisper?.let {
            mFragment.originalCWhisper = it
        }
        // commitAllowingStateLoss lets the swap go ahead even after state was saved, though the
        // change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mFragment).commitAllowingStateLoss()
        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
        RxView.clicks(mBinding.more).subscribe {
            // Without cWhisper the report falls back to cWId.
            MoreList(this).addReportCircle(ReportCSource(cWhisperId = cWhisper?.cWhisperId ?: cWId)).show()
        }
    }


}
