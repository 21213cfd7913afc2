/*
 * Inflates a member avatar layout and fills it from a User: a portrait loaded by URL or a default
 * head drawable, plus a seat-number icon chosen by UserHelper.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.UserHelper;
import cn.peldarel.avalon.data.User;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BBImageView;

public class MemberView {
    private Context mContext;
    private BBImageView mPortrait;
    private View mRootView;
    private ImageView mSeqId;

    public MemberView(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the caller has to attach getRootView to a container.
        mRootView = mInflater.inflate(R.layout.member_view_layout, null);
        mPortrait = mRootView.findViewById(R.id.portrait);
        mSeqId = mRootView.findViewById(R.id.seqId);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * user.getUserBase() must be non-null. A usable portrait URL gets the "!umid" suffix before
     * loading. Without game info the seat icon keeps whatever image it had.
     */
    public void setData(User user) {
        if (StringHelper.checkString(user.getUserBase().portraitUrl)) {
            BBImageLoader.loadImageIntoView(mPortrait, user.getUserBase().portraitUrl + "!umid");
        } else {
            mPortrait.setImageResource(R.drawable.img_house_head_kb);
        }
        if (user.getUserGame() != null) {
            mSeqId.setImageResource(UserHelper.getYellowSeqRid(user.getUserGame().seqId));
        }
    }
}
