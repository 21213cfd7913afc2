/*
 * Builds a standalone view for a gift message and fills it from a MsgData. The gift image and name
 * come from GiftManager by the message's gift id; the view also shows the message text and a gift
 * count.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.avalon.gift.GiftManager;
import cn.peldarel.avalon.widget.StrokeTextView;
import cn.peldarel.widget.BBImageView;

public class MsgGiftItemView {
    private View mRootView;
    private BBImageView mImage;
    private TextView mContent;
    private TextView mGiftName;
    private StrokeTextView mGiftNum;

    private MsgData mData;

    public MsgGiftItemView(Context context) {
        // Inflated without a parent, so the caller must add getRootView() to a container.
        mRootView = LayoutInflater.from(context).inflate(R.layout.msg_gift_item_layout, null);
        mContent = mRootView.findViewById(R.id.content);
        mImage = mRootView.findViewById(R.id.image);
        mGiftName = mRootView.findViewById(R.id.gift_name);
        mGiftNum = mRootView.findViewById(R.id.gift_num);
    }

    public void setData(MsgData data) {
        this.mData = data;
        // Raised above its siblings each time new data is set.
        mRootView.bringToFront();

        GiftManager.getInstance().loadBitmapById(mData.getGiftId(), mImage);
        mContent.setText(mData.getContent());
        GiftItemData item = GiftManager.getInstance().getGiftItemById(mData.getGiftId());
        // A gift id that GiftManager does not know leaves the name blank.
        mGiftName.setText(item != null ? item.getName() : "");
        // The count is written, as x followed by the number, only when there is more than one
        // gift. For a single gift the count view keeps whatever text it had.
        if (data.getGiftNum() > 1) {
            mGiftNum.setText("x" + data.getGiftNum());
        }
    }

    public View getRootView() {
        return mRootView;
    }
}
