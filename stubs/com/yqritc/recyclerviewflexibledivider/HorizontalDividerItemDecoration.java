// Stand-in for recyclerview-flexibledivider (HorizontalDividerItemDecoration): draws a horizontal
// divider of a colour below each row and leaves that much space; the size can vary per position.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    private final Paint mPaint = new Paint();
    private final SizeProvider mSizeProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        final int size = builder.size;
        mSizeProvider = builder.sizeProvider != null ? builder.sizeProvider : (position, parent) -> size;
    }

    private int sizeAt(int position, RecyclerView parent) {
        return Math.max(0, mSizeProvider.dividerSize(position, parent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Every row, the last one too, gets divider space here, while the library leaves out the
        // last row's divider unless showLastDivider() is called on its builder.
        outRect.set(0, 0, 0, sizeAt(position, parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int size = sizeAt(position, parent);
            if (size == 0) {
                continue;
            }
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(child.getLeft(), top, child.getRight(), top + size, mPaint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * With no colour set, this stub paints a fixed light grey, while the library falls back to
         * the theme's list divider drawable.
         */
        private int color = 0xFFDDDDDD;
        private int size = 2;
        private SizeProvider sizeProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public Builder sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
