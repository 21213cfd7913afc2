/*
 * Binds the search screen: it owns an included widget_user_item_search binding and forwards its
 * own user variable into it. setUser and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings passes the user down when either bit is set, then always runs the child's
 * pending bindings so the included row refreshes in the same pass. Pending state is the union of
 * this object's flags and the child's.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the activity_search layout; views the code uses are found by id.
 * Dirty bits: 0x1 is user, 0x2 forces every binding.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The found user's row (widget_user_item_search, slot 2) is included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // 0 is the index of the view that holds the include, 2 is the slot where mapBindings
        // stores the child binding instead of a view, and 3 is the total slot count passed to
        // mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"widget_user_item_search"},
            new int[] {2},
            new int[] {cn.peldarel.avalon.R.layout.widget_user_item_search});
        sViewsWithIds = new SparseIntArray();
        // The EditText gets index 1, matching the cast in the constructor.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.search, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.avalon.databinding.WidgetUserItemSearchBinding mboundView01;
    /**
     * All ones at first, so the binding reports pending work before invalidateAll sets it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.avalon.databinding.WidgetUserItemSearchBinding) bindings[2];
        // Marks the included binding as contained in this one before the first rebind is
        // requested.
        setContainedBinding(this.mboundView01);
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
        // A change made directly on the included row also counts as pending, even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.avalon.BR.user == variableId) {
            // Only BR.user is accepted; a value of another type throws ClassCastException at the
            // cast.
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // The field is stored before the bit is set, so the next pass forwards the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.user);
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
        cn.peldarel.avalon.data.User user = mUser;
        // Either the user bit 0x1 or the full-rebind bit 0x2 forwards the user, and a null user is
        // passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setUser(user);
        }
        // Runs outside the flag test so the child applies its own pending changes on every pass,
        // including ones made directly on it.
        executeBindingsOn(mboundView01);
    }
}
