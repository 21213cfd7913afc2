/*
 * Shows one page of gifts as a four-column grid, or an empty-state layout when it has none. The
 * adapter starts with an empty list. setData swaps in new content and adjusts the column count.
 * Item clicks go to a listener supplied from outside.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.HitGift
import cn.peldarel.avalon.databinding.GiftPackGridLayoutBinding
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList

class PackGiftPageView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes) {
    var mData: List<HitGift> = ArrayList()

    /**
     * Built on the initial empty list; setData replaces the adapter's data rather than mutating
     * this list.
     */
    val mAdapter = CommonRecyclerViewAdapter<HitGift>(mData)

    lateinit var mBinding: GiftPackGridLayoutBinding

    lateinit var lm: GridLayoutManager;

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.gift_pack_grid_layout, this, true
        )
        mBinding.list.adapter = mAdapter
        mAdapter.bindToRecyclerView(mBinding.list)
        lm = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        mBinding.list.layoutManager = lm
        val delegate = CommonMultiTypeDelegate<HitGift>()
        mAdapter.setMultiTypeDelegate(delegate)
        delegate.registViewType(HitGift::class.java, R.layout.gift_pack_item)
        // The adapter shows this layout in place of rows whenever its data is empty.
        mAdapter.setEmptyView(R.layout.gift_empty, mBinding.list)
    }

    /**
     * null is treated as an empty list, so the empty view appears.
     */
    fun setData(list: List<HitGift>?) {
        mData = list ?: ArrayList()
        mAdapter.setNewData(mData)
        // a single span lets the empty view fill the whole row
        if (mData.isNotEmpty()) {
            lm.spanCount = 4
        } else {
            lm.spanCount = 1
        }
    }

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        mAdapter.setOnItemClickListener(listener)
    }
}
