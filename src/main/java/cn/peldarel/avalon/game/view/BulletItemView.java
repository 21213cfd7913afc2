/*
 * Inflates one scrolling chat bullet row and fills it from a MsgData: nickname, portrait, message
 * text and grade icon. The view tree is inflated once in the constructor, and setData can be
 * called repeatedly on the same instance. setData measures the root so the caller can read its
 * measured width before animating it. If the message has no user or no user base, setData only
 * brings the row to the front and leaves every field as it was. BulletViewPro creates one of these
 * per message, adds getRootView to its container and slides it across the screen.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.UserHelper;
import cn.peldarel.avalon.data.MsgData;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class BulletItemView {

    private Context mContext;

    private MsgData mData;

    private View mRootView;

    private TextView mNickname;
    private View mPortraitWrap;
    private BBImageView mPortrait;
    private TextView mMsgContent;
    private BBImageView mGrade;
    private TextView mGradeIcon;
    private TextView mRank;
    private TextView mGrade0 = null;

    public BulletItemView(Context context) {
        this.mContext = context;
        // Inflated with a null parent, so the layout's own root layout params are dropped; the
        // owner supplies params when it adds the view.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.livemsg_bullet_item, null);
        mNickname = (TextView) mRootView.findViewById(R.id.nickName);
        mPortraitWrap = mRootView.findViewById(R.id.portrait_wrap);
        mPortrait = (BBImageView) mRootView.findViewById(R.id.portrait);
        mMsgContent = (TextView) mRootView.findViewById(R.id.msg_content);
        mGrade = (BBImageView) mRootView.findViewById(R.id.grade);
        mGradeIcon =(TextView) mRootView.findViewById(R.id.grade_icon);
        mRank = (TextView) mRootView.findViewById(R.id.rank);
        mGrade0 = (TextView) mRootView.findViewById(R.id.grade0);
    }

    public void setData(MsgData data) {
        this.mData = data;
        // Runs before the null check, so even a message without a user raises this row above its
        // siblings.
        mRootView.bringToFront();
        if(mData.user!=null && mData.user.getUserBase()!=null){
            // Must run before the grade handling below: it hides mGrade, and the later
            // setVisibility(VISIBLE) shows it again once the icon has been chosen.
            initNormalBullet();
            int msgMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.default_gap_61);

            mMsgContent.setText(mData.content);
            // Without an outcome the grade view keeps whatever icon it had before, yet it is still
            // made visible just below.
            if (mData.user.getUserOutcome() != null) {
                mGrade.setImageResource(UserHelper.getGradeIcon(mData.user.getUserOutcome().getExpLevelNum()));
            }
            mGrade.setVisibility(View.VISIBLE);

            mMsgContent.setTextColor(mContext.getResources().getColor(R.color.white));
            // width at most 0xFFFF, height at most msgMaxHeight
            int width = View.MeasureSpec.AT_MOST | ((1 << 16) - 1);
            int height = View.MeasureSpec.AT_MOST;
            mRootView.measure(width, height | msgMaxHeight);
        }
    }

    /**
     * Sets the bullet background, hides the rank and grade-icon labels, loads the portrait and
     * writes the truncated display name followed by a colon.
     */
    private void initNormalBullet() {
        mRootView.setBackgroundResource(R.drawable.live_bullet_bg);
        mRank.setVisibility(View.GONE);
        mGradeIcon.setVisibility(View.GONE);


        mPortraitWrap.setVisibility(View.VISIBLE);
        // The suffix is appended verbatim to whatever portraitUrl holds.
        BBImageLoader.loadImageIntoView(mPortrait, mData.user.getUserBase().portraitUrl + "!usmall");

        mNickname.setTextColor(mContext.getResources().getColor(R.color.live_yellow));
        // When danName is null, the nickname text is not touched and keeps its layout or earlier
        // value.
        if (mData.danName != null)
        {
            String dName;
            // Names longer than 12 characters keep their first 11 characters plus "... ". A
            // 15-character name becomes 11 characters + "... " + ":". A name of exactly 12
            // characters is shown whole.
            if( mData.danName.length() > 12 ){
                dName = mData.danName.substring(0, 11) + "... ";
            }
            else{
                dName = mData.danName;
            }

            mNickname.setText(dName + ":");
        }
        mGrade.setVisibility(View.GONE);
    }

    public View getRootView() {
        return mRootView;
    }

}
