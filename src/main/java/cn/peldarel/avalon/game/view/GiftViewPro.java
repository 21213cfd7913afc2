/*
 * Shows incoming gift messages as banners in two fixed slots at the bottom of a container, and
 * queues whatever cannot be shown yet. addItems appends to a bounded first-in first-out queue and
 * calls checkUpdate, which pops one message into a free slot and prefers the lower (second) slot.
 * Each banner stays fully visible for 3000 ms, then a 1000 ms alpha fade runs. The fade's end
 * listener frees the slot, detaches the view and calls checkUpdate again, so the queue drains one
 * banner per finished fade. clear cancels pending handler posts and fades and detaches both
 * banners.
 */
package cn.peldarel.avalon.game.view;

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
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.ViewHelper;

import java.util.LinkedList;
import java.util.List;

public class GiftViewPro implements IBulletInterface {
    private static final int SCREEN_WIDTH = BdUtilHelper
            .getEquipmentWidth(BBBaseApplication.getInst());
    public static final int MODE_NORMAL = 0;

    /**
     * Pending messages in arrival order; checkUpdate pops from the head and addItems trims from
     * the head.
     */
    private LinkedList<MsgData> mQueue = new LinkedList<MsgData>();
    /**
     * Banner now in the upper slot (topLayoutParams), or null when that slot is empty; the delayed
     * fade runnable reads this field when it runs, not when it is posted.
     */
    private MsgGiftItemView mFirstItem = null;
    private MsgGiftItemView mSecondItem = null;

    /**
     * A slot is free after construction, after clear, and from the end of its fade until the next
     * insert; insert2FirstPoi and insert2SecondPoi clear the flag before attaching the view.
     */
    private boolean mFirstFree = true;
    private boolean mSecondFree = true;
    private ViewGroup mParent = null;
    private int mMode = 0;
    /**
     * Shared by every banner placed in the upper slot, which sits default_gap_130 above the lower
     * one.
     */
    private FrameLayout.LayoutParams topLayoutParams;
    private FrameLayout.LayoutParams midLayoutParams;
    private Context mContext = null;
    /**
     * Created on the constructing thread, so the delayed fade runnables run on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    private View mRootView;
    private int bottomMargin;

    public GiftViewPro(Context context, View root, int bottomMargin) {
        mRootView = root;
        mContext = context;
        this.bottomMargin = bottomMargin;
        // root must be a ViewGroup or the cast throws; the gravity in the FrameLayout params is
        // honoured when root lays out its children as a FrameLayout.
        mParent = (ViewGroup) root;

        topLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        topLayoutParams.bottomMargin = this.bottomMargin + mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_130);

        midLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        midLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        midLayoutParams.bottomMargin = this.bottomMargin;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Moves both slots up (upper to bottomMargin plus default_gap_178, lower to bottomMargin plus
     * default_gap_94) and keeps bottom gravity only, dropping horizontal centring; only the shared
     * params objects change, and banners inserted later use them.
     */
    public void setKeyboardMode(int mode) {
        topLayoutParams.gravity = Gravity.BOTTOM;
        topLayoutParams.bottomMargin = bottomMargin + mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_178);

