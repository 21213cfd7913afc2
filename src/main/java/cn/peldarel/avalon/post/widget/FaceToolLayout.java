/*
 * The whole face panel: a pager with a "latest" and a "classic" `FaceTabLayout`, a scrollable tab
 * strip, a send button and an add-face button. Each tab button stores its page index under
 * `tag_index`. One click listener switches to that page, marks the button selected, saves the
 * index to SharedPreferences and scrolls the strip so the button is fully shown. Choosing the
 * latest tab also reloads the latest tab from `FaceCountManager` using the current post type.
 * `setPostType` shows or hides add-face and restores the saved tab. The listener and handler
 * setters forward to both tabs.
 */
package cn.peldarel.avalon.post.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.peldarel.avalon.post.IPostHandler;
import cn.peldarel.avalon.post.data.ExpressionAbsData;
import cn.peldarel.common.R;
import cn.peldarel.emoji.EmojiHandler;
import cn.peldarel.emoji.data.BaseFaceItemData;
import cn.peldarel.utils.SharedPreferenceHelper;
import cn.peldarel.utils.ViewHelper;
import cn.peldarel.widget.DrawableCenterText;

import java.util.LinkedList;

public class FaceToolLayout extends LinearLayout {
    private ScrollControlViewPager mViewPager = null;
    private FaceGroupPagerAdapter mAdapter = null;

    private LinearLayout mWidgetView = null;

    private View mLatestButton = null;
    private View mClassicButton = null;

    private FaceTabLayout mLatestLayout = null;
    private FaceTabLayout mClassicLayout = null;

    private OnPostStateChangeListener mOnPostStateChangeListener = null;

    private HorizontalScrollView mHorizontalScrollView;

    private View mPostButton = null;

    private View mAddFaceDivider;

    private DrawableCenterText mAddFaceBtn;

    private int mPostMode = 0;

    private static final String KEY_LAST_TAB = "express_last_tab";

    private IPostHandler mPostHandler = null;

