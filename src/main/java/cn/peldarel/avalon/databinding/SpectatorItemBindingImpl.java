/*
 * Binds a User to a spectator row, a portrait image plus a nickname, and forwards clicks on the
 * portrait to a GameCallback. setUser sets dirty bit 0x1, setCallback sets 0x2, and invalidateAll
 * sets 0x4. executeBindings rereads the user's base only for 0x1 or 0x4, and attaches the click
 * listener only for 0x4. A click works with whatever mUser and mCallback hold at that moment, not
 * with values captured during binding.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.game.GameCallback;
import cn.peldarel.imageloader.BBImageLoader;

public class SpectatorItemBindingImpl extends SpectatorItemBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because there are no included layouts and no id-only views: all
        // three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public SpectatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array to the root FrameLayout, the portrait and the nickname text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpectatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x5 test and the 0x4 test, so a full rebind refreshes the text
            // and image and also attaches the listener.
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
        // Each id is routed to its own setter. An unknown id returns false without changing
        // anything.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (18 == variableId) {
            setCallback((cn.peldarel.avalon.game.GameCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Only the User is registered for change callbacks, in slot 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setCallback(@Nullable cn.peldarel.avalon.game.GameCallback Callback) {
        // The callback is not registered. Its bit 0x2 matches none of the tests in
        // executeBindings, so setting it changes no view and only affects later clicks.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        // Only field id 0 marks the user dirty. Other ids return false and request no rebind.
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
            // The snapshot and clear happen under the lock, so bits set during the pass trigger
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBase userBase = null;
        User user = mUser;
        String userBaseNickName = null;
        String userBasePortraitUrl = null;
        GameCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {
            // read user.getUserBase()
            userBase = user != null ? user.getUserBase() : null;
            if (userBase != null) {
                // read user.userBase.nickName
                userBaseNickName = userBase.nickName;
                // read user.userBase.portraitUrl
                userBasePortraitUrl = userBase.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BBImageLoader.loadImage(this.mboundView1, userBasePortraitUrl);
            TextViewBindingAdapter.setText(this.mboundView2, userBaseNickName);
        }
        // The listener is attached only on full invalidation. Because it looks values up at click
        // time, later user or callback changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        cn.peldarel.avalon.data.User user = mUser;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        cn.peldarel.avalon.game.GameCallback callback = mCallback;

        // With no callback the click does nothing. A null user is passed to onUserSelect as is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onUserSelect(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
