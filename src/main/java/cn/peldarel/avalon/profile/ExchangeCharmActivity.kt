/*
 * Shows the user's charm total and the offers it can be exchanged for, loaded with a GET request
 * to mall/exchangeinfo. Tapping an offer opens a confirmation dialog. Confirming sends the offer's
 * exchangeId to mall/exchangecoin, and on success shows a toast and reloads the info so the total
 * and list refresh. Each load also keeps the returned exchange records in recordList, which the
 * history action hands to the history screen. Both requests are built by getRequest, which sets
 * the GET method and tags them with the activity's uniqueId.
 */
package cn.peldarel.avalon.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.CharmExchangeInfo
import cn.peldarel.avalon.data.ExchangeInfo
import cn.peldarel.avalon.data.ExchangeRecord
import cn.peldarel.avalon.databinding.ActivityExchangeCharmBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.adapter.CharmExchangeAdapter
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseActivity
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewUtil

class ExchangeCharmActivity : BaseActivity() {

    private lateinit var mBinding: ActivityExchangeCharmBinding

    private lateinit var adapter: CharmExchangeAdapter

    /**
     * Both lists start empty and are replaced only when a response carries a non-null list; a null
     * list in a response keeps the previous value.
     */
    var recordList: List<ExchangeRecord> = mutableListOf()
    var saleList: List<ExchangeInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_charm)
        adapter = CharmExchangeAdapter(this)
        adapter.setCallback(object : CharmExchangeAdapter.OnExchangeClickListener {
            override fun onExchange(info: ExchangeInfo) {
                // The dialog text is the exchange label followed directly by the offer name, with
                // no separator added.
                val msg = getString(R.string.exchange) + info.name

                DialogHelper.showCustomDialog(this@ExchangeCharmActivity, msg, {
                    showProgressBar()
                    requestExchangeCoin(info.exchangeId)
                }, null)
            }
        })
        mBinding.list.adapter = adapter
        mBinding.titleBar.setBackClickListener {
            onBackPressed()
        }
        // Pads the top container by the status bar height so its content sits below the status
        // bar.
        val statusBarHeight = ViewUtil.getStatusBarHeight(this)
        mBinding.topContainer.setPadding(0, statusBarHeight, 0, 0)
        requestData()
    }

    private fun bindData2View(mData: CharmExchangeInfo) {
        mBinding.charmNum = mData.gainNum
        mData.recordList?.let {
            recordList = it
        }
        mData.exchangeList?.let {
            saleList = it
        }
        // A missing exchange list shows the empty message instead of updating the adapter; the
        // charm number bound above is still shown.
        if (mData.exchangeList == null) {
            showEmptyView()
            return
        }
        adapter.setData(mData.exchangeList)
    }

    private fun requestData() {
        getRequest(CharmExchangeInfo::class.java).run {
            url = Config.getServerAddress() + "mall/exchangeinfo"
            addParam("uId", AccountManager.getInst().uId)
            showProgressBar()
            send { response ->
                hideProgressBar()
                // On failure, the server's user message is shown as a toast and the list switches
                // to its empty state.
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)

                    showEmptyView()
                    return@send
                }
                // A successful response with no data body is treated the same as an empty offer
                // list.
                if (response.mData == null) {
                    showEmptyView()
                    return@send
                }
                bindData2View(response.mData as CharmExchangeInfo)
            }

        }
    }

    fun <T> getRequest(mClass: Class<T>): CommonHttpRequest<T> {
        val request = CommonHttpRequest<T>(mClass)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        // The tag ties the request to this activity's uniqueId.
        request.tag = uniqueId
        return request
    }

    private fun showEmptyView() {
        mBinding.list.setNoData(getString(R.string.charm_exchange_no_sale))
    }

    fun showExchangeHistory(v: View) {
        // Copies recordList into a new ArrayList for the router call.
        MainRouter.gotoExchangeHistory(this, ArrayList<ExchangeRecord?>(recordList))
    }

    /**
     * 兑换魅力值/金元宝
     */
    private fun requestExchangeCoin(saleId: Long) {
        getRequest(CharmExchangeInfo::class.java).run {
            url = Config.getServerAddress() + "mall/exchangecoin"
            addParam("uId", AccountManager.getInst().uId)
            addParam("exchangeId", saleId)
            showProgressBar()
            send { response ->
                hideProgressBar()
                // A failed exchange only shows the error as a toast; the data on screen is left as
                // it was.
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
                    return@send
                }
                BdUtilHelper.showToast(
                    BBBaseApplication.getInst(), getString(R.string.charm_exchange_success)
                )
                // Reloads so that the charm total and the offer list reflect the exchange.
                requestData()
            }
        }
    }

    companion object {
        /**
         * Launches this screen with an explicit intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, ExchangeCharmActivity::class.java)
            context.startActivity(intent)
        }
    }
}
