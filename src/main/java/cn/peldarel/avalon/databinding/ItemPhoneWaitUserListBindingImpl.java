/*
 * Fills one waiting-applicant row from a LivePostionUser: setData stores the value, sets bit 0x1
 * and requests a rebind, and executeBindings later follows data.user.userBase to pass the portrait
 * URL to the image loader and the nickname to the text view. The constructor maps the inflated
 * tree into a five-slot array. It keeps the three tagged views itself, hands the accept and reject
 * image views to the base class, then calls invalidateAll so the first pass always runs.
 * mDirtyFlags is shared between the setters and the binding pass, and it is only read or written
 * while holding the instance lock.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item_phone_wait_user_list layout: the applicant's portrait and nickname; accept and reject are found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class ItemPhoneWaitUserListBindingImpl extends ItemPhoneWaitUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots after the tagged ones:
        // accept takes slot 3 and reject slot 4. With the root at 0, the portrait at 1 and the
        // nickname at 2, that gives the five slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.accept, 3);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.reject, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemPhoneWaitUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPhoneWaitUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that the layout put on the view, so no stray
        // tag remains once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even if setData is never
        // called; with data still null, that pass hands null to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings, so no view is skipped.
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
        // Only the data variable is known. Any other id returns false, so a generic caller can
        // tell this layout lacks it, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.LivePostionUser Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full rebind, so calling invalidateAll and then setData before
            // the pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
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
            // Reading and clearing in one locked step means a setData from another thread either
            // lands before the read and is bound now, or lands after the clear and stays set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local so the whole pass works on a single value, even if
        // setData replaces it meanwhile.
        cn.peldarel.avalon.data.LivePostionUser data = mData;
        cn.peldarel.avalon.data.User dataUser = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataUserUserBaseNickName = null;

        // Either bit is enough: 0x1, 0x2 and 0x3 all give a non-zero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each link of data.user.userBase is null-checked in turn, so a null data, user or
                // userBase leaves both strings null instead of throwing.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }

                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }

                if (dataUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                    // read data.user.userBase.nickName
                    dataUserUserBaseNickName = dataUserUserBase.nickName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When any link was missing, the null URL and null nickname are still passed on, so
            // both views are updated on every pass.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserUserBaseNickName);
        }
    }
}
