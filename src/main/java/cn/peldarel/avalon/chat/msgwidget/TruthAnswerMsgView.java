/*
 * Reuses TextMsgView's behavior unchanged; the constructor only passes the context through.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;

// 真心话回答
public class TruthAnswerMsgView extends TextMsgView {
    public TruthAnswerMsgView(Context context) {
        super(context);
    }
}
