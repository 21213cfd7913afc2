/*
 * Self-sent variant of the truth message row. Both setData overloads let TextMsgSelfView fill the
 * row, then reuse TruthMsgView.showTruth to rewrite the content text with the options.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;

import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;

// 真心话 (mType 20) sent by the current user: the question and its options.
public class TruthMsgSelfView extends TextMsgSelfView {

    public TruthMsgSelfView(Context context) {
        super(context);
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        super.setData(groupData, msgData, pre);
        // Runs after super.setData, so the text from showTruth is the last one written to the
        // content view.
        TruthMsgView.showTruth(getRootView(), msgData);
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        TruthMsgView.showTruth(getRootView(), msgData);
    }
}
