/*
 * Loads the portrait of data.user.userBase into an image view for a chat row; the three text views
 * are not touched here. setData stores the ChatData, sets a dirty bit and asks for a rebind.
 * executeBindings then walks data, user and userBase, tolerating a null at any step, and passes
 * the portrait URL to BBImageLoader.loadImage. The User found along the way is watched in observed
 * slot 0, so a change it reports marks it dirty and reloads the image on the next pass.
 * mDirtyFlags is accessed under the instance lock in each of these methods.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WidgetChatBindingImpl extends WidgetChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids. Slot 1 is missing from this table, yet the constructor reads
        // it as the BBImageView, so that view is mapped without an id here.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.last_message, 3);
        sViewsWithIds.put(R.id.last_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;

    public WidgetChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 for data.user in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 23 is accepted; other ids return false and leave data unchanged.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.ChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.ChatData Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks data dirty before notifying listeners and requesting the rebind, so the pass
            // that follows sees the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification marks the user dirty; a change to any single named
            // property returns false and leaves the flags unchanged.
            case cn.peldarel.avalon.BR._all: {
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
            // Copies and clears the flags in one locked step, so bits set by another thread during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.ChatData data = mData;
        java.lang.String dataUserUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        cn.peldarel.avalon.data.User dataUser = null;

        // 0x7L covers all three flags. For example, after setData alone the flags are 0x2L, 0x2L &
        // 0x7L is 2, and so the chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.user;
                    }
                    // Runs even when dataUser is null, which drops any User watched in slot 0 from
                    // an earlier pass.
                    updateRegistration(0, dataUser);

                    if (dataUser != null) {
                        // read data.user.userBase
                        dataUserUserBase = dataUser.getUserBase();
                    }

                    if (dataUserUserBase != null) {
                        // read data.user.userBase.portraitUrl
                        dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The URL is null whenever data, user or userBase is null, and loadImage is still
            // called with it.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
