/*
 * Wraps a GroupData as a list item whose type is the share-row layout id that
 * GroupShareRecyclerViewTable renders.
 */
package cn.peldarel.avalon.userlist.list.data;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.data.BaseItemData;

public class GroupListItemShareData extends BaseItemData<GroupData> {
    public GroupListItemShareData(GroupData data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.widget_group_item_share;
    }
}
