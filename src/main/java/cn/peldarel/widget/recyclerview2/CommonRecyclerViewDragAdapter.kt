/*
 * Binds each item into its holder's data binding under BR.data, then walks the bound view tree to
 * forward clicks from buttons, image buttons and any id added through addClickableViewId. Empty
 * views given to setEmptyView are only stored, and are applied on the next setNewData call. The
 * object-based remove and refresh helpers and getItemData add or subtract headerLayoutCount, so
 * data indexes and adapter positions stay aligned when headers exist.
 */
package cn.peldarel.widget.recyclerview2

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import androidx.annotation.IdRes

import cn.peldarel.base.BR
import cn.peldarel.utils.ViewUtil

import com.chad.library.adapter.base.BaseItemDraggableAdapter

class CommonRecyclerViewDragAdapter<T>(data: MutableList<T>) : BaseItemDraggableAdapter<T, BaseBindingViewHolder>(data) {
    /**
     * Ids whose views should report clicks even when they are not buttons; as a set, adding an id
     * twice has no effect.
     */
    private val mClickTable by lazy {
        HashSet<Int>()
    }

    private var layout_id: Int = 0
    private var mEmptyView: View? = null

    override fun convert(helper: BaseBindingViewHolder, item: T) {
        val mBinding = helper.mBinding
        mBinding?.setVariable(BR.data, item)
        mBinding?.executePendingBindings()

        //递归遍历子View，为按钮和登记过的id添加点击
        val adapter = this
        ViewUtil.dfsView(mBinding?.root) { v ->
            if (v.id != 0 && !v.hasOnClickListeners() && (v is Button || v is ImageButton || adapter.mClickTable.contains(v.id))) {
                helper.addOnClickListener(v.id)
            }
        }
    }

    fun addClickableViewId(@IdRes id: Int) {
        mClickTable.add(id)
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // When a multi-type delegate is set, each type the base adapter returns is registered with
        // itself as the layout value.
        multiTypeDelegate?.registerItemType(type, type)
        return type
    }

    /**
     * 按数据对象删除，并通知对应位置（计入头部数量）
     */
    fun remove(t: T) {
        val index = mData.indexOf(t)
        if (index >= 0) {
            mData.remove(t)
            notifyItemRemoved(headerLayoutCount + index)
        }
    }

    fun getItemData(index: Int): T? {
        // For example, with one header, adapter position 3 maps to data index 2. Any position
        // inside the header area returns null.
        val i = index - headerLayoutCount
        if (i < 0) {
            return null
        }
        return getItem(i)
    }



    override fun setEmptyView(emptyView: View) {
        // Only stored here; setNewData applies it.
        mEmptyView = emptyView
    }

    override fun setEmptyView(layoutResId: Int) {
        layout_id = layoutResId
    }

    override fun setNewData(data: MutableList<T>?) {
        // A stored layout id takes precedence over a stored view when both were set.
        if(layout_id > 0){
            super.setEmptyView(layout_id)
        }else if(mEmptyView != null){
            super.setEmptyView(mEmptyView!!)
        }
        super.setNewData(data)
    }

    //按数据对象通知刷新，位置计入头部数量
    fun notifyItemChanged(obj: T) {
        // indexOf uses equals and finds only the first match.
        val index = mData.indexOf(obj)
        if(index >= 0) {
            notifyItemChanged(headerLayoutCount + index)
        }
    }

}
