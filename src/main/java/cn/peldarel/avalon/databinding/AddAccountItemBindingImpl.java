/*
 * Drives one add-account tile from a nullable User. With no user set, the icon view is visible;
 * once a user is set, it gets GONE and no longer takes up layout space. setData and invalidateAll
 * record the stale part in mDirtyFlags and request a rebind, and executeBindings takes the flags
 * and recomputes visibility whenever either bit is set. The icon field and mData are declared in
 * AddAccountItemBinding.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the add_account_item layout: the add icon shows while the tile holds no account.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class AddAccountItemBindingImpl extends AddAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so there are no includes and no id-only views; the mapped views are the
        // root at index 0 and the icon at index 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // icon is the view at index 1, which was handed to the superclass constructor above.
        this.icon.setTag(null);
        setRootTag(root);
        // Runs the first pass with mData still null, so the icon starts out visible.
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
        if (cn.peldarel.avalon.BR.data == variableId) {
            // Here the data variable is a User; any other type throws ClassCastException at this
            // cast.
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        // The pass this requests reads mData, which was already written above.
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
        cn.peldarel.avalon.data.User data = mData;
        boolean dataJavaLangObjectNull = false;
        int dataJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Example: with no user set the null test is true and the icon gets VISIBLE; after
        // setData(user) with a non-null user it gets GONE, and setData(null) makes it visible
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data == null
                dataJavaLangObjectNull = (data) == (null);

                // read data == null ? View.VISIBLE : View.GONE
                dataJavaLangObjectNullViewVISIBLEViewGONE = ((dataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same 0x3 test as above, so visibility is recomputed and applied in the same pass.
            this.icon.setVisibility(dataJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
}
