/*
 * Row view for a group vote on removing a member: it shows the message text with agree and against
 * buttons. Either button posts a GroupKickoutMessage carrying the message id and a request path on
 * the default event bus, then hides the against button and replaces the agree label with the
 * outcome text. Binding resets both buttons only when the bound message changes.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.GroupKickoutMessage;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.eventbus.EventBusStation;

public class TextMsgKickoutVoteView extends ChatMsgBaseView {
    private TextView mTvContent;
    private TextView mAgreeBtn;
    private TextView mAgainstBtn;
    /**
     * The agree button's label from the layout, kept so a rebind can restore it after a vote has
     * replaced it.
     */
    private CharSequence mAgreeText;

    public TextMsgKickoutVoteView(Context context) {
        super(context, R.layout.chatmsg_view_kickout_layout);
        init();
    }


    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
        mAgreeBtn = (TextView) getRootView().findViewById(R.id.vote_agree);
        mAgainstBtn = (TextView) getRootView().findViewById(R.id.vote_against);
        // Read here, before any click can change the text.
        mAgreeText = mAgreeBtn.getText();
        mAgainstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the request path differs from the message the agree listener posts.
                GroupKickoutMessage message = new GroupKickoutMessage();
                message.mId = getMMsgData().getMId();
                message.url = "group/disagreedeluser";
                EventBusStation.BUS_DEFAULT.post(message);
                // The view changes without waiting for the request's result; setData resets it
                // when the row is recycled.
                mAgainstBtn.setVisibility(View.GONE);
                mAgreeBtn.setText(mContext.getResources().getString(R.string.vote_fail));
            }
        });
        mAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupKickoutMessage message = new GroupKickoutMessage();
                message.mId = getMMsgData().getMId();
                message.url = "group/agreedeluser";
                EventBusStation.BUS_DEFAULT.post(message);
                mAgainstBtn.setVisibility(View.GONE);
                mAgreeBtn.setText(mContext.getResources().getString(R.string.vote_success));
            }
        });
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        // Computed before super.setData, which replaces the stored message. Example: rebinding id
        // 42 over a row holding 42 keeps its voted state, while a row recycled from 42 to 57, or
        // bound for the first time, shows both buttons and the layout label again.
        boolean sameVote = getMMsgData() != null && msgData != null
                && getMMsgData().getMId() == msgData.getMId();
        super.setData(groupData, msgData, pre);
        mTvContent.setText(getMMsgData().getContent());
        // A redraw of the same vote (each poll) keeps the vote cast here.
        if (!sameVote) {
            mAgainstBtn.setVisibility(View.VISIBLE);
            mAgreeBtn.setText(mAgreeText);
        }
    }

}
