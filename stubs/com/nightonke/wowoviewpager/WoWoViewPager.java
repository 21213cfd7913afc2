// Stand-in for WoWoViewPager (com.nightonke.wowoviewpager.WoWoViewPager): an androidx ViewPager that
// can also page forward by itself at a fixed interval (startAutoScroll / stopAutoScroll).
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WoWoViewPager extends ViewPager {

    private long mAutoScrollInterval;
    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter == null || adapter.getCount() == 0 || mAutoScrollInterval <= 0) {
                return;
            }
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, mAutoScrollInterval);
        }
    };

    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WoWoViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public void startAutoScroll(long intervalMs) {
        stopAutoScroll();
        mAutoScrollInterval = intervalMs;
        postDelayed(mAutoScroll, intervalMs);
    }

    public void stopAutoScroll() {
        mAutoScrollInterval = 0;
        removeCallbacks(mAutoScroll);
    }
}
