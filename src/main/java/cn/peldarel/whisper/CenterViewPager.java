/*
 * A ViewPager that draws its pages shifted sideways by a tenth of its measured width. The shift is
 * to the right normally and to the left once the last page is selected. A page-change listener set
 * in the constructors keeps the isLastPos flag in step with the selected position, and
 * dispatchDraw reads that flag on every draw.
 */
package cn.peldarel.whisper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CenterViewPager extends ViewPager {
    private boolean isLastPos = false;
    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(mViewPageChageChangeListener);
    }

    private OnPageChangeListener mViewPageChageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Needs an adapter to be set; the flag is true only for the final index, for example
            // position 4 of 5 pages.
            if (position == getAdapter().getCount() - 1) {
                setLastFlag(true);
            } else {
                setLastFlag(false);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    public void setLastFlag(boolean isLastPos) {
        this.isLastPos = isLastPos;
    }

    public CenterViewPager(Context context) {
        this(context, null);
        setOnPageChangeListener(mViewPageChageChangeListener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and then restoring to this count confines the translation to the children's
        // drawing. With a 1080 px width the shift is 108 px.
        final int save = canvas.save();
        if (!isLastPos) {
            canvas.translate((int) ((getMeasuredWidth() * 0.1F)), 0);
        } else {
            canvas.translate((int) -(getMeasuredWidth() * 0.1F), 0);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
