/*
 * Shows gift messages as temporary views in two stacked slots of the parent layout. addItems
 * queues MsgData, and checkUpdate moves the oldest queued message into a free slot, preferring the
 * lower one. Each shown view stays for 3 seconds, then fades out over 1 second; the fade's end
 * listener frees the slot, removes the view and calls checkUpdate again, so the queue drains one
 * message per finished fade. The queue, slot flags, views and animators are shared between these
 * calls and the handler and animator callbacks. clear resets all of it.
 */
package cn.peldarel.avalon.game.view.viewmanager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.avalon.game.view.IBulletInterface;
import cn.peldarel.avalon.game.view.MsgGiftItemView;
import cn.peldarel.utils.ViewHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * 礼物消息展示 两个位置依次显示,停留后淡出
 */
public class GiftViewManager implements IBulletInterface {

    /**
     * Messages waiting for a free slot, oldest first; addItems keeps it at no more than 51
     * entries.
     */
    private final LinkedList<MsgData> mQueue = new LinkedList<>();
    /**
     * View in the upper slot, or null when that slot is empty; the delayed fade reads this field
     * when it fires, not when it is posted.
     */
    private MsgGiftItemView mFirstItem = null;
    private MsgGiftItemView mSecondItem = null;

    private Animator mFirstAnimator;
    private Animator mSecondAnimator;

    /**
     * True when the slot may take a new message; set false on insert and back to true when its
     * fade ends or clear runs.
     */
    private boolean mFirstFree = true;
    private boolean mSecondFree = true;

    /**
     * Created without a Looper argument, so it posts to the constructing thread's looper; clear
     * removes all of its pending callbacks.
     */
    private Handler mHandler = new Handler();
    private final ViewGroup mParent;
    /**
     * The parent's own layout params, cast to the FrameLayout type, so the parent must sit in a
     * FrameLayout; onChangeMargin edits them in place.
     */
    private final FrameLayout.LayoutParams mParentLayoutParams;
    private final FrameLayout.LayoutParams topLayoutParams;
    private final FrameLayout.LayoutParams midLayoutParams;

    private Context mContext;
    private int bottomMargin;

    /**
     * top becomes the lower slot's bottom margin, and the upper slot sits default_gap_130 pixels
     * higher, e.g. top 100 and a gap of 130 give margins 100 and 230. parentView must be a
     * ViewGroup.
     */
    public GiftViewManager(Context context, View parentView, int top) {
        mContext = context;
        bottomMargin = top;
        int giftTransHeight = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_130);
        mParent = (ViewGroup) parentView;
        mParentLayoutParams = (FrameLayout.LayoutParams) parentView.getLayoutParams();

        topLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        topLayoutParams.bottomMargin = bottomMargin + giftTransHeight;

        midLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        midLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        midLayoutParams.bottomMargin = bottomMargin;

    }

    /**
     * Drops pending fade starts, cancels running fades and removes both views. Cancelling a
     * running fade also ends it, so onAnimationEnd runs here while its item is still set; the
     * queue is emptied first so the listeners start nothing.
     */
    @Override
    public void clear() {
        mHandler.removeCallbacksAndMessages(null);
        mFirstFree = true;
        mSecondFree = true;
        mQueue.clear();
        if (mFirstAnimator != null) {
            mFirstAnimator.cancel();
        }

        if (mSecondAnimator != null) {
            mSecondAnimator.cancel();
        }

        if (mFirstItem != null) {
            mFirstItem.getRootView().setVisibility(View.GONE);
            ViewHelper.removeViewFromParent(mFirstItem.getRootView());
            mFirstItem = null;
        }


        if (mSecondItem != null) {
            mSecondItem.getRootView().setVisibility(View.GONE);
            ViewHelper.removeViewFromParent(mSecondItem.getRootView());
            mSecondItem = null;
        }
    }

    /**
     * Places at most one message per call: the lower slot when it is free, otherwise the upper
     * one, so with both free only the lower is used. Nothing happens when both are busy or the
     * queue is empty.
     */
    public void checkUpdate() {
        //如果上下都busy直接return
        if (mSecondFree || mFirstFree) {
            if (mQueue.size() > 0) {
                if (mSecondFree) {
                    insert2SecondPoi(mQueue.pop());
                } else {
                    insert2FirstPoi(mQueue.pop());
                }
            }
        }
    }

    private MsgGiftItemView getMsgGiftView(MsgData data) {
        MsgGiftItemView msgGiftItemView = new MsgGiftItemView(mContext);
        msgGiftItemView.setData(data);
        return msgGiftItemView;
    }

    /**
     * Builds a 1000 ms linear alpha fade from 1 to 0 on the item's root view, or returns null when
     * there is no view to fade.
     */
    private static Animator getAnimator(MsgGiftItemView view) {
        if (view == null || view.getRootView() == null) {
            return null;
        }

        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(view.getRootView(), "alpha", 1.0f, 0.0f).setDuration(1000);
        transAnimator.setInterpolator(new LinearInterpolator());

        return transAnimator;
    }

    private void insert2FirstPoi(MsgData data) {
        mFirstFree = false;
        mFirstItem = getMsgGiftView(data);
        mParent.addView(mFirstItem.getRootView(), topLayoutParams);
        mFirstItem.getRootView().setVisibility(View.VISIBLE);
        // After 3000 ms of display the fade starts, and mFirstListener's end callback then frees
        // this slot.
        mHandler.postDelayed(() -> {
            mFirstAnimator = getAnimator(mFirstItem);
            if (mFirstAnimator == null) {
                return;
            }
            mFirstAnimator.start();
            mFirstAnimator.addListener(mFirstListener);
        }, 3000);

    }


    private void insert2SecondPoi(MsgData data) {
        mSecondFree = false;
        mSecondItem = getMsgGiftView(data);
        mParent.addView(mSecondItem.getRootView(), midLayoutParams);
        mSecondItem.getRootView().setVisibility(View.VISIBLE);
        mHandler.postDelayed(() -> {
            mSecondAnimator = getAnimator(mSecondItem);
            if (mSecondAnimator == null) {
                return;
            }
            mSecondAnimator.start();
            mSecondAnimator.addListener(mSecondListener);
        }, 3000);
    }

    @Override
    public void addItems(List<MsgData> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (MsgData streamData : items) {
            // Before each add, drops the oldest entry once more than 50 are queued, e.g. at 51
            // entries one is removed and the new one makes 51 again.
            if (mQueue.size() > 50) {
                mQueue.removeFirst();
            }
            mQueue.add(streamData);
        }
        // Only one slot is filled here; further messages wait for a fade to end.
        checkUpdate();
    }

    private Animator.AnimatorListener mFirstListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mFirstFree = true;
            // Returns early when no item is set; otherwise removes the faded view and calls
            // checkUpdate to pull the next queued message into this slot.
            if (mFirstItem == null) {
                return;
            }
            ViewHelper.removeViewFromParent(mFirstItem.getRootView());
            mFirstItem = null;
            checkUpdate();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private Animator.AnimatorListener mSecondListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Same steps as the upper slot's listener, for the lower slot.
            mSecondFree = true;
            if (mSecondItem == null) {
                return;
            }
            ViewHelper.removeViewFromParent(mSecondItem.getRootView());
            mSecondItem = null;
            checkUpdate();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Moves the whole gift area by setting the parent's bottom margin to one of three dimensions,
     * with the full-hidden case taking priority over the hidden one; requestLayout applies the
     * edited params.
     */
    public void onChangeMargin(boolean isChatHidden, boolean isChatFullHidden) {
        if (isChatFullHidden) {
            mParentLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_840);
        } else if (isChatHidden) {
            mParentLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_620);
        } else {
            mParentLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_480);
        }
        mParent.requestLayout();
    }
}
