// Stand-in for RecyclerViewGallery (CenterScrollListener): when scrolling stops, settles the
// carousel so the nearest item is centred.
package com.mengpeng.recyclerviewgallery;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof CarouselLayoutManager)) {
            mAutoSet = true;
            return;
        }
        CarouselLayoutManager carousel = (CarouselLayoutManager) manager;
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int delta = carousel.getOffsetCenterView();
            if (delta != 0) {
                if (carousel.getOrientation() == CarouselLayoutManager.VERTICAL) {
                    recyclerView.smoothScrollBy(0, delta);
                } else {
                    recyclerView.smoothScrollBy(delta, 0);
                }
            }
            mAutoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            mAutoSet = false;
        }
    }
}
