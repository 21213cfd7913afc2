/*
 * Fills the giftwall_item_unlight layout from a GiftWallItem: the gift name as text, plus three
 * images for the user portrait, the gift picture and a bottom-right corner icon. setData stores
 * the item, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock, reads four strings from the item and writes them
 * into the views. The portrait view is hidden when its URL is null or empty.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GiftwallItemUnlightBindingImpl extends GiftwallItemUnlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;

    public GiftwallItemUnlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout at 0, pic at 1, the name text at 2, the portrait at 3
        // and rightIcon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallItemUnlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag that marked a view for mapBindings is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pic.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // The first pass runs even without setData. With a null item it clears the text, hides the
        // portrait and passes null to every loadImage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright, replacing the all-ones start value during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 reaches setData; other ids return false, and a wrong value type
        // fails the cast.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.GiftWallItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request so the scheduled pass sees
            // it. Listeners are then told about id 23.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setData made during this pass sets a
            // new bit and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftPicUrl = null;
        java.lang.String dataBottomRightCornerUrl = null;
        java.lang.String dataGiftName = null;
        java.lang.String dataUserPortraitUrl = null;
        boolean ifDataUserPortraitUrlIsEmpty = false;
        int dataUserPortraitUrlIsEmptyInt8Integer8 = 0;
        // Read once so that a concurrent setData cannot change the item midway through the pass.
        cn.peldarel.avalon.data.GiftWallItem data = mData;

        // Bit 0x1 (new item) or bit 0x2 (invalidate-all) recomputes every value; there is no
        // per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null.
                if (data != null) {
                    // read data.giftPicUrl
                    dataGiftPicUrl = data.getGiftPicUrl();
                    // read data.userPortraitUrl
                    dataUserPortraitUrl = data.getUserPortraitUrl();
                    // read data.bottomRightCornerUrl
                    dataBottomRightCornerUrl = data.getBottomRightCornerUrl();
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                }


                // read TextUtils.isEmpty(data.userPortraitUrl)
                ifDataUserPortraitUrlIsEmpty = android.text.TextUtils.isEmpty(dataUserPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(ifDataUserPortraitUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.userPortraitUrl) ? View.GONE : View.VISIBLE
                dataUserPortraitUrlIsEmptyInt8Integer8 = (ifDataUserPortraitUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGiftName);
            // An empty or null userPortraitUrl gives GONE, so the view also gives up its space;
            // for example "" hides it, while any non-empty URL makes it VISIBLE. Visibility is set
            // before the image load.
            this.mboundView3.setVisibility(dataUserPortraitUrlIsEmptyInt8Integer8);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView3, dataUserPortraitUrl);
            // pic and rightIcon have no visibility rule, so a null URL is still handed to
            // loadImage.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.pic, dataGiftPicUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.rightIcon, dataBottomRightCornerUrl);
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.userPortraitUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.userPortraitUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
