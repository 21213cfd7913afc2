/*
 * Lays out a grid of rows and measures how tall they are before laying them out, so the list can
 * size itself to its content. onMeasure walks the adapter one row at a time. For each row it has
 * measureScrapChild measure that row's first item into the shared mMeasuredDimension array. It
 * then adds the row heights and chooses between its own measured size and the default
 * GridLayoutManager measurement.
 */
package cn.peldarel.avalon.profile.adapter.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自适应宽高的GridView
 */

public class MaxHeightLayoutManager extends GridLayoutManager {

    /**
     * Scratch output of measureScrapChild: index 0 holds the width and index 1 the height of the
     * last item measured, both including margins and decorations.
     */
    private int[] mMeasuredDimension = new int[2];
    /**
     * Number of items per row, copied from spanCount so onMeasure can step from one row's first
     * item to the next.
     */
    private int mChildPerLines;

    public MaxHeightLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        mChildPerLines = spanCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int calheight = 0;
        // Stepping by the span count samples one item per row: with 7 items and 3 per row it
        // measures positions 0, 3 and 6, giving three row heights.
        if(getItemCount()>0) {
            for (int i = 0; i < getItemCount(); i += mChildPerLines) {
                measureScrapChild(recycler, i,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);
                // If no view could be obtained for a position, the array still holds the previous
                // row's values, and those are added again.
                calheight = mMeasuredDimension[1] + calheight;
            }
        }
        // Only a total taller than the available height takes the custom branch; the width stays
        // at the spec size and the height is capped only under EXACTLY.
        if (calheight>heightSize) {
            setMeasuredDimension(widthSize, heightMode == View.MeasureSpec.EXACTLY ? heightSize : calheight);
        } else
            super.onMeasure(recycler, state, widthSpec, heightSpec);

    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = null;
        try {
            // A failure to obtain the view is swallowed, leaving the view null and the output
            // array untouched.
            view = recycler.getViewForPosition(position);
        } catch (Exception e) {
        }
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            super.measureChildWithMargins(view, 0, 0);
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight() + getDecoratedLeft(view) + getDecoratedRight(view), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom() + getPaddingBottom() + getDecoratedBottom(view), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
            measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
            // Gives the measured view back to the recycler so the later layout pass can reuse it.
            recycler.recycleView(view);
        }
    }
}
