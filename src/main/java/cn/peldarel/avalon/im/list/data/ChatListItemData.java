/*
 * Wraps a ChatData as a list item whose item type is the widget_chat layout id, so that layout id
 * also serves as the view type.
 */
package cn.peldarel.avalon.im.list.data;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ChatData;
import cn.peldarel.data.BaseItemData;

public class ChatListItemData extends BaseItemData<ChatData> {
    public ChatListItemData(ChatData data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.widget_chat;
    }
}
