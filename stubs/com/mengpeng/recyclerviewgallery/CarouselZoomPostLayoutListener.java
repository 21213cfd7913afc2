// Stand-in for RecyclerViewGallery (CarouselZoomPostLayoutListener): shrinks items the further they
// are from the centre and shifts them to stay next to it.
package com.mengpeng.recyclerviewgallery;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (1 - 2 * Math.atan(1 + Math.abs(itemPositionToCenterDiff)) / Math.PI));
        float translateX = 0;
        float translateY = 0;
        if (orientation == CarouselLayoutManager.VERTICAL) {
            translateY = Math.signum(itemPositionToCenterDiff) * (1 - scale) * child.getMeasuredHeight() / 2f;
        } else {
            translateX = Math.signum(itemPositionToCenterDiff) * (1 - scale) * child.getMeasuredWidth() / 2f;
        }
        return new ItemTransformation(scale, scale, translateX, translateY);
    }
}
