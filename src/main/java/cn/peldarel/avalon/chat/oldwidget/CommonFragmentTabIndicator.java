package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Unread-count badge of a session row: hidden at zero, the count up to 99, "99+" above.
 */
public class CommonFragmentTabIndicator extends TextView {

    public CommonFragmentTabIndicator(Context context) {
        super(context);
    }

    public CommonFragmentTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFragmentTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showTip(int count) {
        if (count <= 0) {
            setText(null);
            setVisibility(View.GONE);
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(View.VISIBLE);
    }
}
