/*
 * Pushes a HitGift into one image view and one text view. setData and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits, reads the gift picture URL and gift count from the current mData, and passes them to
 * BBImageLoader and TextViewBindingAdapter. HitGift is not registered as an observed field, so
 * changes inside it do not refresh the views until setData or invalidateAll is called again.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.HitGift;

public class ItemWheelGiftBindingImpl extends ItemWheelGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with only an id, so mapBindings finds the
        // three bound views by their binding markers alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWheelGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 and its two bound children at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWheelGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no object is observed and onFieldChange is never given anything to
        // track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Dropping the marker tag frees each view's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the state of mData, which is null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the full-invalidate bit, and the 0x3 mask in
                // executeBindings treats it like a data change.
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
        // Only variable id 23 is handled here; any other id is left alone and reported as false.
        if (23 == variableId) {
            setData((HitGift) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HitGift Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-invalidate bit set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable data property before the rebind is queued.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData arriving mid-bind sets fresh
            // bits and queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftPicUrl = null;
        int dataGiftNum = 0;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        HitGift data = mData;
        java.lang.String stringValueOfDataGiftNum = null;

        // True after either setData (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, dataGiftNum stays 0 and the URL stays null, so the text shows
                // "0" and the loader receives null.
                if (data != null) {
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.giftNum
                    dataGiftNum = data.getGiftNum();
                }


                // A HitGift with a null gift still shows its count, for example giftNum 3 gives
                // "3", while the image gets a null URL.
                if (dataGift != null) {
                    // read data.gift.picUrl
                    dataGiftPicUrl = dataGift.getPicUrl();
                }
                // read String.valueOf(data.giftNum)
                stringValueOfDataGiftNum = java.lang.String.valueOf(dataGiftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataGiftPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataGiftNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
