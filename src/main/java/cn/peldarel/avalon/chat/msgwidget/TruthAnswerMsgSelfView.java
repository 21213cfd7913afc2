/*
 * Reuses TextMsgSelfView's behavior unchanged; the constructor only forwards the context to it.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;

// 真心话回答
public class TruthAnswerMsgSelfView extends TextMsgSelfView {
    public TruthAnswerMsgSelfView(Context context) {
        super(context);
    }
}
