/*
 * Concrete binding for party_phone_list_dialog: it maps the root LinearLayout, the tab layout and
 * the view pager into three slots and passes the last two to the base class. The openConnectMic
 * variable can be set by its id, but no view reads it here, so each bind pass only clears the
 * dirty bits.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartyPhoneListDialogBindingImpl extends PartyPhoneListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout goes to slot 1 and the view pager to slot 2; slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.tab_layout, 1);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.view_pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartyPhoneListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartyPhoneListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports work until the first pass.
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
        if (58 == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here
            // instead of returning false.
            setOpenConnectMic((boolean) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenConnectMic(boolean OpenConnectMic) {
        this.mOpenConnectMic = OpenConnectMic;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bits are cleared; nothing else is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
