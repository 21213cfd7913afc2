/*
 * Shows the exchange records handed in through mData, or an empty-state message when there are
 * none. onCreate binds the layout, wires up the back button and the list adapter, and then
 * branches on mData. mData must already be set when onCreate checks it.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.ExchangeRecord
import cn.peldarel.avalon.databinding.ActivityCharmExchangeHistoryBinding
import cn.peldarel.avalon.profile.adapter.CharmExchangeRecordAdapter
import cn.peldarel.base.BaseStatusBarActivity

class CharmExchangeHistoryActivity: BaseStatusBarActivity() {

    /**
     * It is public and nullable so the ARouter injector can assign it. A null list and an empty
     * list are treated the same way.
     */
    var mData: ArrayList<ExchangeRecord>? = null

    private lateinit var mBinding: ActivityCharmExchangeHistoryBinding

    private lateinit var adapter: CharmExchangeRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_charm_exchange_history)

        adapter = CharmExchangeRecordAdapter(this)

        mBinding.titleBar.setBackClickListener {
            onBackPressed()
        }

        with(mBinding.list) {
            // Inside with, a bare adapter refers to the list's own property, so the qualified
            // reference is needed to read the activity's field.
            adapter = this@CharmExchangeHistoryActivity.adapter
        }
        if (mData == null || mData!!.size == 0) {
            showEmptyView()
        } else {
            adapter.setData(mData!!)
        }
    }

    private fun showEmptyView() {
        mBinding.list.setNoData("暂无兑换记录")
    }

}
