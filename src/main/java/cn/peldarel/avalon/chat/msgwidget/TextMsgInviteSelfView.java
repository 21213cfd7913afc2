/*
 * Row view for an invite the user sent: both setData overloads show the signed-in account's user
 * and the message text, and a tap on the content area searches for a game by the message's ZCode.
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
import cn.peldarel.avalon.manager.AccountManager;

public class TextMsgInviteSelfView extends ChatMsgBaseView {

    private TextView mTvContent;
    private View mContentLayout;

    public TextMsgInviteSelfView(Context context) {
        super(context, R.layout.chatmsg_view_self_invite);
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
        mContentLayout = getRootView().findViewById(R.id.content_layout);
        mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any message is bound does nothing.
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
        initUser(AccountManager.getInst().getUser());
        mTvContent.setText(msgData.getContent());
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData,msgData, pre);
        initUser(AccountManager.getInst().getUser());
        mTvContent.setText(msgData.getContent());

    }
}
