/*
 * Full-screen gift animation built on BigGiftView. setData writes the sender's portrait and a
 * caption of sender, receiver seat and gift name. start then runs a chain of animations: the
 * container animates, and after 1 s the flower, the 1314 view, the light and finally a fade-out of
 * the root follow. Each step starts in the completion callback of the one before it. At the end
 * the view asks mGiftListener to remove it, unless onStop has set mIsStop in the meantime.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItem;
import cn.peldarel.avalon.data.MsgData;
import cn.peldarel.avalon.gift.GiftManager;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BdAnimUtils;
import cn.peldarel.widget.BBImageView;

public class ForeverView extends BigGiftView {

    private View mForever;
    private BBImageView mPortrait;
    private TextView mNickName;
    private TextView mYNickName;
    private TextView mContent;
    private View mFlower;
    /**
     * Set only by onStop and never reset here, so once stopped this instance never removes itself
     * at the end of a later start either.
     */
    private boolean mIsStop = false;
    private View m1314;
    private View mLight;

    public ForeverView(Context context) {
        super(context, R.layout.forever_view);
        mForever = mRootView.findViewById(R.id.forever);
        mFlower = mForever.findViewById(R.id.flower);
        mLight = mForever.findViewById(R.id.light);
        m1314 = mForever.findViewById(R.id.flower1314);
        mPortrait = (BBImageView) mRootView.findViewById(R.id.portrait);
        mNickName = (TextView) mRootView.findViewById(R.id.nickName);
        mContent = (TextView) mRootView.findViewById(R.id.content);
        mYNickName = (TextView) mRootView.findViewById(R.id.y_nickname);
    }

    @Override
    public void start() {
        BdAnimUtils.startAnimate(mForever);
        // Posted on the root view, so the chain begins on the UI thread 1000 ms after the
        // container animation starts.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                BdAnimUtils.startAnmation(mFlower, new int[]{R.anim.flower1314}, new Runnable() {
                    @Override
                    public void run() {
                        BdAnimUtils.startAnmation(m1314, new int[]{R.anim.forever1314}, new Runnable() {
                            @Override
                            public void run() {
                                BdAnimUtils.startAnmation(mLight, new int[]{R.anim.forever_light}, new Runnable() {
                                    @Override
                                    public void run() {
                                        BdAnimUtils.startAnmation(mRootView, new int[]{R.anim.hide_alpha}, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only this last step checks mIsStop; the earlier
                                                // animations keep playing after onStop.
                                                if (!mIsStop) {
                                                    mGiftListener.removeGiftView();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void setData(MsgData data) {
        // The caption is built from mData.user.userBase, userGame and yuser.userGame with no null
        // checks, so any of them missing fails here.
        super.setData(data);

        mData = data;
        // When the gift id is unknown, the caption simply leaves out the gift name.
        GiftItem giftItem = GiftManager.getInst().getGiftItemById(data.giftId);
        BBImageLoader.loadImageIntoView(mPortrait, mData.user.userBase.portraitUrl + "!usmall");
        // 30 is only the starting capacity; the builder grows for longer captions.
        StringBuilder sb = new StringBuilder(30);
        // A nonzero isEmpty shows the sender's nickname; zero shows the seat label instead.
        if(mData.user.isEmpty!=0) {
            sb.append(mData.user.userBase.nickName);
        }
        else {
            // Seats are shown one-based: seqId 0 appears as "1号玩家".
            sb.append((mData.user.userGame.seqId + 1) + "号玩家");
        }
        sb.append("送给");
        sb.append((mData.yuser.userGame.seqId +1)+"号玩家");
        if (giftItem != null) {
            sb.append(giftItem.name);
        }
        mContent.setText(sb.toString());
    }


    @Override
    public void onStop() {
        mIsStop = true;
    }
}
