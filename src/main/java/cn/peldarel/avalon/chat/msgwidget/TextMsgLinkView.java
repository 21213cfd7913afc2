/*
 * Row view for a shared link, built on the invite layout: it shows the sender and the message
 * text, and a tap on the content area passes the message's link URL to SchemaUtil.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.utils.SchemaUtil;

public class TextMsgLinkView extends ChatMsgBaseView {
    private TextView mTvContent;
    private View mContentLayout;

    public TextMsgLinkView(Context context) {
        super(context, R.layout.chatmsg_view_invite);
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
        mContentLayout = getRootView().findViewById(R.id.content_layout);
        mContentLayout.setOnClickListener(view -> {
            // Taps do nothing until a message with link share data is bound.
            if (getMMsgData() == null || getMMsgData().getLinkShare() == null) {
                return;
            }
            SchemaUtil.INSTANCE.dealWithSchema(mContext, getMMsgData().getLinkUrl(), false, false, 0);
        });
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        // Group rows show the message's own sender; chat rows below show the chat's user only when
        // chat data exists.
        super.setData(groupData, msgData, pre);
        initUser(getMMsgData().getUser());
        mTvContent.setText(getMMsgData().getContent());
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        if (getMChatData() != null) {
            initUser(getMChatData().getUser());
        }
        mTvContent.setText(getMMsgData().getContent());
    }

}
