/*
 * Shows one tab of the fragment exchange as a three-column grid of items with an exchange button.
 * Tapping an item stores it in mLastItemSelected and redraws the grid with selection flags. The
 * button asks for confirmation and posts the exchange. On success it shows a toast, then sync()
 * reloads all data, swaps in this tab's list (matched by labelName) and passes the full data to
 * the callback set through setCallback.
 */
package cn.peldarel.avalon.debrise

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.DebriseData
import cn.peldarel.avalon.data.DebriseExchange
import cn.peldarel.avalon.data.DebriseItem
import cn.peldarel.avalon.data.DebriseTab
import cn.peldarel.avalon.databinding.DebrisePageLayoutBinding
import cn.peldarel.avalon.databinding.DebriseToastBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.baobao.Config
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * 碎片兑换的单个标签页
 */
class DebrisePageView @JvmOverloads constructor(context: Context, config: DebriseData, debriseTab: DebriseTab, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    var mBinding: DebrisePageLayoutBinding
    var mAdapter: CommonRecyclerViewAdapter<DebriseItem>

    /**
     * The setter pushes the item into the binding so the layout tracks the current choice; it
     * stays null until the first tap.
     */
    var mLastItemSelected: DebriseItem? = null
    set(value) {
        field = value
        mBinding.item = value
    }

    /**
     * Setting this also rebinds the layout's data.
     */
    var mConfig: DebriseData = config
    set(value) {
        field = value
        mBinding.data = value
    }
    var mTabData: DebriseTab = debriseTab

    init {
        // Inflated with attachToRoot true, so the layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.debrise_page_layout, this, true)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerview.adapter = mAdapter
        val delegate = CommonMultiTypeDelegate<DebriseItem>()
        // The tab decides one cell layout for all its items: labelType 2 uses the portrait cell,
        // and any other value, e.g. 1, uses the prop cell.
        val id = if (mTabData.labelType == 2) R.layout.debrise_portrait_item else R.layout.debrise_prop_item
        delegate.registViewType(DebriseItem::class.java, id)
        mAdapter.multiTypeDelegate = delegate
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DebriseItem
            // Items are matched by name, so tapping the already chosen item again does nothing.
            if (mLastItemSelected?.name == item.name) {
                return@setOnItemClickListener
            }
            item.isSelected = true
            mLastItemSelected = item

            // Marks only items whose name equals the tapped one, clearing the flag left on the
            // previous choice.
            mTabData.exchangeList!!.forEach {
                it.isSelected = it.name == item.name
            }

            // Rebinding the same list is what redraws the changed selection flags.
            mAdapter.setNewData(mTabData.exchangeList)

        }

        RxView.clicks(mBinding.btnExchange).subscribe{
            onExchange()
        }

        mBinding.data = mConfig
        mBinding.tab = mTabData
        mAdapter.setNewData(mTabData.exchangeList)
    }

    fun setCallback(callback: ITreasureCallback) {
        mCallback = callback
    }

    private fun onExchange() {
        // Nothing happens until an item has been selected.
        val item = mLastItemSelected ?: return
        // Fills the tip with the item's fragment cost and name for the confirm dialog.
        val content = String.format(context.getString(R.string.debrise_exchange_tip), item.debrisNum, item.name)
        // The request is built only in the confirm lambda; null is passed for the other dialog
        // action.
        DialogHelper.showCustomDialog(context, content, {
            val request = CommonHttpRequest(DebriseExchange::class.java)
            request.url = Config.getServerAddress() + "zg/wheel/debrisexchange"
            request.addParam("uId", AccountManager.getInst().uId)
            request.addParam("exchangeId", mLastItemSelected!!.exchangeId)
            request.send {
                // On failure the server's user message is shown and sync() is skipped.
                if (!it.isSuccess) {
                    BdUtilHelper.showToast(context, it.mError.usermsg)
                    return@send
                }
                val data = it.mData as DebriseExchange
                showSuccessToast(data.succTips)
                // Reloads after a successful exchange so the grid and host show the new state.
                sync()
            }
        }, null)
    }

    private fun sync() {
        val request = CommonHttpRequest(DebriseData::class.java)
        request.url = Config.getServerAddress() + "zg/wheel/debrisinit"
        request.addParam("uId", AccountManager.getInst().uId)
        request.send {
            if (!it.isSuccess) {
                BdUtilHelper.showToast(context, it.mError.usermsg)
                return@send
            }
            val data = it.mData as DebriseData
            // Takes the first reloaded tab with this tab's label; if none matches, nothing changes
            // and the callback is not called.
            val tab = data.list.filter {
                it.labelName == mTabData.labelName
            }.firstOrNull() ?: return@send
            mTabData = tab
            mAdapter.setNewData(tab.exchangeList)
            // The host gets all tabs' data, not just this one.
            mCallback?.update(it.mData as DebriseData)
        }
    }

    private var mCallback: ITreasureCallback? = null

    private fun showSuccessToast(succTips: String?) {
        // No tips means no toast; an empty string is still shown.
        if (succTips == null) {
            return
        }

        val toast = Toast(context)
        val binding = DataBindingUtil.inflate<DebriseToastBinding>(LayoutInflater.from(context), R.layout.debrise_toast, null, false)
        toast.view = binding.root
        // Anchored at the bottom, raised by the default_gap_502 dimension.
        toast.setGravity(Gravity.BOTTOM xor Gravity.CENTER_HORIZONTAL, 0, context.resources.getDimensionPixelOffset(R.dimen.default_gap_502))
        toast.duration = Toast.LENGTH_LONG
        binding.content.text = succTips
        toast.show()
    }

}
