/*
 * Binds a GiftWallItem to a ConstraintLayout row holding a message text, a portrait image, a gift
 * picture and a corner icon. setData stores the item, sets bit 0x1 in mDirtyFlags and schedules a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the instance lock. If either bit was set, it reads four strings from the item and
 * writes them into the views, hiding the portrait when its URL is null or empty.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GiftwallItemUserDialogBindingImpl extends GiftwallItemUserDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag, and none by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GiftwallItemUserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 4 go to the superclass as pic and rightIcon, 2
        // is the message text and 3 is the portrait image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallItemUserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapping has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pic.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills every view even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than adding to them; because
                // executeBindings tests 0x3, bit 0x2 alone still forces a full pass.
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
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives while views are
            // being written sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GiftWallItem data = mData;
        java.lang.String dataGiftMsgShow = null;
        java.lang.String dataUserPortraitUrl = null;
        java.lang.String dataGiftPicUrl = null;
        boolean dataUserPortraitUrlEmpty = false;
        int dataUserPortraitUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataBottomRightCornerUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the text is cleared and the
                // portrait counts as empty.
                if (data != null) {
                    // read data.giftMsgShow
                    dataGiftMsgShow = data.getGiftMsgShow();
                    // read data.userPortraitUrl
                    dataUserPortraitUrl = data.getUserPortraitUrl();
                    // read data.giftPicUrl
                    dataGiftPicUrl = data.getGiftPicUrl();
                    // read data.bottomRightCornerUrl
                    dataBottomRightCornerUrl = data.getBottomRightCornerUrl();
                }


                // read TextUtils.isEmpty(data.userPortraitUrl)
                dataUserPortraitUrlEmpty = android.text.TextUtils.isEmpty(dataUserPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserPortraitUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.userPortraitUrl) ? View.GONE : View.VISIBLE
                dataUserPortraitUrlEmptyViewGONEViewVISIBLE = ((dataUserPortraitUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGiftMsgShow);
            this.mboundView3.setVisibility(dataUserPortraitUrlEmptyViewGONEViewVISIBLE);
            // The portrait is still passed to the loader when it is hidden, with its null or empty
            // URL.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView3, dataUserPortraitUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.pic, dataGiftPicUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.rightIcon, dataBottomRightCornerUrl);
        }
    }
}
