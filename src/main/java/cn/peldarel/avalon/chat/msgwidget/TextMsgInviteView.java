/*
 * Row view for an invite from another user: group binds show the message's own sender, chat binds
 * show the chat's user when chat data exists, and a tap on the content area searches for a game by
 * the message's ZCode.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.game.GameSpectateHelper;

public class TextMsgInviteView extends ChatMsgBaseView {
    private TextView mTvContent;
    private View mContentLayout;

    public TextMsgInviteView(Context context) {
        super(context, R.layout.chatmsg_view_invite);
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
        mContentLayout = getRootView().findViewById(R.id.content_layout);
        mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMMsgData() == null) {
                    return;
                }
                // The cast fails unless the row was built with an Activity as its context.
                GameSpectateHelper.gameSearch((Activity) mContext, getMMsgData().getZCode());
            }
        });
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        super.setData(groupData,msgData, pre);
        // In a group the sender is taken from each message rather than from the group.
        initUser(getMMsgData().getUser());
        mTvContent.setText(getMMsgData().getContent());
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData,msgData, pre);
        // Chat data may be null; then initUser is skipped and only the text is set.
        if(getMChatData() != null) {
            initUser(getMChatData().getUser());
        }
        mTvContent.setText(getMMsgData().getContent());
    }
}
