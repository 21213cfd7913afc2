/*
 * Gives the common recycler table a single layout, activity_chat, and binds nothing to the holder
 * in convert.
 */
package cn.peldarel.avalon.im.list;

import cn.peldarel.avalon.R;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class ChatRecyclerViewTable implements CommonRecyclerViewTable {

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.activity_chat};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData data) {
        
    }
}
