/*
 * Big-gift animation that moves a car graphic and its surrounding layer through anim sequences,
 * flashes two lights, and shows a line naming the sender, the receiving seat and the gift. setData
 * fills the text and the portrait. start launches the sequences, and when the car's sequence
 * finishes it asks the gift listener to remove this view, unless onStop was called first.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItem;
import cn.peldarel.avalon.data.MsgData;
import cn.peldarel.avalon.gift.GiftManager;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BdAnimUtils;
import cn.peldarel.widget.BBImageView;

public class PorscheView extends BigGiftView {
    public FrameLayout mRootView = null;
    private View porsche = null;
    private View allView = null;
    /**
     * Set by onStop; once true, the end of the car sequence no longer removes the view through
     * mGiftListener.
     */
    private boolean mIsStop = false;
    private View mLightLeft;
    private View mLightRight;
    private BBImageView mPortrait;
    private TextView mNickName;
    private TextView mContent;
    private TextView mYNickName;

    public PorscheView(Context context) {
        super(context, R.layout.porsche_view);
        // A FrameLayout-typed copy of the parent's root; the porsche_view root must be a
        // FrameLayout or this cast throws.
        mRootView = (FrameLayout) super.mRootView;
        allView = mRootView.findViewById(R.id.porsche_all);
        porsche = mRootView.findViewById(R.id.porsche);
        mLightLeft = porsche.findViewById(R.id.light_left);
        mLightRight = porsche.findViewById(R.id.light_right);
        mPortrait = mRootView.findViewById(R.id.portrait);
        mNickName = mRootView.findViewById(R.id.nickName);
        mContent = mRootView.findViewById(R.id.content);
        mYNickName = mRootView.findViewById(R.id.y_nickname);
        BdAnimUtils.startAnimate(porsche);
    }

    @Override
    public void start() {
        // Runs the car through the three anim resources in order; only this sequence's completion
        // triggers removal.
        BdAnimUtils.startAnmation(porsche, new int[]{R.anim.porsche_r_t_l_1,
                        R.anim.porsche_hold, R.anim.porsche_r_t_l_2},
                new Runnable() {

                    @Override
                    public void run() {
                        if (!mIsStop) {
                            mGiftListener.removeGiftView();
                        }
                    }
                });
        BdAnimUtils.startAnmation(allView, new int[]{
                        R.anim.porsche_all_r_t_l_1, R.anim.porsche_all_hold,
                        R.anim.porsche_all_r_t_l_2},
                new Runnable() {

                    @Override
                    public void run() {

                    }
                });
        // The lights start 800 * 2 + 1600 = 3200 ms after start, on a timer that does not depend
        // on the animation callbacks.
        mRootView.postDelayed(new Runnable() {

            @Override
            public void run() {
                showLight();
            }
        }, 800 * 2 + 1600);

    }

    /**
     * Each light plays porsche_light once and is set INVISIBLE when it ends, so it keeps its space
     * in the layout.
     */
    private void showLight() {
        BdAnimUtils.startAnmation(mLightLeft, new int[]{R.anim.porsche_light},
                new Runnable() {

                    @Override
                    public void run() {
                        mLightLeft.setVisibility(View.INVISIBLE);
                    }
                });
        BdAnimUtils.startAnmation(mLightRight, new int[]{R.anim.porsche_light},
                new Runnable() {

                    @Override
                    public void run() {
                        mLightRight.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void setData(MsgData data) {
        super.setData(data);
        mData = data;
        GiftItem gift = GiftManager.getInst().getGiftItemById(data.giftId);

        BBImageLoader.loadImageIntoView(mPortrait, mData.user.userBase.portraitUrl + "!usmall");

        StringBuilder mContentBuilder = new StringBuilder(30);
        // A non-zero isEmpty shows the sender's nickname; otherwise the sender is named by seat. A
        // seat shows as seqId + 1, so seqId 0 becomes "1号玩家". The receiver is always named by
        // seat, and the gift name is appended only when GiftManager finds the giftId.
        if (data.user.isEmpty != 0) {
            mContentBuilder.append(data.user.userBase.nickName);
        } else {
            mContentBuilder.append((mData.user.userGame.seqId + 1) + "号玩家");
        }
        mContentBuilder.append("送给");
        mContentBuilder.append((mData.yuser.userGame.seqId + 1) + "号玩家");
        if (gift != null) {
            mContentBuilder.append(gift.name);
        }
        mContent.setText(mContentBuilder.toString());
    }

    @Override
    public void onStop() {
        mIsStop = true;
    }
}
