/*
 * Shows one room row by inflating a data-bound layout into itself. setData fills the room-code
 * text and sets the label and background of the row's single button from whether the room has
 * started, whether it is full and which mode it uses. Click listeners set on the view are attached
 * to that button.
 */
package cn.peldarel.avalon.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutInfoBinding;

public class UniversityGroupItemInfoView extends LinearLayout {

    private Context mContext;
    private Zroom mData;
    private UniversityItemViewLayoutInfoBinding mBinding;

    public UniversityGroupItemInfoView(Context context) {
        super(context);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.university_item_view_layout_info
                , this, true);
    }

    public UniversityGroupItemInfoView(Context context, int zimid) {
        super(context);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.university_item_view_layout_info
                , this, true);
    }

    public UniversityGroupItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.university_item_view_layout_info
                , this, true);
    }

    /**
     * Listeners go to the inner button rather than the whole row, so taps elsewhere in the layout
     * do not fire them.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mBinding.btn.setOnClickListener(onClickListener);
    }

    /**
     * Expects a non-null room. The flags are ints where only 1 counts as true, so any other value
     * of isFull or isStarted reads as not full or not started.
     */
    public void setData(Zroom data) {
        mBinding.setData(data);
        this.mData = data;

        mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.getZCode(),
                mData.isFull() == 1 ?
                        mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));

        // A started room shows the started status whether or not it is full, and its button offers
        // spectating instead of joining.
        if (mData.isStarted() == 1) {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.getZCode()
                    , mContext.getString(R.string.room_started)));
            mBinding.btn.setText(mContext.getString(R.string.game_spectate));
            mBinding.btn.setBackgroundResource(R.drawable.but_home_friend_look);
        } else {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.getZCode(),
                    mData.isFull() == 1 ?
                            mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
            mBinding.btn.setText(mContext.getString(R.string.join));
            // Mode 1 picks the voice background, and any other mode, such as 2, picks the video
            // one.
            mBinding.btn.setBackgroundResource(mData.getMode() == 1? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
        }
    }
}
