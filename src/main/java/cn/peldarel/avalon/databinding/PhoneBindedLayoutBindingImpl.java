/*
 * Concrete binding for phone_binded_layout that shows the bound user's phone number in the text
 * view at slot 1. setUser stores the user, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and walks user to its
 * user base to read telNum, falling back to null at any missing link. It then writes the result to
 * mboundView1. updatePhone carries no expression and is located by id only.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the phone_binded_layout layout; views the code uses are found by id.
 * Dirty bits: 0x1 is user, 0x2 forces every binding. The bound number shows in mboundView1.
 */
public class PhoneBindedLayoutBindingImpl extends PhoneBindedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is looked up by id; slot 1 carries an expression and is found through its
        // binding tag.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.update_phone, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the text view that receives the number; it is private because only the binding writes
     * to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public PhoneBindedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the number text at 1 and updatePhone at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneBindedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag once the view has been assigned.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so the first pass writes the number even if setUser has
                // not been called.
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
        // Any other id leaves the binding unchanged and returns false.
        if (cn.peldarel.avalon.BR.user == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2 force bit set.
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
        // Read once, after the flags are cleared; a setUser arriving later sets 0x1 again and
        // triggers another pass.
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.String userUserBaseTelNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Guards both a null user and a null user base; for example, a user whose
                // getUserBase() returns null leaves the value null.
                if (user != null && user.getUserBase() != null) {
                    userUserBaseTelNum = user.getUserBase().telNum;
                }
            // Runs whenever either bit is set, so even a null result is written, replacing the
            // previously shown number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUserBaseTelNum);
        }
    }
}
