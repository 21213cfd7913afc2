/*
 * Wraps a User as list item data whose type is the widget_group_user_item layout id, the row
 * layout GroupInfoActivity uses.
 */
package cn.peldarel.avalon.group;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.data.BaseItemData;

public class GroupUserListItem extends BaseItemData<User> {

    public GroupUserListItem(User data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.widget_group_user_item;
    }
}