        midLayoutParams.gravity = Gravity.BOTTOM;
        midLayoutParams.bottomMargin = bottomMargin + mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_94);
    }

    // 如果队满丢弃最早的
    @Override
    public void addItems(List<MsgData> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (MsgData item : items) {
            // The size check runs before each add, so the queue can hold 51 entries; with 51
            // queued, the next item first drops the oldest, and the count stays at 51.
            if (mQueue.size() > 50) {
                mQueue.removeFirst();
            }
            mQueue.add(item);
        }
        // Called once per batch, so at most one message from the batch is shown here; the rest
        // wait until a fade ends.
        checkUpdate();

    }

    @Override
    public void clear() {
        // Drops pending fade runnables so none starts a fade on a banner that is about to be
        // removed.
        mHandler.removeCallbacksAndMessages(null);
        mFirstFree = true;
        mSecondFree = true;
        // Cancelling a running fade also calls onAnimationEnd while its item is still set; the
        // queue is emptied first so the listeners start nothing.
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

    public void checkUpdate() {
        // Pops at most one message per call. With both slots free the lower slot is filled; the
        // upper slot is used only when the lower one is busy, for example when a new batch arrives
        // while a lower banner is showing.
        if (mSecondFree || mFirstFree) {
            if (mMode == MODE_NORMAL) {
                if (mQueue.size() > 0) {
                    if (mSecondFree) {
                        insert2SecondPoi(mQueue.pop());
                    } else if (mFirstFree) {
                        insert2FirstPoi(mQueue.pop());
                    }
                }
            } else {
                if (mQueue.size() > 0) {
                    if (mSecondFree) {
                        insert2SecondPoi(mQueue.pop());
                    } else if (mFirstFree) {
                        insert2FirstPoi(mQueue.pop());
                    }
                }

            }
        }

    }

    /**
     * Builds a fresh item view for each message; views are not reused, and each is dropped after
     * its fade.
     */
    private MsgGiftItemView getMsgGiftView(MsgData data) {
        MsgGiftItemView view = new MsgGiftItemView(mContext);
        view.setData(data);
        return view;
    }

    /**
     * Returns null when there is no item view, for example once clear has nulled the slot; the
     * caller then skips the fade.
     */
    private static Animator getAnimator(MsgGiftItemView view) {
        if (view == null || view.getRootView() == null) {
            return null;
        }
        // Fades the banner's root from opaque to transparent, linearly, over 1000 ms; the view
        // stays attached until the end listener removes it.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(view.getRootView(), "alpha", 1f, 0f).setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    private Animator mFirstAnimator;
    private Animator mSecondAnimator;

    /**
     * Shared by every upper-slot fade; its end callback chains to the next queued message.
     */
    private Animator.AnimatorListener mFirstListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The slot is marked free before the null check, so the flag is restored even when
            // clear has already removed the item.
            mFirstFree = true;
            if (mFirstItem == null) {
                return;
            }
            ViewHelper.removeViewFromParent(mFirstItem.getRootView());
            mFirstItem = null;
            // Keeps the display loop going: if messages are queued, the next one is popped into a
            // free slot.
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
            // Same order as the upper slot: free the slot, detach the view, then pull the next
            // message.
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
     * Fills the upper slot: marks it busy, attaches a new banner with topLayoutParams, and
     * schedules its fade for 3000 ms later.
     */
    private void insert2FirstPoi(final MsgData data) {
        mFirstFree = false;
        mFirstItem = getMsgGiftView(data);
        // Reset to wrap content on each insert because the params object is shared across banners.
        topLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParent.addView(mFirstItem.getRootView(), topLayoutParams);
        mFirstItem.getRootView().setVisibility(View.VISIBLE);
        // The banner stays fully visible for 3000 ms before the 1000 ms fade, so it occupies the
        // slot for about 4 s.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                mFirstAnimator = getAnimator(mFirstItem);
                if (mFirstAnimator == null) {
                    return;
                }
                mFirstAnimator.start();
                mFirstAnimator.addListener(mFirstListener);
            }
        }, 3000);

    }

    /**
     * Lower-slot counterpart of insert2FirstPoi, using midLayoutParams; checkUpdate prefers this
     * slot.
     */
    private void insert2SecondPoi(final MsgData data) {
        mSecondFree = false;
        mSecondItem = getMsgGiftView(data);
        midLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        midLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParent.addView(mSecondItem.getRootView(),
                midLayoutParams);
        mSecondItem.getRootView().setVisibility(View.VISIBLE);
        
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                mSecondAnimator = getAnimator(mSecondItem);
                if (mSecondAnimator == null) {
                    return;
                }
                mSecondAnimator.start();
                mSecondAnimator.addListener(mSecondListener);
            }
        }, 3000);
    }
}
