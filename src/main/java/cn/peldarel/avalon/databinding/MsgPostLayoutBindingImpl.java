/*
 * Binds a LinearLayout root and two TextViews to a User and a hint string: the hint goes into the
 * first TextView, and the user's asset charge string goes into myCoin. Each setter stores its
 * value, sets a dirty bit under the object's lock and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The User is also
 * observed as local field 0, so a whole-object change on it sets the same bit as setUser.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MsgPostLayoutBindingImpl extends MsgPostLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MsgPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor reads as 0 the root, 1
        // the hint TextView and 2 myCoin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the User, at id 0, is registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.myCoin.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These are the same ids that the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (37 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves the observer at local field 0 to the new User, so later changes on that User reach
        // onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only field id 0 sets the user bit, and returning true lets the base class schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.String userAssetChargeStr = null;
        java.lang.String hint = mHint;
        cn.peldarel.avalon.data.UserAsset userAsset = null;

        // 0x5 means the user bit or a full refresh. A null user or userAsset leaves
        // userAssetChargeStr null, and myCoin receives that null. Example: after only setHint,
        // dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and 0x2 & 0x6 is not; only the hint is written.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.userAsset
                    userAsset = user.getUserAsset();
                }


                if (userAsset != null) {
                    // read user.userAsset.chargeStr
                    userAssetChargeStr = userAsset.getChargeStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setHint(hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCoin, userAssetChargeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
}
