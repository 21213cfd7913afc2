/*
 * Shows a WhoCanSee item's content string in the TextView of item_who_can_see. setData, or
 * setVariable with BR.data, stores the item, sets dirty bit 0x1, notifies observers and requests a
 * rebind. executeBindings then takes and clears the flags. If the data bit or the invalidate-all
 * bit 0x2 is set, it reads getContent and writes it through TextViewBindingAdapter.setText.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item_who_can_see layout; views the code uses are found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class ItemWhoCanSeeBindingImpl extends ItemWhoCanSeeBinding {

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
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemWhoCanSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag used to find the view so other code can use it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false. A value of another type throws ClassCastException at the cast.
        if (cn.peldarel.avalon.card.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.WhoCanSee Data) {
        // Store first, then flag, so the scheduled pass sees the new item. Passing null later
        // clears the text.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.data);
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
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.WhoCanSee data = mData;
        // Stays null when data is null, so the TextView is given null text rather than keeping the
        // previous item's text.
        java.lang.String dataContent = null;
        // Mask 0x3 is data 0x1 or invalidate-all 0x2. For example, the constructor leaves 0x2, so
        // the first pass writes the text even with no item set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataContent = data.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
    }
}
