/*
 * Pushes a SectDetail into the detail page by calling SectDetailPageKt.loadData on each rebind
 * pass. The root ConstraintLayout is slot 0 and the SectDetailPage is slot 1, and both are found
 * by tag because there is no id table. setData sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both under the lock and calls loadData if either was set, passing the
 * stored value even when it is null.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.sect.data.SectDetail;

public class SectDetailActivityBindingImpl extends SectDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SectDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the detail page at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.avalon.sect.SectDetailPage) bindings[1]
            );
        // Removes the tags mapping used to find the page and the root.
        this.detailPage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. A setData that comes later ORs bit 0x1 on top of this
                // value.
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
        // Id 23 maps to the data variable, as in setData's notifyPropertyChanged. Other ids return
        // false, and a value that is not a SectDetail fails the cast.
        if (23 == variableId) {
            setData((SectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SectDetail Data) {
        // Stored before the bit is set, so the pass reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 23 hear about the change before the rebind is scheduled.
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
            // Reading and clearing in one locked step means a setData that arrives mid-pass sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectDetail data = mData;

        // For example, the first pass after construction sees 0x2 and calls loadData with data
        // null unless setData came first. The trailing false is passed unchanged on every call.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.avalon.sect.SectDetailPageKt.loadData(this.detailPage, data, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
