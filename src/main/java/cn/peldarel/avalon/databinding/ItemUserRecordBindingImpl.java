/*
 * Binds one WheelLog record row: the title and time text go to two text views, and the gift list
 * goes to a nested LayoutDrawedGiftsBinding for the included layout_drawed_gifts. setData sets bit
 * 0x1 and invalidateAll sets 0x2, and both schedule executeBindings. The nested binding is kept in
 * step with this one: invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it.
 * executeBindings sets its list and then runs its bindings in the same pass.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserRecordBindingImpl extends ItemUserRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include sits inside view index 1, and its binding is placed in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {4},
            new int[] {cn.peldarel.avalon.R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included layout, held instead of a plain view for slot 4.
     */
    @NonNull
    private final LayoutDrawedGiftsBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root, 1 include container, 2 title, 3 time and 4 the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutDrawedGiftsBinding) bindings[4];
        // Makes this binding the child's container, so the child is handled as part of this row.
        setContainedBinding(this.mboundView11);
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
                // Assignment drops a pending 0x1, but 0x2 passes the 0x3 test, so the data fields
                // rebind too.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the gift layout's own
        // views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.WheelLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.WheelLog Data) {
        // Null is accepted; the title, time and gift list are then all bound as null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this row.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData that arrives mid-pass sets 0x1 again and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.WheelLog data = mData;
        java.lang.String dataTimeStr = null;
        java.lang.String dataTitle = null;
        java.util.List<cn.peldarel.avalon.data.HitGift> dataGiftList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three locals stay null.
                if (data != null) {
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.giftList
                    dataGiftList = data.getGiftList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set before executeBindingsOn below, so the child binds the new list in this same
            // pass.
            this.mboundView11.setList(dataGiftList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimeStr);
        }
        // Called on every pass, even when this binding had no dirty bits, so the child always gets
        // its turn to bind.
        executeBindingsOn(mboundView11);
    }
}
