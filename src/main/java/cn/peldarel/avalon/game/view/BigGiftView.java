/*
 * Abstract base that holds the context, root view, outer click listener, message data and gift
 * listener for subclasses. Only the two-argument constructor inflates a root view, so with the
 * other one subclasses must assign mRootView themselves.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.avalon.card.data.MsgData;

public abstract class BigGiftView {

    protected Context mContext;
    protected View mRootView = null;
    protected View.OnClickListener mOutterOnClickListener = null;
    protected MsgData mData;
    public GiftListener mGiftListener;

    public BigGiftView(Context context) {
        mContext = context;
    }

    public BigGiftView(Context context, int layoutId) {
        mContext = context;
        // A null parent means the root layout's own layout params are not applied until it is
        // added to a container.
        mRootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getRootView() {
        return mRootView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOutterOnClickListener = onClickListener;
    }

    /**
     * Requires mRootView to be set.
     */
    public boolean hasParent() {
        if (mRootView.getParent() != null) {
            return true;
        }
        return false;
    }

    public void setData(MsgData data) {
        mData = data;
    }

    public MsgData getData() {
        return mData;
    }

    public void setListener(GiftListener giftListener) {
        mGiftListener = giftListener;
    }
}
