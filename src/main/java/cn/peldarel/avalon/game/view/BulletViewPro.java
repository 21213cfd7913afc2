/*
 * Runs a three-lane scrolling chat (bullet) overlay inside the given parent view. addItems appends
 * messages to a bounded queue and calls checkUpdate, which pops messages into free lanes. Each
 * insert method builds a BulletItemView, adds it to the parent with that lane's shared layout
 * params, and animates translationX from the screen width to minus the item's width. When a lane's
 * animation ends, its listener marks the lane free, removes the view and calls checkUpdate again,
 * so the queue drains one lane at a time. The free flags, current items and animators are shared
 * between the insert methods, the three listeners and clear.
 */
package cn.peldarel.avalon.game.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.MsgData;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.ViewHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BulletViewPro implements IBulletInterface {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_PRO = 1;


    public View mRootView;

    /**
     * Pending messages in arrival order; addItems keeps the queue at no more than 51 entries by
     * dropping the oldest.
     */
    private LinkedList<MsgData> mQueue = new LinkedList<MsgData>();
    /**
     * First is the top lane, second the middle lane and third the bottom lane, matching
     * topLayoutParams, midLayoutParams and bottomLayoutParams in the insert methods.
     */
    private BulletItemView mFirstItem = null;
    private BulletItemView mSecondItem = null;
    private BulletItemView mThirdItem = null;

    /**
     * A lane is free when it has no running bullet. Its flag goes false in the insert method and
     * true again on animation end or in clear.
     */
    private boolean mFirstFree = true;
    private boolean mSecondFree = true;
    private boolean mThirdFree = true;

    private ViewGroup mParent = null;

    private int mMode = MODE_NORMAL;
    private Context mContext = null;

    /**
     * Computed once when the class loads from the application instance, so it holds the width at
     * that moment. It is both the start offset and the speed reference for every bullet.
     */
    private static final int SCREEN_WIDTH = BdUtilHelper.getEquipmentWidth(BBBaseApplication.getInst());


    private Animator mFirstAnimator;
    private Animator mSecondAnimator;
    private Animator mThirdAnimator;

    /**
     * Base offset from the bottom of the parent, added to each lane's own dimension so all three
     * lanes move together.
     */
    private int bottomMargin;
    private FrameLayout.LayoutParams topLayoutParams;
    private FrameLayout.LayoutParams midLayoutParams;
    private FrameLayout.LayoutParams bottomLayoutParams;

    private Animator.AnimatorListener mFirstListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        // Frees the lane first, so that the checkUpdate call at the end can refill this lane
        // immediately with the next queued message.
        @Override
        public void onAnimationEnd(Animator animation) {
            mFirstFree = true;
            // The item is already null when clear has removed the view itself. The lane is still
            // marked free before returning.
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

        // Same sequence as the top lane's listener, applied to the middle lane.
        @Override
        public void onAnimationEnd(Animator animation) {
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
    private Animator.AnimatorListener mThirdListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        // Same sequence as the top lane's listener, applied to the bottom lane.
        @Override
        public void onAnimationEnd(Animator animation) {
            mThirdFree = true;
            if (mThirdItem == null) {
                return;
            }
            ViewHelper.removeViewFromParent(mThirdItem.getRootView());
            mThirdItem = null;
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
     * rootView is used both as the stored root and, cast to ViewGroup, as the parent for bullets.
     * The params are FrameLayout params with bottom gravity, so lanes stack upward from the bottom
     * edge: bottom at base+gap_10, middle at base+gap_94, top at base+gap_178. Each params object
     * is reused for every bullet in its lane.
     */
    public BulletViewPro(Context context, View rootView, int bottomMargin) {
        this.mRootView = rootView;
        mContext = context;
        this.bottomMargin = bottomMargin;
        mParent =(ViewGroup) rootView;

        topLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        topLayoutParams.gravity = Gravity.BOTTOM;
        topLayoutParams.bottomMargin = this.bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_178);
        midLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        midLayoutParams.gravity = Gravity.BOTTOM;
        midLayoutParams.bottomMargin = this.bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_94);
        bottomLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomLayoutParams.gravity = Gravity.BOTTOM;
        bottomLayoutParams.bottomMargin = this.bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_10);
    }


    /**
     * Changes only which lanes the next checkUpdate fills; bullets already moving are left alone.
     */
    @Override
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Puts each lane's gravity and bottom margin back to the values the constructor computes.
     * Views already added hold these same params objects, so they take the new values at their
     * next layout.
     */
    @Override
    public void setKeyboardMode(int mode) {
        topLayoutParams.gravity = Gravity.BOTTOM;
        topLayoutParams.bottomMargin = bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_178);
        midLayoutParams.gravity = Gravity.BOTTOM;
        midLayoutParams.bottomMargin = bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_94);
        bottomLayoutParams.gravity = Gravity.BOTTOM;
        bottomLayoutParams.bottomMargin = bottomMargin + mContext.getResources().
                getDimensionPixelOffset(R.dimen.default_gap_10);
    }

    /**
     * Flags and queue are reset before the cancels. A cancelled Android Animator also delivers
     * onAnimationEnd, so each listener runs here: it removes the view and nulls the item, and its
     * checkUpdate finds an empty queue and starts nothing. The null checks below then only handle
     * items whose listener did not run.
     */
    @Override
    public void clear() {
        mFirstFree = true;
        mThirdFree = true;
        mSecondFree = true;
        mQueue.clear();

        if (mFirstAnimator != null) {
            mFirstAnimator.cancel();
        }

        if (mSecondAnimator != null) {
            mSecondAnimator.cancel();
        }

        if (mThirdAnimator != null) {
            mThirdAnimator.cancel();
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
        if (mThirdItem != null) {
            mThirdItem.getRootView().setVisibility(View.GONE);
            ViewHelper.removeViewFromParent(mThirdItem.getRootView());
            mThirdItem = null;
        }
    }

    /**
     * Fills every free lane while the queue has items. Each animation end calls this again, so the
     * queue drains as lanes are freed. Normal mode prefers bottom, then middle, then top; pro mode uses
     * only the middle and top lanes.
     */
    public void checkUpdate() {
        if (mSecondFree || mFirstFree || mThirdFree) {
            if (mMode == MODE_NORMAL) {
                if (mQueue.size() > 0) {
                    // Normal mode example: with all lanes free and 2 queued, the bottom lane takes
                    // the first message, the middle lane the second, and the top lane stays free.
                    if (mThirdFree) {
                        insert2ThreePoi(mQueue.pop());
                    }
                    if (mSecondFree && mQueue.size() > 0) {
                        insert2SecondPoi(mQueue.pop());
                    }
                    if (mFirstFree && mQueue.size() > 0) {
                        insert2FirstPoi(mQueue.pop());
                    }
                }
            } else {
                // Pro mode never fills the bottom lane. With all lanes free and 3 queued, middle
                // and top take two and one waits for the next end callback. If only the bottom
                // lane is free, nothing is popped.
                if (mQueue.size() > 0) {
                    if (mSecondFree) {
                        insert2SecondPoi(mQueue.pop());
                    }
                    if (mFirstFree && mQueue.size() > 0) {
                        insert2FirstPoi(mQueue.pop());
                    }

                }
            }
        }


    }

    /**
     * A new item is created for every message; items are never reused after their animation ends.
     */
    private BulletItemView getBulletView(MsgData data) {
        BulletItemView item = new BulletItemView(mContext);
        item.setData(data);
        return item;
    }

    /**
     * Calls setData again and re-measures with UNSPECIFIED specs (OR-ing 0 changes nothing) to get
     * the row's natural width. The distance travelled is the screen width plus the row width, and
     * the duration is that distance × 5000 / SCREEN_WIDTH ms, so every bullet moves at one screen
     * width per 5 s. Example: screen 1080, row 540 gives 1620 × 5000 / 1080 = 7500 ms.
     */
    private static Animator getAnimator(MsgData data, BulletItemView item) {
        item.setData(data);
        int msgMaxHeight = 0;
        int width = View.MeasureSpec.UNSPECIFIED;
        int height = View.MeasureSpec.UNSPECIFIED;
        item.getRootView().measure(width, height | msgMaxHeight);

        int oWidth = SCREEN_WIDTH + item.getRootView().getMeasuredWidth();

        ObjectAnimator oa = ObjectAnimator.ofFloat(item.getRootView(), "translationX", SCREEN_WIDTH, -
                item.getRootView().getMeasuredWidth()).setDuration(oWidth * 5000 / SCREEN_WIDTH);
        oa.setInterpolator(new LinearInterpolator());
        return oa;

    }

    /**
     * Marks the lane busy before doing anything else, so a re-entrant checkUpdate will not pick
     * it. The listener is attached after start; it still receives the end because the animation
     * runs on later frames.
     */
    private void insert2FirstPoi(MsgData data) {
        mFirstFree = false;
        mFirstItem = getBulletView(data);

        // The params object is shared by every top-lane bullet, so width and height are reset to
        // wrap content for each new view.
        topLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        topLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mParent.addView(mFirstItem.getRootView(), topLayoutParams);
        mFirstItem.getRootView().setVisibility(View.VISIBLE);

        mFirstAnimator = getAnimator(data, mFirstItem);
        mFirstAnimator.start();
        mFirstAnimator.addListener(mFirstListener);
    }

    /**
     * Same steps as the top-lane insert, using the middle lane's params, animator and listener.
     */
    private void insert2SecondPoi(MsgData data) {
        mSecondFree = false;
        mSecondItem = getBulletView(data);

        midLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        midLayoutParams.height =  FrameLayout.LayoutParams.WRAP_CONTENT;
        mParent.addView(mSecondItem.getRootView(), midLayoutParams);
        mSecondItem.getRootView().setVisibility(View.VISIBLE);

        mSecondAnimator = getAnimator(data, mSecondItem);
        mSecondAnimator.start();
        mSecondAnimator.addListener(mSecondListener);
    }

    /**
     * Same steps as the top-lane insert, using the bottom lane's params, animator and listener.
     */
    private void insert2ThreePoi(MsgData data) {
        mThirdFree = false;
        mThirdItem = getBulletView(data);

        bottomLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        bottomLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mParent.addView(mThirdItem.getRootView(), bottomLayoutParams);
        mThirdItem.getRootView().setVisibility(View.VISIBLE);

        mThirdAnimator = getAnimator(data, mThirdItem);
        mThirdAnimator.start();
        mThirdAnimator.addListener(mThirdListener);
    }

    /**
     * Each message is appended after first dropping the oldest entry when the queue already holds
     * more than 50. With 51 queued, one is removed and one added, so the size stays at 51.
     * checkUpdate runs once, after the whole batch.
     */
    @Override
    public void addItems(List<MsgData> items) {
        Iterator<MsgData> i = items.iterator();
        while(i.hasNext()){
            MsgData msg = i.next();
            if (mQueue.size() > 50) {
                mQueue.removeFirst();
            }
            mQueue.add(msg);
        }
        checkUpdate();
    }



}
