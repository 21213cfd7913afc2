/*
 * Shows one room in the main style through data binding. setData picks a join or spectate button
 * from the room's state, and an isJoined flag given at construction can force the spectate style
 * afterwards. The room code line shows started, full or not full, and the host's click listener
 * goes on the button.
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
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutMainBinding;

public class UniversityGroupItemMainView extends LinearLayout {
    private Context mContext;
    private UniversityItemViewLayoutMainBinding mBinding;
    private Zroom mData;

    public UniversityGroupItemMainView(Context context) {
        super(context);
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_main, this, true);
    }
    /**
     * Only the three-argument constructor sets this flag. With the other constructors it stays
     * false, so their button always ends in the spectate style.
     */
    private  boolean isJoined;
    /**
     * The type argument is not used, and only isJoined changes how setData behaves.
     */
    public UniversityGroupItemMainView(Context context, int type,boolean isJoined) {
        super(context);
        this.isJoined = isJoined;
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_main, this, true);
    }

    public UniversityGroupItemMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.university_item_view_layout_main, this, true);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mBinding.btn.setOnClickListener(listener);
    }

    public void setData(Zroom zroom) {
        mBinding.setData(zroom);
        mData = zroom;
        // This text is always overwritten by one of the branches below.
        mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mData.isFull == 1 ? mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
        // isStarted equal to 1 selects the started wording and spectate button. Otherwise the line
        // shows full or not full, and the button shows join with a voice background for mode 1 or
        // a video one for any other mode.
        if (mData.isStarted == 1) {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mContext.getString(R.string.room_started)));
            mBinding.btn.setText(mContext.getString(R.string.game_speact));
            mBinding.btn.setBackgroundResource(R.drawable.but_home_friend_look);
        } else {
            mBinding.zcode.setText(String.format(mContext.getString(R.string.room_state), mData.zCode, mData.isFull == 1 ? mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
            mBinding.btn.setText(mContext.getString(R.string.join));
            mBinding.btn.setBackgroundResource(mData.mode == 1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
        }

        // This runs after the branch above. When isJoined is false, a join button is turned back
        // into spectate, while the room code line keeps its full or not full text. For example, a
        // room that has not started and has isJoined false shows not full with a spectate button.
        if (!isJoined){
            mBinding.btn.setText(mContext.getString(R.string.game_speact));
            mBinding.btn.setBackgroundResource( R.drawable.but_home_friend_look);
        }
    }
}
