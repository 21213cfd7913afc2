/*
 * Dialog that lists the gifts hit in a draw. initView inflates the layout and wires the close
 * button to dismiss. initData runs later, once it is posted after construction, and fills a
 * horizontal RecyclerView with drawData.hitGifts, binding each gift to one item layout.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.HitGift
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.WheelDrawDialogBinding
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class WheelDrawDialog(context: Context, var drawData:GiftDrawData): WheelBaseDialog(context) {
    lateinit var mAdapter: CommonRecyclerViewAdapter<HitGift>
    lateinit var mBinding: WheelDrawDialogBinding
    lateinit var mData: WheelConfig

    override fun initView() {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.wheel_draw_dialog,
            null, false
        ) as WheelDrawDialogBinding
        mRoot = mBinding.root

        // Every click on the close view dismisses the dialog.
        RxView.clicks(mBinding.close).subscribe{
            dismiss()
        }
    }

    override fun initData() {
        // drawData is read here rather than in initView because initData runs after construction,
        // when this constructor property has been assigned.
        mAdapter = CommonRecyclerViewAdapter(drawData.hitGifts)
        val delegate = CommonMultiTypeDelegate<HitGift>()
        mAdapter.multiTypeDelegate = delegate
        // HitGift is mapped to its item layout before the adapter is attached to the list below.
        delegate.registViewType(HitGift::class.java, R.layout.wheel_drawed_gift_item)
        mBinding.list.adapter = mAdapter
        mBinding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

}
