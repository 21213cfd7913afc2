// Stand-in for UltraViewPager (com.tmall.ultraviewpager.UltraViewPager) taking androidx types: a
// RelativeLayout holding an androidx ViewPager plus an optional row of indicator dots. It can page
// horizontally or vertically, loop from the last page back to the first and advance by itself.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final ViewPager mViewPager;
    private ScrollMode mScrollMode = ScrollMode.HORIZONTAL;
    private IndicatorView mIndicator;
    private boolean mInfiniteLoop;
    private int mAutoScrollInterval;

    /**
     * This stub keeps to its schedule while the user touches the pager, whereas UltraViewPager
     * stops its timer on touch down and restarts it when the touch ends.
     */
    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null || mAutoScrollInterval <= 0) {
                return;
            }
            int count = adapter.getCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (mInfiniteLoop) {
                        mViewPager.setCurrentItem(0, false);
                    }
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            postDelayed(this, mAutoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.invalidate();
                }
            }
        });
    }

    public void setScrollMode(ScrollMode scrollMode) {
        mScrollMode = scrollMode;
        if (scrollMode == ScrollMode.VERTICAL) {
            // pages slide up and down instead of sideways
            mViewPager.setPageTransformer(false, (page, position) -> {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            });
        } else {
            mViewPager.setPageTransformer(false, null);
        }
    }

    public ScrollMode getScrollMode() {
        return mScrollMode;
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        if (mIndicator != null) {
            mIndicator.invalidate();
        }
    }

    public PagerAdapter getAdapter() {
        return mViewPager.getAdapter();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public IUltraIndicatorBuilder initIndicator() {
        disableIndicator();
        mIndicator = new IndicatorView(getContext());
        return mIndicator;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return mIndicator;
    }

    public void disableIndicator() {
        if (mIndicator != null) {
            removeView(mIndicator);
            mIndicator = null;
        }
    }

    public void setInfiniteLoop(boolean enable) {
        // In this stub the flag only lets auto-scroll jump from the last page back to the first,
        // whereas UltraViewPager wraps the adapter so users can also swipe past either end by
        // hand.
        mInfiniteLoop = enable;
    }

    public void setAutoScroll(int intervalInMillis) {
        disableAutoScroll();
        mAutoScrollInterval = intervalInMillis;
        if (intervalInMillis > 0) {
            postDelayed(mAutoScroll, intervalInMillis);
        }
    }

    public void disableAutoScroll() {
        removeCallbacks(mAutoScroll);
        mAutoScrollInterval = 0;
    }

    /** Redraws the pages after the adapter's data changed. */
    public void refresh() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (mIndicator != null) {
            mIndicator.requestLayout();
            mIndicator.invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScrollInterval > 0) {
            removeCallbacks(mAutoScroll);
            postDelayed(mAutoScroll, mAutoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }

    /** The dots: one per page, the current one in the focus colour. */
    private class IndicatorView extends View implements IUltraIndicatorBuilder {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Orientation mOrientation = Orientation.HORIZONTAL;
        private int mFocusColor = 0xFFFFFFFF;
        private int mNormalColor = 0x80FFFFFF;
        private int mRadius;
        private int mPadding;
        private int mGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private int mMarginLeft;
        private int mMarginTop;
        private int mMarginRight;
        private int mMarginBottom;

        IndicatorView(Context context) {
            super(context);
            mRadius = (int) (3 * context.getResources().getDisplayMetrics().density);
            mPadding = mRadius;
        }

        private int count() {
            PagerAdapter adapter = mViewPager.getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            mOrientation = orientation;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int focusColor) {
            mFocusColor = focusColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int normalColor) {
            mNormalColor = normalColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding) {
            mPadding = indicatorPadding;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            mMarginLeft = left;
            mMarginTop = top;
            mMarginRight = right;
            mMarginBottom = bottom;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        @Override
        public void build() {
            if (getParent() == null) {
                UltraViewPager.this.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = count();
            if (count <= 1 || mRadius <= 0) {
                return;
            }
            boolean horizontal = mOrientation == Orientation.HORIZONTAL;
            int step = 2 * mRadius + mPadding;
            int length = count * 2 * mRadius + (count - 1) * mPadding;
            int w = horizontal ? length : 2 * mRadius;
            int h = horizontal ? 2 * mRadius : length;
            int availW = getWidth() - mMarginLeft - mMarginRight;
            int availH = getHeight() - mMarginTop - mMarginBottom;
            int x;
            int y;
            int hGravity = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hGravity == Gravity.LEFT) {
                x = mMarginLeft;
            } else if (hGravity == Gravity.RIGHT) {
                x = mMarginLeft + availW - w;
            } else {
                x = mMarginLeft + (availW - w) / 2;
            }
            int vGravity = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vGravity == Gravity.TOP) {
                y = mMarginTop;
            } else if (vGravity == Gravity.BOTTOM) {
                y = mMarginTop + availH - h;
            } else {
                y = mMarginTop + (availH - h) / 2;
            }
            int current = mViewPager.getCurrentItem();
            for (int i = 0; i < count; i++) {
                mPaint.setColor(i == current ? mFocusColor : mNormalColor);
                float cx = x + mRadius + (horizontal ? i * step : 0);
                float cy = y + mRadius + (horizontal ? 0 : i * step);
                canvas.drawCircle(cx, cy, mRadius, mPaint);
            }
        }
    }
}
