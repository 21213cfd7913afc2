/*
 * Builds one player tile for the game result screen. The constructor inflates a data-binding
 * layout and reports an analytics event. setData binds the User to the layout, loads the portrait
 * or a fallback image, picks a green or brown background and seat badge, and shows the player's
 * role image. The caller adds getRootView to its own container.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.UserHelper;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.MemerInvolvedLayoutBinding;
import cn.peldarel.avalon.game.role.Role;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BBImageView;

import com.umeng.analytics.MobclickAgent;

public class GameResultMemberView {

    private Context mContext;
    private View mRootView;
    private BBImageView mPortrait;
    private View mPortaritBg;
    private ImageView mSeqId;
    private ImageView mRoleImage;
    MemerInvolvedLayoutBinding mBinding=null;

    public GameResultMemberView(Context context) {
        mContext = context;
        init();
        // Fires once per constructed tile, so a result screen with several players reports several
        // events.
        MobclickAgent.onEvent(context, "game_result_view");
    }

    private void init() {
        // Inflated with no parent and attachToParent false; the root joins a hierarchy only when
        // the caller adds it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.memer_involved_layout, null, false);
        mRootView = mBinding.getRoot();
        mPortrait = (BBImageView) mRootView.findViewById(R.id.portrait);
        mPortaritBg = mRootView.findViewById(R.id.portrait_bg);
        mSeqId = (ImageView) mRootView.findViewById(R.id.seqId);
        mRoleImage = (ImageView)mRootView.findViewById(R.id.role);
    }

    public View getRootView() {
        return mRootView;
    }


    /**
     * setUser runs first so bound fields update; the views found by id are then set by hand for
     * the image parts.
     */
    public void setData(User user) {
        mBinding.setUser(user);
        // When StringHelper.checkString rejects the URL, the portrait falls back to a bundled
        // drawable instead of attempting a load.
        if (StringHelper.checkString(user.getUserBase().portraitUrl)) {
            BBImageLoader.loadImageIntoView(mPortrait, user.getUserBase().portraitUrl + "!umid");
        } else {
            mPortrait.setImageResource(R.drawable.img_house_head_kb);
        }

        // Only isSelf() equal to 1 gets the green style; every other value, including 0, gets
        // brown.
        if (user.isSelf() == 1) {
            mPortaritBg.setBackgroundResource(R.drawable.por_green_bg_100);
            mSeqId.setImageResource(UserHelper.getGreenSeqRid(user.getUserGame().seqId));
        } else {
            mPortaritBg.setBackgroundResource(R.drawable.por_brown_bg_100);
            mSeqId.setImageResource(UserHelper.getBrownSeqRid(user.getUserGame().seqId));
        }
        // The role image comes from the selfRole value through Role.getRoleRid, independent of the
        // self/other branch above.
        mRoleImage.setImageResource(Role.getRoleRid(user.getUserGame().selfRole));

    }
}
