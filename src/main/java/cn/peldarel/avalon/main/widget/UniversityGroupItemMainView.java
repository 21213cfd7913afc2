/*
 * Shows one room row by inflating a data-bound layout into itself. setData sets the room-code text
 * and the button's label and background from the room's started, full and mode values. A joined
 * flag then decides whether that button may offer joining or always offers spectating. Click
 * listeners set on the view are attached to that button.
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
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutMainBinding;

public class UniversityGroupItemMainView extends LinearLayout {

    private Context mContext;
    private Zroom mData;
    private UniversityItemViewLayoutMainBinding mBinding;
    /**
     * Only the three-argument constructor sets this. The other constructors leave it false, so
     * their rows always end with the spectate button.
     */
    private boolean isJoined;

    public UniversityGroupItemMainView(Context context) {
        super(context);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.university_item_view_layout_main, this, true);

    }

    public UniversityGroupItemMainView(Context context, int zimid, boolean isJoin) {
        super(context);
        this.isJoined = isJoin;
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.university_item_view_layout_main, this, true);
    }

    public UniversityGroupItemMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.university_item_view_layout_main, this, true);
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
     * Expects a non-null room. isFull and isStarted count as true only when they equal 1.
     */
    public void setData(Zroom data) {
        mBinding.setData(data);
        this.mData = data;

        mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.getZCode(),
                mData.isFull() == 1 ?
                        mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));

        // A started room shows the started status and a spectate button. Otherwise the status
        // shows full or not full and the button offers joining, with a voice background for mode 1
        // and a video background for any other mode.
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
            mBinding.btn.setBackgroundResource(mData.getMode() == 1? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
        }

        // Applied last, so for a user who has not joined it overrides the join label and mode
        // background chosen above. The status text set above is left as it is.
        if (!isJoined) {
            mBinding.btn.setText(mContext.getString(R.string.game_spectate));
            mBinding.btn.setBackgroundResource(R.drawable.but_home_friend_look);
        }
    }
}
