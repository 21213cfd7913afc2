/*
 * BaseQuickAdapter that binds each item to its view through the data binding variable data, with
 * view holders that carry the binding. While binding, it registers child clicks for buttons and
 * for chosen view ids. The edit helpers change the backing list and then send notify calls shifted
 * past the header views. Setting isLimited to false makes the adapter report Int.MAX_VALUE items.
 */
package cn.peldarel.widget.recyclerview2

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import cn.peldarel.base.BR
import cn.peldarel.utils.ViewUtil

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.HashSet
import java.util.LinkedList

/**
 * A mutable ArrayList or LinkedList given is the adapter's own (callers keep adding to it); any
 * other list, such as emptyList() or a fixed-size listOf(a, b), is copied, since a cast alone
 * passes on a fixed-size list that adding then fails on.
 */
open class CommonRecyclerViewAdapter<T>(
        data: List<T> = mutableListOf(),
        isLimited: Boolean = true
) : BaseQuickAdapter<T, BaseBindingViewHolder>(data as? ArrayList<T> ?: data as? LinkedList<T> ?: data.toMutableList()) {

    private var layout_id = 0
    private var mEmptyView: View? = null
    private val mIsLimited = isLimited
    /**
     * View ids to register for child clicks; an id added later applies only to items bound after
     * that.
     */
    private val mClickTable = HashSet<Int>()

    interface OnConvertItemListener<T> {
        fun convertItem(helper: BaseBindingViewHolder, item: T)
    }

    /**
     * Pending bindings are executed at once, so the views show the item before the listener and
     * the click scan run.
     */
    override fun convert(helper: BaseBindingViewHolder, item: T) {
        val binding = helper.mBinding
        binding?.setVariable(BR.data, item)
        binding?.executePendingBindings()
        listener?.convertItem(helper, item)
        // Walks the whole bound view tree. A view gets a child click only if it has an id, has no
        // click listener yet, and is a Button, an ImageButton or an id from mClickTable.
        ViewUtil.dfsView(binding?.root) {
            if (it == null) return@dfsView
            if (it.id != 0
                    && !it.hasOnClickListeners()
                    && (it is Button || it is ImageButton || mClickTable.contains(it.id))) {
                helper.addOnClickListener(it.id)
            }
        }
    }

    /**
     * Each view type is registered with itself as the layout id, so the type value is used as the
     * layout resource.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        multiTypeDelegate?.registerItemType(type, type)
        return type
    }

    var listener: OnConvertItemListener<T>? = null

    fun addClickableViewId(id: Int) {
        mClickTable.add(id)
    }

    /**
     * Removes only the first element equal to item, and does nothing if no element is equal.
     */
    fun remove(item: T) {
        val position = getData().indexOf(item)
        if (position >= 0) {
            getData().remove(item)
            notifyItemRemoved(position + headerLayoutCount)
        }
    }

    /**
     * index counts header rows. With 2 headers, index 1 gives null and index 5 gives data item 3.
     */
    fun getItemData(index: Int): T? {
        val pos = index - headerLayoutCount
        if (pos < 0) {
            return null
        }
        return getItem(pos)
    }

    /**
     * position may be 0 to size inclusive, and it defaults to appending. With 1 header, inserting
     * 2 items at position 3 notifies a range of 2 rows starting at row 4.
     */
    fun addAll(position: Int = getData().size, data : List<T>) {
        if (position < 0 || position > getData().size) {
            throw ArrayIndexOutOfBoundsException("inserted position most greater than 0 and less than data size")
        }
        getData().addAll(position, data)
        notifyItemRangeInserted(position + headerLayoutCount, data.size)
    }

    fun notifyItemChangedWithData(obj: T?) {
        val position = getData().indexOf(obj)
        if (position >= 0) {
            notifyItemChanged( headerLayoutCount + position)
        }
    }

    /**
     * The unlimited count ignores the real data size, so the list seems endless.
     */
    override fun getItemCount(): Int {
        if (mIsLimited) {
            return super.getItemCount()
        } else {
            return Int.MAX_VALUE
        }
    }
}
