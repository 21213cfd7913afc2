/*
 * Shows up to three HitGift entries from a list, each in its own included item_wheel_gift binding
 * inside a LinearLayout root. setList stores the list and marks bit 0; invalidateAll marks bit 1
 * and also invalidates the three child bindings. executeBindings reads the list size and makes
 * each child visible only when the list holds an element at that child's index, otherwise GONE. It
 * fetches only the elements that exist, pushes each into its child with setData, then makes the
 * children bind at once. hasPendingBindings and setLifecycleOwner likewise reach all three
 * children.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDrawedGiftsBindingImpl extends LayoutDrawedGiftsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the mapBindings count; slot 0, the root, lists three includes of
        // item_wheel_gift placed at binding indices 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_wheel_gift", "item_wheel_gift", "item_wheel_gift"},
            new int[] {1, 2, 3},
            new int[] {cn.peldarel.avalon.R.layout.item_wheel_gift,
                cn.peldarel.avalon.R.layout.item_wheel_gift,
                cn.peldarel.avalon.R.layout.item_wheel_gift});
        sViewsWithIds = null;
    }
    @NonNull
    private final cn.peldarel.avalon.databinding.ItemWheelGiftBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final cn.peldarel.avalon.databinding.ItemWheelGiftBinding mboundView02;
    @NonNull
    private final cn.peldarel.avalon.databinding.ItemWheelGiftBinding mboundView03;

    public LayoutDrawedGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawedGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The include at index 1 is the first gift slot even though its field is mboundView0; the
        // LinearLayout root is mboundView01.
        this.mboundView0 = (cn.peldarel.avalon.databinding.ItemWheelGiftBinding) bindings[1];
        // Marks the child as contained by this binding, so the child is treated as part of this
        // binding's tree rather than as a separate root.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (cn.peldarel.avalon.databinding.ItemWheelGiftBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (cn.peldarel.avalon.databinding.ItemWheelGiftBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full rebind redraws every gift item's own views, not
        // only the data and visibility set from here.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tree counts as pending if any child still has dirty flags, even when this binding
        // has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: id of the "list" variable
        if (48 == variableId) {
            setList((java.util.List<cn.peldarel.avalon.data.HitGift>) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.List<cn.peldarel.avalon.data.HitGift> List) {
        this.mList = List;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners registered for id 48 hear of the change before the rebind is scheduled.
            notifyPropertyChanged(48);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // execute processBindings of any child data binders that need to respond
        // to owner lifecycle events
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags together means a setList that arrives during a bind
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.avalon.data.HitGift> list = mList;
        boolean listNotNull = false;
        boolean dataSizeInt2 = false;
        boolean dataSizeInt1 = false;
        boolean dataSizeInt0 = false;
        int size = 0;
        cn.peldarel.avalon.data.HitGift dataGetInt2 = null;
        cn.peldarel.avalon.data.HitGift data = null;
        cn.peldarel.avalon.data.HitGift dataGetInt1 = null;
        int dataSizeInt0Int0GoneInt0Visible = 0;
        int dataSizeInt2ViewGONEViewVISIBLE = 0;
        int dataSizeInt1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read list != null
            listNotNull = (list != null);
            // read list.size()
            size = listNotNull ? list.size() : 0;
            // read list.size() > 2
            dataSizeInt2 = (size) > (2);
            // read list.size() > 1
            dataSizeInt1 = (size) > (1);
            // read list.size() > 0
            dataSizeInt0 = (size) > (0);
            // Local branch bits record which elements exist: 0x8 (size > 2) allows get(2), 0x2000
            // (size > 1) allows get(1) and 0x200 (size > 0) allows get(0). For a two-item list,
            // size 2 sets 0x4 and 0x10, 0x80 and 0x2000, and 0x200 and 0x800, so get(0) and get(1)
            // are read and get(2) is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // 0 and 8 are the values of View.VISIBLE and View.GONE, so the first child follows
                // the same rule as the other two.
                dataSizeInt0Int0GoneInt0Visible = ((dataSizeInt0) ? (0) : (8));
                dataSizeInt2ViewGONEViewVISIBLE = ((dataSizeInt2) ? (View.VISIBLE) : (View.GONE));
                dataSizeInt1ViewGONEViewVISIBLE = ((dataSizeInt1) ? (View.VISIBLE) : (View.GONE));
        }

        // Gating each get on its size bit keeps the index within bounds; list is also checked for
        // null again.
        if (((dirtyFlags & 0x200L) != 0)) {

                if (list != null) {
                    // read list.get(0)
                    dataGetInt1 = list.get(0);
                }
        }
        if (((dirtyFlags & 0x2000L) != 0)) {

                if (list != null) {
                    // read list.get(1)
                    dataGetInt2 = list.get(1);
                }
        }
        if (((dirtyFlags & 0x8L) != 0)) {

                if (list != null) {
                    // read list.get(2)
                    data = list.get(2);
                }
        }
        // A child whose element is missing is bound to null data while its root is set GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (!dataSizeInt2) {
                data = null;
            }
            if (!dataSizeInt0) {
                dataGetInt1 = null;
            }
            if (!dataSizeInt1) {
                dataGetInt2 = null;
            }

            this.mboundView0.setData(dataGetInt1);
            this.mboundView0.getRoot().setVisibility(dataSizeInt0Int0GoneInt0Visible);
            this.mboundView02.setData(dataGetInt2);
            this.mboundView02.getRoot().setVisibility(dataSizeInt1ViewGONEViewVISIBLE);
            this.mboundView03.setData(data);
            this.mboundView03.getRoot().setVisibility(dataSizeInt2ViewGONEViewVISIBLE);
        }
        // Children bind right here, so their views change in the same pass as the visibility set
        // above instead of waiting for their own scheduled rebinds.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
