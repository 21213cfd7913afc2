/*
 * Shows one gift cell: it inflates the gift item layout into this frame, then setData fills in the
 * price, the charm count text, the gift picture and a selection tag from a GiftItem. getData
 * returns the last non-null item that was bound, so the view can later report which gift it shows.
 */
package cn.peldarel.avalon.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItem;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class GiftItemView extends FrameLayout {


    public GiftItemView(Context context) {
        super(context);
        init();
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private Context mContext;
    private BBImageView mImage;
    private TextView mPrice;
    private GiftItem mData;
    private ImageView mTag;
    private TextView mCharmNum;

    /**
     * The layout is attached to this frame, so the child views can be found directly on this view.
     * This must run before setData, which writes to those children.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.gift_item_layout, this);
        this.mImage = findViewById(R.id.image);
        this.mPrice = findViewById(R.id.price);
        this.mTag = findViewById(R.id.tag);
        this.mCharmNum = findViewById(R.id.charm_num);
    }

    /**
     * A null item is ignored and the previous item stays shown. Images load through BBImageLoader,
     * so a recycled cell may briefly show the older picture.
     */
    public void setData(GiftItem data) {
        if (data == null) {
            return;
        }
        mData = data;

        mPrice.setText(Integer.toString(mData.getPrice()));
        // The charm number and the charmnum string resource are joined with no separator, so the
        // text is the number followed by the resource text.
        mCharmNum.setText(mData.getCharmNum()+getResources().getString(R.string.charmnum));
        BBImageLoader.loadImage(mImage, mData.getPicUrl());

        // The tag is reset in both branches. A reused cell therefore never keeps the selection
        // mark of the gift it showed before.
        if (mData.getBolSelected()) {
            mTag.setImageResource(R.drawable.icon_liwu_lj_s);
        }else{
            // Resource id 0 clears the tag image.
            mTag.setImageResource(0);
        }
    }

    public GiftItem getData() {
        return mData;
    }
}
