/*
 * Fills a gift row from a HitGift: the picture URL goes to the image loader, and the name and an
 * "x"-prefixed count go to two text views. setData and invalidateAll only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock and, if either bit is set, reads the gift again and writes all three views. The four
 * views are taken by index from the array that mapBindings builds, so their order must match the
 * layout's.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the wheel_drawed_gift_item layout: a drawn gift's picture, name and count.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class WheelDrawedGiftItemBindingImpl extends WheelDrawedGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, which
     * still forces the first full bind.
     */
    private long mDirtyFlags = -1L;

    public WheelDrawedGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, with no included layouts and no extra ids, matching the null tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WheelDrawedGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: HitGift is read once per bind, so changes inside it show only
        // after setData or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone is enough because executeBindings acts on
                // either bit.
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
        // Only the data variable is known here; any other id returns false, so the caller can tell
        // the variable was not taken.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.HitGift Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that data changed; the views themselves wait for the
        // rebind requested next.
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setData that lands during this bind raises
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.HitGift data = mData;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        int dataGiftNum = 0;
        java.lang.String dataGiftPicUrl = null;
        java.lang.String dataGiftName = null;
        java.lang.String javaLangStringXDataGiftNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null HitGift leaves the gift null and the count at 0.
                if (data != null) {
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.giftNum
                    dataGiftNum = data.getGiftNum();
                }

                if (dataGift != null) {
                    // read data.gift.picUrl
                    dataGiftPicUrl = dataGift.getPicUrl();
                    // read data.gift.name
                    dataGiftName = dataGift.getName();
                }
                // read ("x") + (data.giftNum)
                javaLangStringXDataGiftNum = ("x") + (dataGiftNum);
        }
        // Both bits lead to the same full write, so there is no per-field case.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is null here when data or its gift is null, and it is passed on as is.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataGiftPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringXDataGiftNum);
        }
    }
}
