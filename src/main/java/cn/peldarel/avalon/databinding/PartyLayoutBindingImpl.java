/*
 * Binds the party layout, which has a root RelativeLayout, an inner LinearLayout that includes
 * item_party_user as the host binding, and a list view. A PartyInfo set through setPartyInfo or
 * setVariable marks a dirty bit and requests a rebind. executeBindings then reads the bits, pushes
 * the info's host user into the included binding and, on a full rebind, flags it as host. Changes
 * reported by the host binding come back through onFieldChange as local field 0. Dirty bits are
 * only read or written under the instance lock.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartyLayoutBindingImpl extends PartyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four view slots in all; slot 1, the LinearLayout, holds an include of
        // item_party_user, which mapBindings places in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_party_user"},
            new int[] {2},
            new int[] {cn.peldarel.avalon.R.layout.item_party_user});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view is found by its id and put in slot 3.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.list, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PartyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: 0 is the root, 1 the LinearLayout, 2 the included
        // binding and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included host binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.avalon.databinding.ItemPartyUserBinding) bindings[2]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[3]
            );
        // Registers host so its pending bindings count as this binding's and its changes reach
        // onFieldChange.
        setContainedBinding(this.host);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is left, so the next pass refreshes the host data and sets the host
                // flag; the included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        host.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either it or the included host binding still has
        // work.
        if (host.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setPartySubType((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setPartyInfo((cn.peldarel.avalon.data.PartyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartySubType(@Nullable java.lang.Integer PartySubType) {
        this.mPartySubType = PartySubType;
    }
    public void setPartyInfo(@Nullable cn.peldarel.avalon.data.PartyInfo PartyInfo) {
        this.mPartyInfo = PartyInfo;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next pass re-reads hostUser.
            mDirtyFlags |= 0x4L;
        }
        // 60 is the same variable id that setVariable maps to PartyInfo.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        host.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((cn.peldarel.avalon.databinding.ItemPartyUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and that bit lies outside both masks in executeBindings. It
     * causes no setter call, so the host is refreshed only through executeBindingsOn.
     */
    private boolean onChangeHost(cn.peldarel.avalon.databinding.ItemPartyUserBinding Host, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.PartyInfo partyInfo = mPartyInfo;
        cn.peldarel.avalon.data.LivePostionUser hostHostUser = null;

        // Mask 0xc is 0x4|0x8, meaning a new PartyInfo or a full rebind. For example, flags 0x4
        // re-read hostUser, while flags 0x1 skip it.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null PartyInfo leaves hostHostUser null, and that null is passed on to
                // setData.
                if (partyInfo != null) {
                    // read partyInfo.hostUser
                    hostHostUser = partyInfo.getHostUser();
                }
        }
            if ((dirtyFlags & 0xcL) != 0) {
                this.host.setData(hostHostUser);
            }
            // Only a full rebind sets the host flag, and it always sets it to true.
            if ((dirtyFlags & 0x8L) != 0) {
                this.host.setIsHost(true);
            }
        // Runs any pending bindings in the included layout after its data has been set.
        executeBindingsOn(host);
    }
    // 0x1: host changed, 0x4: partyInfo changed, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
