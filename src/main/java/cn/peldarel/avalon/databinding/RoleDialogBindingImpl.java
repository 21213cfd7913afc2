/*
 * Shows a role's card image and description from a single Integer. setData stores the value and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings, on either bit, unboxes the value
 * and passes it to Role.getRoleDesc and GameBindUtil.bindBigRole. No observable fields are
 * tracked, so only these two calls lead to a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class RoleDialogBindingImpl extends RoleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg goes to slot 3 and close to slot 4; they have ids but no binding, while card in slot
        // 1 and roleDesc in slot 2 are bound.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleDesc.setTag(null);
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
        // Only id 23 is accepted; a non-null value that is not an Integer throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setData((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is later unboxed to 0.
     */
    public void setData(@Nullable java.lang.Integer Data) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer data = mData;
        java.lang.String dataRoleDesc = null;
        int dataUnboxData = 0;

        // Either bit leads here. For example, setData(null) makes safeUnbox return 0, so
        // getRoleDesc(0) and bindBigRole(card, 0) run exactly as they would after setData(0).
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(data)
                dataUnboxData = ViewDataBinding.safeUnbox(data);
                // read cn.peldarel.avalon.game.role.Role.getRoleDesc(ViewDataBinding.safeUnbox(data))
                dataRoleDesc = cn.peldarel.avalon.game.role.Role.getRoleDesc(dataUnboxData);

            // The card image and the description text always update together from the same unboxed
            // value.
            cn.peldarel.avalon.game.GameBindUtil.bindBigRole(this.card, dataUnboxData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleDesc, dataRoleDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
