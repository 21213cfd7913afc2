// Stand-in for RecyclerViewGallery (ItemTransformation): the scale and extra translation applied to
// one carousel item.
package com.mengpeng.recyclerviewgallery;

public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
