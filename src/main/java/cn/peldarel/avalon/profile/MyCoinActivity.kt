/*
 * Shows the coin store: a header with the user's remaining coins above a list of items fetched
 * from the mall item list. A tap on an item is refused when the store data marks the user as
 * banned. Otherwise high-price items go through a new-order request paid through the Ali flow, and
 * all other items open PayActivity for a result. Balance updates arrive on the default event bus
 * as command 2000. SyncStatusManager polling is requested in onCreate and again after a successful
 * Ali payment, and the activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package cn.peldarel.avalon.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.ItemData
import cn.peldarel.avalon.data.MallData
import cn.peldarel.avalon.data.OrderData
import cn.peldarel.avalon.data.PayResultData
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.MycoinActivityBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.pay.PayActivity
import cn.peldarel.avalon.pay.alipay.AliUtil
import cn.peldarel.avalon.profile.adapter.CoinListAdapter
import cn.peldarel.avalon.profile.widget.CoinHeadView
import cn.peldarel.avalon.sync.FMAgentEt
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCoinActivity : BaseStatusBarActivity() {
    lateinit var mBinding: MycoinActivityBinding
    private var mAdapter: CoinListAdapter? = null
    private var mCoinLeftView: CoinHeadView? = null
    private var mData: MallData? = null
    private var mUser: User? = null
    /**
     * Taps on the CoinHeadView header return early, and so do entries that are not ItemData.
     */
    private val mOnItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
        if (view is CoinHeadView) return@OnItemClickListener
        val item = mAdapter!!.getItem(position)
        val itemData = item as? ItemData ?: return@OnItemClickListener
        // When isBan is 1, every purchase is blocked with a toast.
        if (mData!!.isBan == 1) {
            BdUtilHelper.showToast(
                this@MyCoinActivity,
                resources.getString(R.string.no_pay)
            )
            return@OnItemClickListener
        }
        // When isHighPrice is 1 the item goes to reqeustNewPay; any other value opens PayActivity
        // with request code 10100.
        if (itemData.isHighPrice == 1) {
            reqeustNewPay(itemData)
        } else {
            PayActivity.startActivityForResult(this@MyCoinActivity, itemData, 10100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mycoin_activity)
        mCoinLeftView = CoinHeadView(this)
        mBinding.list.onItemClickListener = mOnItemClickListener
        // The header is added before the adapter is set, as ListView requires on older Android
        // versions.
        mBinding.list.addHeaderView(mCoinLeftView)
        mAdapter = CoinListAdapter(this)
        mBinding.list.adapter = mAdapter
        mBinding.list.onItemClickListener = mOnItemClickListener
        getCoinListMessage()
        EventBusStation.BUS_DEFAULT.register(this)
        SyncStatusManager.getInst().requestPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        // Only command 2000 is handled, and its arg1 is cast to SyncStatusData; other commands are
        // ignored.
        when (event.cmd) {
            // Only updates when the synced user has an asset; RESULT_OK then carries that user.
            2000 -> {
                val rspData = event.arg1 as SyncStatusData
                if (rspData.user?.userAsset != null) {
                    mUser = rspData.user
                    val asset = mUser!!.userAsset
                    mCoinLeftView!!.setCoinLeft(asset!!.coinNum)
                    // RESULT_OK with the "user" extra is set again on each qualifying event, so
                    // the caller gets the most recently synced user when this activity finishes.
                    setResult(Activity.RESULT_OK, Intent().putExtra("user", mUser as Serializable?))
                }
            }
        }
    }

    fun reqeustNewPay(mData: ItemData) {
        val req = RequestFactory.createRequest(this@MyCoinActivity, OrderData::class.java)
        req.setUrl(Config.getServerAddress() + "pay/new")
        req.addParam("uId", AccountManager.getInst().getUId())
        // The item id is sent along with pType 2 and the value from FMAgentEt.onEvent as
        // tdBlackBox.
        req.addParam("pType", 2)
        req.addParam("tdBlackBox", FMAgentEt.onEvent())
        req.addParam("itemId", mData.itemId)
        req.send {
            if (!it.isSuccess()) {
                BdUtilHelper.showToast(this@MyCoinActivity, it.mError.usermsg)
                return@send
            }
            val rspData: OrderData = it.mData as OrderData
            // Only an order that carries ali data is paid. Otherwise the response is only logged,
            // and the user sees nothing.
            if (rspData.ali != null) {
                AliUtil.reqeustPay(this, rspData) { response ->
                    if (!response.isSuccess()) {
                        BdUtilHelper.showToast(this, response.mError.usermsg)
                        return@reqeustPay
                    }
                    val data = response.mData as PayResultData
                    // A result of 1 triggers another poll, so the new balance comes back through
                    // the 2000 event; any other result does nothing.
                    if (data.result == 1) {
                        SyncStatusManager.getInst().requestPolling()
                    }
                }
            } else {
                BBLog.e("pay new no valid rsp")
            }
        }
    }

    private fun getCoinListMessage() {
        val req = RequestFactory.createRequest(this, MallData::class.java)
        req.setUrl(Config.getServerAddress() + "mall/itemlist")
        req.addParam("uId", AccountManager.getInst().getUId())
        req.send { response ->
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg)
                return@send
            }
            // mData is set only here. The adapter and the layout's data binding both receive the
            // same MallData.
            mData = response.mData as MallData
            mAdapter!!.setData(mData)
            mBinding.setData(mData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBusStation.BUS_DEFAULT.unregister(this)
    }
}
