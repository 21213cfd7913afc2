/*
 * Shows a paged list of User entries loaded through UserService, with a header above it that holds
 * the CharmExchangeInfo summary and a nested list of ExchangeInfo offers. Each refresh response
 * becomes mData, which feeds the page binding, the header binding and the offer adapter together.
 * Tapping an offer asks for confirmation, sends the exchange request and then refreshes, so mData
 * and both lists reload. The history button hands mData's record list to the router. In onCreate,
 * mDelegate must be assigned before setup and before the header is added to its adapter.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.CharmExchangeInfo
import cn.peldarel.avalon.data.ExchangeInfo
import cn.peldarel.avalon.data.ExchangeRecord
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityDonatePageBinding
import cn.peldarel.avalon.databinding.ExchangeCoinHeadBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseActivity
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewUtil
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DonateRecordActivity : BaseActivity() {

    lateinit var mBinding: ActivityDonatePageBinding
    lateinit var mHeadBinding: ExchangeCoinHeadBinding
    var mData: CharmExchangeInfo? = null

    @Autowired(name = "yUId")
    @JvmField
    var yUId: String? = null

    /**
     * Created when the activity is constructed; list paging and the exchange request both use this
     * one service.
     */
    val mService =
        RetrofitClient.retrofit.create(UserService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_donate_page)
        val statusBarHeight = ViewUtil.getStatusBarHeight(this)
        // Moves the title bar's content down by the status bar height.
        mBinding.llTitlebar.setPadding(0, statusBarHeight, 0, 0)

        // Inflated with no parent; it is attached to the list only as an adapter header further
        // down.
        mHeadBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exchange_coin_head, null, false)


        RxView.clicks(mBinding.recordHistory)
            .subscribe({
            })

        val manager = LinearLayoutManager(this)
        manager.setItemPrefetchEnabled(true)
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        mDelegate =
            object : RecyclerLogicDelegate<User>(mBinding.recyclerView) {

                override fun refresh(): Observable<out IPageWapper<out User>>? {
                    return mService.mallExchangeinfo(90)
                }

                override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>>? {
                    val map = HashMap<String, String>()
                    // The paging entry is added only when both key and value are present;
                    // otherwise an empty map is sent.
                    if (page.pageKey != null && page.pageValue != null) {
                        map.put(page.pageKey!!, page.pageValue!!)
                    }
                    return mService.mallExchangeinfo(map)
                }

                // Runs after each refresh and expects the response to be a CharmExchangeInfo,
                // since the cast throws for any other type. One object updates the page, the
                // header and the offer list, so they stay in step.
                override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>>? = Consumer {
                    mData = it as CharmExchangeInfo
                    mBinding.data = mData
                    mHeadBinding.data = mData
                    mCoinAdapter.setNewData(mData?.exchangeList ?: null)
                }

            }

        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(User::class.java, R.layout.donate_item_layout)
        mDelegate.setup(delegate)

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }


        RxView.clicks(mBinding.recordHistory)
            .subscribe({
                // Copies the record list into an ArrayList; null is passed when no refresh has
                // finished yet or the list is null.
                MainRouter.gotoExchangeHistory(this, mData?.recordList?.let { ArrayList<ExchangeRecord?>(it) })
            })

        // Runs after setup, so the delegate's adapter already exists to take the header.
        mDelegate.mAdapter.addHeaderView(mHeadBinding.root)

        bindExchangeList()
    }

    val mCoinAdapter = CommonRecyclerViewAdapter<ExchangeInfo>()

    private fun bindExchangeList() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mHeadBinding.coinList.layoutManager = manager

        mHeadBinding.coinList.adapter = mCoinAdapter
        mHeadBinding.coinList.setHasFixedSize(true)
        val delegate = CommonMultiTypeDelegate<ExchangeInfo>()
        delegate.registViewType(ExchangeInfo::class.java, R.layout.charm_exchange_saleitem)
        mCoinAdapter.setMultiTypeDelegate(delegate)
        // A tap only opens a confirmation dialog; the exchange request is sent from the dialog's
        // confirm action.
        mCoinAdapter.setOnItemClickListener { adapter, _, position ->
            val it = adapter.getItem(position)
            val item = it as ExchangeInfo
            DialogHelper.showCustomDialog(this, getString(R.string.exchange)
                    + item.name, {
                showProgressBar()
                requestExchangeCoin(item.exchangeId)
            }, null)
        }
    }

    private fun requestExchangeCoin(saleId: Long) {
        showProgressBar()
        // On success, doRefresh reloads mData through the refresh consumer, which updates the
        // offer list too. A server error shows its usermsg, and a failed call only hides the
        // progress bar and prints the stack trace.
        mService.mallExchangecoin(saleId)
            .subscribe(Consumer {
                hideProgressBar()
                if (it.hasError) {
                    BdUtilHelper.showToast(
                        BBBaseApplication.getInst(),
                        it.error.usermsg
                    )
                } else {
                    BdUtilHelper.showToast(
                        BBBaseApplication.getInst(), getString(R.string.charm_exchange_success)
                    )
                    // 刷新列表
                    mDelegate.doRefresh(false)
                }
            }, Consumer {
                hideProgressBar()
                it.printStackTrace()
            })
    }

    /**
     * Assigned in onCreate; any use before that throws.
     */
    private lateinit var mDelegate: RecyclerLogicDelegate<User>
}
