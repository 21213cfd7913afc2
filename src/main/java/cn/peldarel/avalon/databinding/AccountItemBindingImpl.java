/*
 * Fills an account row from the bound UserBase and from the user held by AccountManager. setData
 * and changes on the observed user set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views they touch. Bit 0x1
 * marks a user change, 0x2 a new row item and 0x4 a full refresh. The row embeds add_account_item
 * as a child binding, which is reset, counted as pending and run together with this one.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AccountItemBindingImpl extends AccountItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots; slot 5 holds the add_account_item binding included inside slot 0, the root
        // LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"add_account_item"},
            new int[] {5},
            new int[] {cn.peldarel.avalon.R.layout.add_account_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cn.peldarel.avalon.databinding.AddAccountItemBinding mboundView01;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            
            , (android.widget.TextView) bindings[3]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.avalon.databinding.AddAccountItemBinding) bindings[5];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the tags mapBindings left marks these views as bound; setRootTag then tags the
        // root with this binding so bind() can find it again.
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is reset too, since executeBindings ends by running only the child's pending
        // work.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setData announces through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not in this layout.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.UserBase Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 checks in executeBindings, so a new item refreshes
            // portrait, nickname, visibilities and the self marker.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountManagerGetInstUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountManagerGetInstUser(cn.peldarel.avalon.data.User AccountManagerGetInstUser, int fieldId) {
        // Only property id 0 counts: it sets 0x1 and returns true so a rebind is requested; other
        // ids are ignored.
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
            // Snapshot and clear under the lock so bits set by a setter after this point start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User accountManagerGetInstUser = null;
        cn.peldarel.avalon.data.UserBase accountManagerGetInstUserUserBase = null;
        java.lang.String dataPortraitUrl = null;
        java.lang.String dataNickName = null;
        cn.peldarel.avalon.data.UserBase data = mData;
        int dataAvalonId = 0;
        int userAvalonId = 0;
        boolean isSelf = false;
        boolean hasData = false;
        int selfVisibility = 0;
        int addAccountVisibility = 0;
        int dataVisibility = 0;

        // Any of 0x1, 0x2 or 0x4 re-reads the user because the self check needs both ids; a user
        // change alone (0x1) enters here but fails the 0x6 check below.
        if ((dirtyFlags & 0x7L) != 0) {

                // read AccountManager.getInst().getUser()
                accountManagerGetInstUser = cn.peldarel.avalon.manager.AccountManager.getInst().getUser();
                // Observes the returned User as local field 0, so its changes arrive through
                // onFieldChange with localFieldId 0.
                updateRegistration(0, accountManagerGetInstUser);

                if (accountManagerGetInstUser != null) {
                    accountManagerGetInstUserUserBase = accountManagerGetInstUser.getUserBase();
                }
                // Each id stays 0 when its source object is null.
                if (data != null) {
                    dataAvalonId = data.avalonId;
                }
                if (accountManagerGetInstUserUserBase != null) {
                    userAvalonId = accountManagerGetInstUserUserBase.avalonId;
                }

                // the item belongs to the logged-in account
                isSelf = userAvalonId == dataAvalonId;
                if (isSelf) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                selfVisibility = isSelf ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.portraitUrl
                        dataPortraitUrl = data.portraitUrl;
                        // read data.nickName
                        dataNickName = data.nickName;
                    }

                    hasData = data != null;
                    if (hasData) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }

                    // an empty item shows the add-account entry instead of a user
                    addAccountVisibility = hasData ? View.GONE : View.VISIBLE;
                    dataVisibility = hasData ? View.VISIBLE : View.GONE;
            }
        }

        // Portrait, nickname and the swap between user views and the add-account entry depend only
        // on the item, so a user change alone (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.getRoot().setVisibility(addAccountVisibility);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataPortraitUrl);
            this.mboundView1.setVisibility(dataVisibility);
            this.mboundView2.setVisibility(dataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, dataNickName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The self marker depends on both the item and the user, so any dirty bit
                // refreshes it.
                this.mboundView4.setVisibility(selfVisibility);
        }
        // Runs the included layout's pending bindings after this layout's, on every pass.
        executeBindingsOn(mboundView01);
    }
}
