/*
 * Builds a spectate row for one user without being a View itself. getRootView exposes the inflated
 * layout, and setData fills in the portrait, name, grade and room text. Unlike the online row, the
 * button is always styled for spectating. The portrait opens the profile of the user bound last,
 * and the host attaches the button's click listener.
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

public class SpectateItemView {
    private BBImageView mPortrait;
    private TextView mNickname;
    private TextView mGrade;
    private TextView mRoomState;
    private TextView mJoinBtn;
    private View mRootView;
    private Context mContext;
    private User mData;

    public SpectateItemView(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so params from its root apply only once the
        // adapter's list adds the row.
        mRootView = LayoutInflater.from(context).inflate(R.layout.spectate_item_view_layout, null);
        init();
    }

    private void init() {
        mPortrait = (BBImageView) mRootView.findViewById(R.id.portrait);
        mNickname = (TextView) mRootView.findViewById(R.id.nickname);
        mGrade = (TextView) mRootView.findViewById(R.id.grade);
        mRoomState = (TextView) mRootView.findViewById(R.id.room_state);
        mJoinBtn = (TextView) mRootView.findViewById(R.id.join);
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

    public void setOnClickListener(View.OnClickListener listener) {
        mJoinBtn.setOnClickListener(listener);
    }

    public void setData(User user) {
        // A null user clears the stored user before returning, and the views keep their previous
        // content.
        mData = user;
        if (user == null) {
            return;
        }

        if (StringHelper.checkString(mData.userBase.portraitUrl)) {
            BBImageLoader.loadImageIntoView(mPortrait, mData.userBase.portraitUrl + "!umid");
        } else {
            mPortrait.setImageResource(R.drawable.img_house_head_kb);
        }
        mNickname.setText(mData.userBase.nickName);
        // Without userOutcome the grade text and colour are left as they were. The colour keeps
        // only the RGB of bgColor and forces full alpha.
        if (mData.userOutcome != null) {
            mGrade.setText(String.format(mContext.getString(R.string.online_grade), mData.userOutcome.expTitle));
            int color = (0xFF << 24) | (mData.userOutcome.bgColor&0x00FFFFFF);
            mGrade.setTextColor(color);
        }

        // The button's label and background are fixed to spectate and do not depend on userGame.
        mJoinBtn.setText(mContext.getString(R.string.game_speact));
        mJoinBtn.setBackgroundResource(R.drawable.but_home_friend_look);
        if (mData.userRoom != null) {
            // The room line always uses the started wording, and it is only updated when userRoom
            // exists.
            mRoomState.setText(String.format(mContext.getString(R.string.room_state), mData.userRoom.zCode, mContext.getString(R.string.room_started)));
        }


    }
}
