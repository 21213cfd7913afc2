package cn.peldarel.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures with an effectively unbounded height so that all items are laid out.
 */
public class MeasureRecyclerView extends CommonRecyclerView {


    public MeasureRecyclerView(Context context) {
        super(context);
    }

    public MeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The given height spec is ignored. (1 << 29) - 1 = 536870911 px with AT_MOST lets the list
     * grow to its full content height, so every item is laid out.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int wdSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, wdSpec);
    }
}
