/*
 * LinearLayout subclass for a chat message that adds no behaviour, keeping the three standard view
 * constructors so it can be built in code or inflated.
 */
package cn.peldarel.avalon.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatMessageWidget extends LinearLayout {
    public ChatMessageWidget(Context context) {
        super(context);
    }

    public ChatMessageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMessageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
