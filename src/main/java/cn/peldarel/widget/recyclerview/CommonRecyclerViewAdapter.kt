/*
 * Shows item data in a multi-type list, with the table supplying the layouts to register and
 * binding each row.
 */
package cn.peldarel.widget.recyclerview

import cn.peldarel.data.BaseItemData

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommonRecyclerViewAdapter(table: CommonRecyclerViewTable?, data: MutableList<out BaseItemData<*>>?) :
    BaseMultiItemQuickAdapter<BaseItemData<*>, BaseViewHolder>(data as MutableList<BaseItemData<*>>?) {

    private var mTable: CommonRecyclerViewTable? = table

    init {
        // Each layout id serves as both view type and layout, so an item's type must equal its
        // layout id; a null table throws here.
        mTable!!.layoutId.forEach { layoutId ->
            addItemType(layoutId, layoutId)
        }
    }

    fun getDataCount(): Int {
        return data.size
    }

    /**
     * Binding is passed to the table as is, including a null item.
     */
    override fun convert(helper: BaseViewHolder, item: BaseItemData<*>?) {
        mTable!!.convert(helper, item)
    }
}
