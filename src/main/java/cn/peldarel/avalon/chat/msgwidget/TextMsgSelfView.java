/*
 * Row view for text the user sent: both setData overloads show the signed-in account's user and
 * the message text.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.manager.AccountManager;

public class TextMsgSelfView extends ChatMsgBaseView {

    private TextView mTvContent;
    public TextMsgSelfView(Context context) {
        super(context, R.layout.chatmsg_view_self_text);
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        // Group and chat binds behave alike, since the user shown is always the signed-in account.
        super.setData(groupData, msgData, pre);
        initUser(AccountManager.getInst().getUser());
        mTvContent.setText(msgData.getContent());
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        initUser(AccountManager.getInst().getUser());
        mTvContent.setText(msgData.getContent());

    }
}
