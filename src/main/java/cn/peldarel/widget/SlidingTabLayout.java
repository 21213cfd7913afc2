/*
 * Wraps showDot and adds dismissTip so every dot shown or hidden through them is also recorded in
 * mTips, keyed by tab position, which hasTip reads.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

/**
 * Tab strip over a ViewPager (the FlycoTabLayout one) that also remembers which tabs show a
 * red-dot tip: showDot(i) shows it, hasTip(i) tells, dismissTip(i) hides it.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    private final SparseBooleanArray mTips = new SparseBooleanArray();

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showDot(int position) {
        // Positions outside the current tabs are ignored and not recorded.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        super.showDot(position);
        mTips.put(position, true);
    }

    public boolean hasTip(int position) {
        // Positions never shown, or dismissed, read false.
        return mTips.get(position, false);
    }

    public void dismissTip(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // Hides the dot through the base class, then forgets the position.
        hideMsg(position);
        mTips.delete(position);
    }
}
