/*
 * Compound view for one university row. It inflates its layout into itself, keeps its four child
 * views, and setData fills them from a GroupData. A null argument leaves the previous content in
 * place.
 */
package cn.peldarel.avalon.university;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class UniversityItemView extends LinearLayout {

    private BBImageView mPortrait;
    private TextView mName;
    private TextView mContent;
    private TextView mCount;
    private GroupData mData;

    public UniversityItemView(Context context) {
        super(context);
        init();
    }

    public UniversityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UniversityItemView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, so
     * findViewById finds them; every constructor runs this before setData can be called.
     */
    private void init() {
        LayoutInflater
                .from(getContext())
                .inflate(
                        R.layout.university_item_view,
                        this);
        mPortrait = findViewById(R.id.portrait);
        mName = findViewById(R.id.name);
        mContent = findViewById(R.id.content);
        mCount = findViewById(R.id.count);
    }

    public void setData(GroupData data) {
        if(data==null){
            return;
        }
        mData = data;
        // A null or empty picture URL falls back to the default drawable.
        if (mData.getPicUrl() != null && !mData.getPicUrl().equals("")) {
            BBImageLoader.INSTANCE.loadImage(mPortrait, mData.getPicUrl());
        } else {
            BBImageLoader.INSTANCE.loadImage(mPortrait, R.drawable.icon_xiaoyuan_tx_kb);
        }
        mName.setText(mData.getGName());
        mContent.setText("总积分：" + String.valueOf(mData.getScore()) + "分");
        // The member count is male plus female; for example, 12 and 9 show "21人".
        mCount.setText(String.valueOf(mData.getMaleNum() + mData.getFemaleNum()) + "人");
    }
}
