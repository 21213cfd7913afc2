/*
 * Builds a row for an online friend without being a View itself. It inflates one of two layouts,
 * and getRootView hands the result to the host. setData fills in the portrait, name, grade and the
 * join button, and whether that button offers to join or to spectate depends on the user's game
 * and room state. Tapping the portrait opens the profile of whichever user was bound last, and the
 * host attaches its own click listener to the join button.
 */
package cn.peldarel.avalon.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.modules.ProfileModule;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BBImageView;

public class OnlineItemView {
    private BBImageView mPortrait;
    private TextView mNickname;
    private TextView mGrade;
    private TextView mRoomState;
    private TextView mJoinBtn;
    private View mRootView;
    private Context mContext;
    private User mData;

    /**
     * type 0 picks the main layout, and any other value picks the info layout. The layout is
     * inflated with no parent, so layout params from its root are not applied until the host adds
     * it to a container.
     */
    public OnlineItemView(Context context,int type) {
        mContext = context;
        if(type==0){
            mRootView = LayoutInflater.from(context).inflate(R.layout.online_item_view_layout_main, null);
        }else{
            mRootView = LayoutInflater.from(context).inflate(R.layout.online_item_view_layout_info, null);
        }
        init();
    }

    private void init() {
        mPortrait = (BBImageView) mRootView.findViewById(R.id.portrait);
        mNickname = (TextView) mRootView.findViewById(R.id.nickname);
        mGrade = (TextView) mRootView.findViewById(R.id.grade);
        mRoomState = (TextView) mRootView.findViewById(R.id.room_state);
        mJoinBtn = (TextView) mRootView.findViewById(R.id.join);
        // mData is read when the click happens, not when the listener is set, so the profile
        // opened always matches the most recent setData call.
        mPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileModule.get().startProfile(getRootView().getContext(), mData);
            }
        });
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * The listener goes only to the join button. The portrait keeps its own profile click.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mJoinBtn.setOnClickListener(listener);
    }

    public void setData(User user) {
        // The field is updated before the null check, so null clears the user the portrait click
        // opens while the visible views keep their old content.
        mData = user;
        if (user == null) {
            return;
        }

        if (StringHelper.checkString(mData.userBase.portraitUrl)) {
            // The suffix "!umid" is appended to the URL before loading. With no usable URL, a
            // default head image is shown instead.
            BBImageLoader.loadImageIntoView(mPortrait, mData.userBase.portraitUrl + "!umid");
        } else {
            mPortrait.setImageResource(R.drawable.img_house_head_kb);
        }
        mNickname.setText(mData.userBase.nickName);
        // The grade is only written when userOutcome exists, so a reused row can keep an earlier
        // user's grade. Its colour takes the RGB of bgColor with full alpha.
        if (mData.userOutcome != null) {
            mGrade.setText(String.format(mContext.getString(R.string.online_grade), mData.userOutcome.expTitle));
            int color = (0xFF << 24) | (mData.userOutcome.bgColor&0x00FFFFFF);
            mGrade.setTextColor(color);
        }
        // A missing userGame counts as not started. Both branches check userRoom before
        // reading it.
        if (mData.userGame == null || mData.userGame.isStarted != 1) {
            mJoinBtn.setText(mContext.getString(R.string.join));
            if (mData.userRoom != null) {
                // Room mode 1 selects the voice button background, and any other mode selects the
                // video one.
                mJoinBtn.setBackgroundResource(mData.userRoom.mode == 1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
                mRoomState.setText(String.format(mContext.getString(R.string.room_state), mData.userRoom.zCode, mData.userRoom.isFull == 1 ? mContext.getString(R.string.room_full) : mContext.getString(R.string.room_unfull)));
            }
        } else {
            mJoinBtn.setText(mContext.getString(R.string.game_speact));
            mJoinBtn.setBackgroundResource(R.drawable.but_home_friend_look);
            if (mData.userRoom != null) {
                mRoomState.setText(String.format(mContext.getString(R.string.room_state), mData.userRoom.zCode, mContext.getString(R.string.room_started)));
            }
        }

    }
}
