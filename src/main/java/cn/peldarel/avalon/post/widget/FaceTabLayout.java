/*
 * One tab of the face panel: a ViewPager of `FacePagerAdapter` grids with a page indicator
 * underneath. `setData` hands the items to the adapter and sizes the indicator from the resulting
 * page count. Clicks from every grid reach one listener, which reads the item from the cell's tag
 * and records it in the `FaceCountManager` recent list. An emoji item is then sent as text through
 * `OnPostStateChangeListener`, and an express item is posted through `IPostHandler`. The delete
 * cell, which has no tag, sends "back_emoji".
 */
package cn.peldarel.avalon.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.post.IPostHandler;
import cn.peldarel.avalon.post.data.ExpressItemData;
import cn.peldarel.common.R;
import cn.peldarel.emoji.data.BaseFaceItemData;
import cn.peldarel.emoji.data.EmojiItemData;
import cn.peldarel.utils.ViewHelper;

import java.util.List;

public class FaceTabLayout extends ConstraintLayout {
    private ViewPager mViewPager = null;

    private FacePagerAdapter mAdapter = null;

    private OnPostStateChangeListener mOnPostStateChangeListener = null;

    private IndicatorView mIndicatorView = null;

    private IPostHandler mPostHandler = null;

    private int mMode = FaceConfig.MODE_EMOJI;

    private int mPostMode = 0;

    public FaceTabLayout(Context context) {
        super(context);
        init();
    }

    public FaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ViewHelper.inflateLayout(getContext(), R.layout.post_face_tab_layout, this);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mIndicatorView = (IndicatorView) findViewById(R.id.face_tab_indicator);

        mAdapter = new FacePagerAdapter();
        mViewPager.setAdapter(mAdapter);
        // Keeps the indicator in step with the page the user swipes to.
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);

        // The adapter attaches this listener to every grid it creates.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    public void setPostHandler(IPostHandler handler) {
        mPostHandler = handler;
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (mIndicatorView != null) {
                mIndicatorView.setPosition(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setData(List<BaseFaceItemData> list) {
        mAdapter.setData(list);
        // With fewer than two pages, for example 8 express items on one page, the indicator is
        // hidden instead of sized.
        if (mAdapter.getCount() < 2) {
            mIndicatorView.setVisibility(GONE);
        } else {
            mIndicatorView.setCount(mAdapter.getCount());
            mIndicatorView.setPosition(0);
        }
    }

    /**
     * Should come before `setData`, because the adapter only reads the mode when counting and
     * building pages.
     */
    public void setMode(int mode) {
        mMode = mode;
        mAdapter.setMode(mode);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        mOnPostStateChangeListener = listener;
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object data = view.getTag();

            if (data instanceof EmojiItemData) {
                EmojiItemData item = (EmojiItemData) data;

                // The recent key for an emoji is its character as a string, which
                // `FaceCountManager` resolves back through `EmojiHandler`.
                FaceCountManager.sharedInstance().setLatest(String.valueOf(item.mChar));
                if (mOnPostStateChangeListener != null) {
                    mOnPostStateChangeListener.onTextInsert(item.getString());
                }
            } else if (data instanceof ExpressItemData) {
                ExpressItemData item = (ExpressItemData) data;
                // Builds the "descript,express[,path]" key that `FaceCountManager` splits when it
                // rebuilds recent items. Description "smile" and express "x1" with no path give
                // "smile,x1".
                StringBuffer sb = new StringBuffer(20);
                sb.append(item.mDescript);
                sb.append(",");
                sb.append(item.mExpress);
                if (item.mPath != null) {
                    sb.append(",");
                    sb.append(item.mPath);
                }
                FaceCountManager.sharedInstance().setLatest(sb.toString());
                if (mPostHandler != null) {
                    // Passes the original item along with code 3 and its description.
                    mPostHandler.onPost(3, item.mDescript, data);
                }
            } else if (view instanceof ImageView) {
                if (mOnPostStateChangeListener != null) {
                    mOnPostStateChangeListener.onTextInsert("back_emoji");
                }
            }

        }
    };
}
