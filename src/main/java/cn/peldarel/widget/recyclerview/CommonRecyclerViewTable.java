/*
 * Row-type contract: the layout ids a row type handles, and how it binds one item into a view
 * holder.
 */
package cn.peldarel.widget.recyclerview;

import cn.peldarel.data.BaseItemData;

import com.chad.library.adapter.base.BaseViewHolder;

public interface CommonRecyclerViewTable {

    int[] getLayoutId();

    void convert(BaseViewHolder helper, BaseItemData item);
}