    public void setPostHandler(IPostHandler handler) {
        mPostHandler = handler;
        mLatestLayout.setPostHandler(mPostHandler);
        mClassicLayout.setPostHandler(mPostHandler);

        // Every page of the group adapter must be a `FaceTabLayout`, or this cast throws.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            FaceTabLayout layout = (FaceTabLayout) mAdapter.getItem(i);
            layout.setPostHandler(mPostHandler);
        }
    }

    public FaceToolLayout(Context context) {
        super(context);
        init();
    }

    public FaceToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        // A clickable panel consumes touches that no child handles.
        setClickable(true);

        ViewHelper.inflateLayout(getContext(), R.layout.post_face_layout, this);
        mViewPager = (ScrollControlViewPager) findViewById(R.id.frame_view_pager);
        mWidgetView = (LinearLayout) findViewById(R.id.tab_widget);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);

        mLatestButton = findViewById(R.id.latest_face);
        mClassicButton = findViewById(R.id.classic_face);
        mAddFaceBtn = findViewById(R.id.add_face);
        mAddFaceDivider = findViewById(R.id.add_face_divider);

        mPostButton = findViewById(R.id.send);

        mViewPager.setScrollable(false);
        mAdapter = new FaceGroupPagerAdapter();

        mViewPager.setAdapter(mAdapter);

        mLatestButton.setSelected(false);
        mClassicButton.setSelected(true);

        mLatestButton.setOnClickListener(mOnClickListener);
        mClassicButton.setOnClickListener(mOnClickListener);
        mPostButton.setOnClickListener(mOnClickListener);
        mAddFaceBtn.setOnClickListener(mOnClickListener);

        mLatestLayout = new FaceTabLayout(getContext());
        mClassicLayout = new FaceTabLayout(getContext());

        // The page index returned by `addView` is what the click handler reads back to switch
        // pages.
        mLatestButton.setTag(R.id.tag_index, mAdapter.addView(mLatestLayout));
        mClassicButton.setTag(R.id.tag_index, mAdapter.addView(mClassicLayout));

        LinkedList<BaseFaceItemData> list = EmojiHandler.getEmojis();
        mClassicLayout.setData(list);

        // The latest tab uses the 8-per-page express grid, because the recent list can hold
        // express items.
        mLatestLayout.setMode(FaceConfig.MODE_EXPRESS);
        // Page 1 is the classic tab, the second view added, matching the button marked selected
        // above.
        mViewPager.setCurrentItem(1);
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mPostButton) {
                // Needs `setOnStateChangedListener` to have been called first, since the listener
                // is used without a null check.
                mOnPostStateChangeListener.onTextInsert("post_emoji");
                return;
            }
            Integer position = (Integer) v.getTag(R.id.tag_index);
            ExpressionAbsData data = (ExpressionAbsData) v.getTag(R.id.tag_data);
            if (position != null) {
                // Clears the selection across the whole strip before marking only this button.
                ViewHelper.setSelected(mWidgetView, false);
                mViewPager.setCurrentItem(position, false);
                v.setSelected(true);
                SharedPreferenceHelper.saveInt(KEY_LAST_TAB, position);
            }

            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            int right = rect.left + v.getWidth();
            int left = rect.right - v.getWidth();
            if (left < 0) {
                mHorizontalScrollView.smoothScrollBy(left, 0);
            }

            if (right > mHorizontalScrollView.getWidth()) {
                mHorizontalScrollView.smoothScrollBy(right - mHorizontalScrollView.getWidth(), 0);
            }

            if (v == mLatestButton) {
                LinkedList<BaseFaceItemData> list = FaceCountManager.sharedInstance().getLatestEmoji(mPostMode);
                mLatestLayout.setData(list);
            }

            fixView(v);
        }
    };

    /**
     * Scrolls the tab strip so that `v` is fully visible. Part of this comes from the size of the
     * visible rect: a 100px button with only 40px showing at the left edge has rect.left 0 and
     * rect.right 40, so `left` = 40 − 100 = −60 and the strip scrolls 60px back. `right` is `v`'s
     * right edge measured from its visible left. If `v` is the latest button, the latest tab is
     * also reloaded.
     */
    public void fixView(View v) {
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        int right = rect.left + v.getWidth();
        int left = rect.right - v.getWidth();
        if (left < 0) {
            mHorizontalScrollView.smoothScrollBy(left, 0);
        }

        if (right > mHorizontalScrollView.getWidth()) {
            mHorizontalScrollView.smoothScrollBy(right - mHorizontalScrollView.getWidth(), 0);
        }

        if (v == mLatestButton) {
            // The current post mode filters the list. At the default mode 0 (`MODE_EMOJI`), or at
            // 4, express entries are dropped and only emojis remain.
            LinkedList<BaseFaceItemData> list = FaceCountManager.sharedInstance().getLatestEmoji(mPostMode);
            mLatestLayout.setData(list);
        }
    }

    private void addDivider() {
        LayoutParams pa = new LayoutParams(1, -1);
        View dv = new View(getContext());
        dv.setBackgroundColor(getResources().getColor(R.color.post_face_div));

        mWidgetView.addView(dv, pa);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        mOnPostStateChangeListener = listener;
        mClassicLayout.setOnStateChangedListener(listener);
        mLatestLayout.setOnStateChangedListener(listener);
    }

    public void onEditStateType(int type) {
        // Type 1 disables the send button, and any other type enables it.
        if (type == 1) {
            mPostButton.setEnabled(false);
        } else {
            mPostButton.setEnabled(true);
        }
    }

    public void setPostType(int type) {
        // Repeating the current type does nothing, so neither the visibility toggle nor the tab
        // restore runs again.
        if (mPostMode == type) {
            return;
        }
        mPostMode = type;
        // Type 4 hides add-face and its divider. The same value also makes the latest tab skip
        // express items.
        if (type == 4) {
            mAddFaceBtn.setVisibility(GONE);
            mAddFaceDivider.setVisibility(GONE);
        } else {
            mAddFaceBtn.setVisibility(VISIBLE);
            mAddFaceDivider.setVisibility(VISIBLE);
        }
        // Mode 0 keeps the current tab rather than restoring the saved one.
        if (mPostMode == 0) {
            return;
        }
        try {
            int index = SharedPreferenceHelper.getInt(KEY_LAST_TAB, -1);
            // A missing saved index (−1) or one outside the current page count leaves the pager
            // unchanged.
            if (index < 0 || index >= mAdapter.getCount()) {
                return;
            }

            mViewPager.setCurrentItem(index);
            for (int i = 0; i < mWidgetView.getChildCount(); i++) {
                View v = mWidgetView.getChildAt(i);
                Integer tag = (Integer) v.getTag(R.id.tag_index);
                // Finds the strip button whose stored page index matches, and selects and scrolls
                // to only that one.
                if (tag != null && tag == index) {
                    ViewHelper.setSelected(mWidgetView, false);
                    ViewHelper.setSelected(v, true);
                    fixView(v);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
