/*
 * Row view for text from another user: group binds show the message's sender, chat binds show the
 * chat's user when chat data exists, and both set the message text.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;

public class TextMsgView extends ChatMsgBaseView {

    private TextView mTvContent;

    public TextMsgView(Context context) {
        super(context, R.layout.chatmsg_view_text);
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        super.setData(groupData, msgData, pre);
        initUser(getMMsgData().getUser());
        mTvContent.setText(getMMsgData().getContent());
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        // With null chat data initUser is skipped and only the text is set.
        if (getMChatData() != null) {
            initUser(getMChatData().getUser());
        }
        mTvContent.setText(getMMsgData().getContent());
    }
}
