/*
 * Row for an incoming truth message, built on TextMsgView. After the parent binds the row,
 * showTruth rebuilds the content view's text from the message content and its options. The static
 * helper is shared with TruthMsgSelfView, so both directions format the text the same way.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.chat.data.TruthChatData;

// 真心话 (mType 20) from another user: the question and, below it, its options.
public class TruthMsgView extends TextMsgView {

    public TruthMsgView(Context context) {
        super(context);
    }

    @Override
    public void setData(GroupData groupData, IMMsgData msgData, IMMsgData pre) {
        super.setData(groupData, msgData, pre);
        showTruth(getRootView(), msgData);
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        showTruth(getRootView(), msgData);
    }

    /**
     * Writes the question followed by one numbered line per option into the row's content view.
     */
    static void showTruth(android.view.View root, IMMsgData msgData) {
        // Null content starts the text empty, so a message with only options begins with a
        // newline.
        StringBuilder text = new StringBuilder(msgData.getContent() == null ? "" : msgData.getContent());
        if (msgData.getOptions() != null) {
            int i = 1;
            for (TruthChatData option : msgData.getOptions()) {
                // Numbering starts at 1, so content Q with options A and B gives "Q\n1. A\n2. B".
                text.append('\n').append(i++).append(". ").append(option.content);
            }
        }
        ((TextView) root.findViewById(R.id.content)).setText(text);
    }
}
