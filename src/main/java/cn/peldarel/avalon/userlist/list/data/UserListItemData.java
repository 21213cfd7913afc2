/*
 * Wraps a User as a list item whose type is the user row layout id, the layout
 * UserRecyclerViewTable handles.
 */
package cn.peldarel.avalon.userlist.list.data;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.data.BaseItemData;

public class UserListItemData extends BaseItemData<User> {
    public UserListItemData(User data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.widget_user_item;
    }
}
