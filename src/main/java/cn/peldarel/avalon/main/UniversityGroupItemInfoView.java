/*
 * Shows one room in the info style through data binding. Each constructor inflates the same layout
 * into this LinearLayout. setData passes the Zroom to the binding and then sets the room-code line
 * and the button text and background itself, depending on whether the game has started. The host's
 * click listener goes on the button.
 */
package cn.peldarel.avalon.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Zroom;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutInfoBinding;

public class UniversityGroupItemInfoView extends LinearLayout {
    private Context mContext;
    private UniversityItemViewLayoutInfoBinding mBinding;
    private Zroom mData;

    public UniversityGroupItemInfoView(Context context) {
        super(context);
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_info, this, true);
    }

    /**
     * The type argument is accepted but not used. The view is built exactly as in the one-argument
     * constructor.
     */
    public UniversityGroupItemInfoView(Context context, int type) {
        super(context);
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_info, this, true);
    }

    public UniversityGroupItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_info, this, true);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mBinding.btn.setOnClickListener(listener);
    }

    public void setData(Zroom zroom) {
        // The binding gets the room before the explicit setText calls, so the text written below
        // is what the room code line shows after this method.
        mBinding.setData(zroom);
        mData = zroom;
        // This text is always overwritten by one of the branches below.
        mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mData.isFull == 1 ? mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
        // A started room shows the started wording and a spectate button. Otherwise the line shows
        // full or not full, and the button offers to join.
        if (mData.isStarted == 1) {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mContext.getString(R.string.room_started)));
            mBinding.btn.setText(mContext.getString(R.string.game_speact));
            mBinding.btn.setBackgroundResource(R.drawable.but_home_friend_look);
        } else {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mData.isFull == 1 ? mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
            mBinding.btn.setText(mContext.getString(R.string.join));
            // Room mode 1 selects the voice background, and any other mode selects the video one.
            mBinding.btn.setBackgroundResource(mData.mode == 1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
        }


    }
}
