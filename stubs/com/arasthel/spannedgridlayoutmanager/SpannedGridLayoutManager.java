// Stand-in for SpannedGridLayoutManager (com.arasthel.spannedgridlayoutmanager): a grid of square
// cells where each item covers SpanSize(width, height) cells. Items are placed in order into the
// first free spot (scanning rows, then columns); the grid scrolls along its orientation.
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface SpanSizeLookup {
        SpanSize getSpanSize(int position);
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private int scroll;
    private int contentLength;

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        if (spans < 1) {
            throw new IllegalArgumentException("spans must be at least 1");
        }
        this.orientation = orientation;
        this.spans = spans;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public int getSpans() {
        return spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private SpanSize spanSizeOf(int position) {
        SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : null;
        if (size == null) {
            return new SpanSize(1, 1);
        }
        return new SpanSize(Math.max(1, Math.min(spans, size.getWidth())), Math.max(1, size.getHeight()));
    }

    /** Cell rectangles (in cell units: left=span, top=line) for every item. */
    private List<Rect> placeCells(int itemCount) {
        List<Rect> cells = new ArrayList<>();
        List<boolean[]> occupied = new ArrayList<>();
        for (int position = 0; position < itemCount; position++) {
            SpanSize size = spanSizeOf(position);
            int line = 0;
            placed:
            while (true) {
                for (int span = 0; span + size.getWidth() <= spans; span++) {
                    if (isFree(occupied, line, span, size)) {
                        for (int l = line; l < line + size.getHeight(); l++) {
                            while (occupied.size() <= l) {
                                occupied.add(new boolean[spans]);
                            }
                            for (int s = span; s < span + size.getWidth(); s++) {
                                occupied.get(l)[s] = true;
                            }
                        }
                        cells.add(new Rect(span, line, span + size.getWidth(), line + size.getHeight()));
                        break placed;
                    }
                }
                line++;
            }
        }
        return cells;
    }

    private static boolean isFree(List<boolean[]> occupied, int line, int span, SpanSize size) {
        for (int l = line; l < line + size.getHeight(); l++) {
            if (l >= occupied.size()) {
                continue;
            }
            for (int s = span; s < span + size.getWidth(); s++) {
                if (occupied.get(l)[s]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentLength = 0;
            scroll = 0;
            return;
        }
        boolean vertical = orientation == Orientation.VERTICAL;
        int across = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(1, across / spans);
        List<Rect> cells = placeCells(itemCount);
        int lines = 0;
        for (Rect r : cells) {
            lines = Math.max(lines, r.bottom);
        }
        contentLength = lines * cell;
        int visible = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        scroll = Math.max(0, Math.min(scroll, contentLength - visible));
        for (int position = 0; position < itemCount; position++) {
            Rect r = cells.get(position);
            View view = recycler.getViewForPosition(position);
            addView(view);
            int w = r.width() * cell;
            int h = r.height() * cell;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(vertical ? w : h, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(vertical ? h : w, View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + r.left * cell;
                top = getPaddingTop() + r.top * cell - scroll;
            } else {
                left = getPaddingLeft() + r.top * cell - scroll;
                top = getPaddingTop() + r.left * cell;
            }
            // Every item is bound, measured and laid out on each pass, including those off screen,
            // and none is ever recycled. The library instead lays out only the views near the
            // visible area and recycles the rest.
            layoutDecorated(view, left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == Orientation.HORIZONTAL;
    }

    private int scrollBy(int delta) {
        boolean vertical = orientation == Orientation.VERTICAL;
        int visible = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, contentLength - visible);
        int target = Math.max(0, Math.min(max, scroll + delta));
        int consumed = target - scroll;
        scroll = target;
        if (vertical) {
            // Scrolling only shifts the views that are already attached. No views are added or
            // recycled as the content moves, unlike the library.
            offsetChildrenVertical(-consumed);
        } else {
            offsetChildrenHorizontal(-consumed);
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? scrollBy(dy) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == Orientation.HORIZONTAL ? scrollBy(dx) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        boolean vertical = orientation == Orientation.VERTICAL;
        int across = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(1, across / spans);
        scroll = placeCells(position + 1).get(position).top * cell;
        requestLayout();
    }
}
