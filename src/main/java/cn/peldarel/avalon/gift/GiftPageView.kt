/*
 * Shows one page of gifts as a four-column vertical grid, inflating its layout into itself and
 * wiring a multi-type adapter whose only row type, GiftItemData, uses the item layout id passed to
 * the constructor. The empty-state view is inflated separately and handed to the adapter, which
 * shows it while the list is empty; setEmptyTip changes its text. Callers push a whole list
 * through setData and receive taps through setOnItemClickListener, and both forward to the same
 * adapter.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.databinding.GiftEmptyBinding
import cn.peldarel.avalon.databinding.GiftPageLayoutBinding
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.LinkedList

class GiftPageView : LinearLayout {
    lateinit var mBinding: GiftPageLayoutBinding
    private lateinit var mEmptyView: GiftEmptyBinding

    /**
     * Created as a property initializer, so it already exists when the constructor body binds it
     * to the grid. Each bind also marks the row's name TextView as selected, which is the state a
     * TextView needs for marquee scrolling.
     */
    val mAdapter: CommonRecyclerViewAdapter<GiftItemData> =
            object : CommonRecyclerViewAdapter<GiftItemData>() {
                override fun onBindViewHolder(
                        holder: BaseBindingViewHolder,
                        position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    val binding = holder.mBinding
                    val view = binding?.root?.findViewById<TextView>(R.id.name)
                    view?.isSelected = true
                }
            }

    private var spanCount = 4

    var mData: List<GiftItemData> = LinkedList()

    /**
     * Every constructor takes the item layout id first, so this view is created in code rather
     * than inflated from XML.
     */
    constructor(
            itemLayoutId: Int,
            context: Context
    ) : this(itemLayoutId, context, null)

    constructor(
            itemLayoutId: Int,
            context: Context,
            attrs: AttributeSet?
    ) : this(itemLayoutId, context, attrs, 0)

    constructor(
            itemLayoutId: Int,
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) : super(context, attrs, defStyle) {
        val binding = DataBindingUtil.inflate<GiftPageLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.gift_page_layout,
                this,
                true
        )
        mBinding = binding
        // Inflated with no parent and left unattached, because the adapter places it rather than
        // this layout.
        val emptyViewBinding = DataBindingUtil.inflate<GiftEmptyBinding>(
                LayoutInflater.from(context),
                R.layout.gift_empty,
                null,
                false
        )
        mEmptyView = emptyViewBinding

        val mLayoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        mBinding.recylerview.layoutManager = mLayoutManager

        mAdapter.bindToRecyclerView(mBinding.recylerview)
        // Registering GiftItemData against itemLayoutId is what makes each gift row inflate the
        // caller's layout. It happens inside the constructor, so it is in place before setData
        // delivers any rows.
        val multiTypeDelegate = CommonMultiTypeDelegate<GiftItemData>()
        mAdapter.multiTypeDelegate = multiTypeDelegate
        multiTypeDelegate.registViewType(GiftItemData::class.java, itemLayoutId)

        mAdapter.emptyView = mEmptyView.root
    }

    fun setOnItemClickListener(onItemClickLitener: BaseQuickAdapter.OnItemClickListener) {
        mAdapter.setOnItemClickListener(onItemClickLitener)
    }

    fun setData(data: List<GiftItemData>) {
        mData = data
        mAdapter.setNewData(data)
    }

    fun setEmptyTip(content: String) {
        mEmptyView.emptyTip.text = content
    }
}
