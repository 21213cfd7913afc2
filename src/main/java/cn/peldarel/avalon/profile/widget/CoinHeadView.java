/*
 * Builds its single centred TextView in code, with 16dp padding, so it needs no layout file. The
 * text shows zero until setCoinLeft is called with the balance.
 */
package cn.peldarel.avalon.profile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;

/**
 * Header of the coin shop list: the user's coin balance.
 */
public class CoinHeadView extends LinearLayout {

    private final TextView mCoinLeft;

    public CoinHeadView(Context context) {
        this(context, null);
    }

    public CoinHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mCoinLeft = new TextView(context);
        // The id lets code that holds only the header reach the text through
        // findViewById(R.id.coin).
        mCoinLeft.setId(R.id.coin);
        mCoinLeft.setGravity(Gravity.CENTER);
        addView(mCoinLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setCoinLeft(0);
    }

    public void setCoinLeft(int coinLeft) {
        // The number is appended to a fixed label; a negative value is shown as given.
        mCoinLeft.setText("金币余额：" + coinLeft);
    }
}
