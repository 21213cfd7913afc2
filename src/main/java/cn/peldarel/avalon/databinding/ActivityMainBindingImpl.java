/*
 * Binds the main activity layout: a LinearLayout root that holds an included bottom-tab layout and
 * a FixedViewPager, with no variables of its own. The static tables tell mapBindings where each
 * view lands in the bindings array. The private constructor casts those slots into the superclass
 * fields and registers the included tab binding as local field 0, so changes in it mark this
 * binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to that tab binding, and mDirtyFlags, guarded by this object's lock, tracks what still
 * needs binding.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included widget_bottom_tab binding attached under
        // slot 0, and 2 is the view pager found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_bottom_tab"},
            new int[] {1},
            new int[] {cn.peldarel.avalon.R.layout.widget_bottom_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.view_pager, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 3 objects, which the
        // private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the included tab binding is the one
        // that fills it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.avalon.databinding.WidgetBottomTabBinding) bindings[1]
            , (cn.peldarel.widget.FixedViewPager) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find the root view.
        this.activityMain.setTag(null);
        setContainedBinding(this.tabs);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views; this replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it instead of OR-ing also drops a
                // pending 0x1, which is harmless because executeBindings treats every bit the same
                // way.
                mDirtyFlags = 0x2L;
        }
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work still waiting in this binding or in the included tab binding both count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((cn.peldarel.avalon.databinding.WidgetBottomTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(cn.peldarel.avalon.databinding.WidgetBottomTabBinding Tabs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records that the included tab binding changed; returning true tells the
                        // base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a bit set by another thread while
            // binding runs survives to the next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.databinding.WidgetBottomTabBinding tabs = this.tabs;
        // Lets the included tab binding run its own pending bindings, which is all this layout
        // binds.
        executeBindingsOn(tabs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabs
        flag 1 (0x2L): null
    flag mapping end*/
}
