/*
 * A chat message view that inflates the notify-text layout and shows a message's content in one
 * TextView. Both setData overloads first let the base class store the message. They then read it
 * back through getMMsgData, so the text shown is whatever the base class kept.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;

public class TextSystemNotifyMsgView extends ChatMsgBaseView {

    private TextView mTvContent;

    public TextSystemNotifyMsgView(Context context) {
        super(context, R.layout.chatmsg_view_notify_text);
        // R.id.content is looked up only after the base constructor, which receives the layout id,
        // has returned.
        init();
    }

    private void init() {
        mTvContent = (TextView) getRootView().findViewById(R.id.content);
    }

    @Override
    public void setData(GroupData data, IMMsgData mMsgData,
                        IMMsgData preMsgData) {
        super.setData(data, mMsgData, preMsgData);
        // Reads the message back from the base class rather than the parameter, so the text
        // matches what super.setData stored.
        mTvContent.setText(getMMsgData().getContent());
    }

    @Override
    public void setData(IMChatData mGroupData, IMMsgData mMsgData,
                        IMMsgData preMsgData) {
        super.setData(mGroupData, mMsgData, preMsgData);
        mTvContent.setText(getMMsgData().getContent());
    }
}
