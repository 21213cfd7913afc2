/*
 * Replaces LinearLayoutManager's smooth scrolling with a LinearSmoothScroller that moves at a
 * fixed, slower speed per pixel toward the target position.
 */
package cn.peldarel.avalon.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // 放慢平滑滚动的速度
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The return value is milliseconds per pixel. At 480 dpi this is 100/480 ≈ 0.21
                // ms, so scrolling 1000 px takes about 208 ms. LinearSmoothScroller's default is
                // 25f/densityDpi, so this is four times slower.
                return 100f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
