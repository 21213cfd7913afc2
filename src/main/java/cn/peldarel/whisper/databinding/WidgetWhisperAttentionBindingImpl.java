/*
 * Binds a User to one ImageButton. The button is hidden when the user's follow record reports a
 * nonzero hasFollow or when the user is the current one, and shown otherwise. A click passes the
 * user to ProfileModule's attentionUser. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and recomputes the
 * visibility. Observer slot 0 watches the User and slot 1 watches its UserFollow, which is
 * registered again on every rebind.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.whisper.BR;

public class WidgetWhisperAttentionBindingImpl extends WidgetWhisperAttentionBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetWhisperAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views to collect; with no includes and no id map, bindings[0] is
        // the root ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetWhisperAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for user and 1 for user.userFollow.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ImageButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback21 exists, because the first executeBindings attaches it when
        // bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes executeBindings redo every
                // value and also reattach the click listener.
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
        // Only the user variable is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.user == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Registering slot 0 first sends later property changes of this User to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number passed to updateRegistration.
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFollow) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserUserFollow(cn.peldarel.avalon.data.UserFollow UserFollow, int fieldId) {
        // Only a whole-object notification counts; a notification for a single field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.UserFollow userFollow = null;
        int userFollowHasFollow = 0;
        boolean userHasFollow = false;
        int userIsSelf = 0;
        boolean userIsSelfBoolean = false;
        int userIsSelfViewGONEViewVISIBLE = 0;
        int userHasFollowViewGONEUserIsSelfViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.userFollow
                    userFollow = user.getUserFollow();
                }
                // This is called even with null, which drops the observer on any previous follow
                // object.
                updateRegistration(1, userFollow);


                if (userFollow != null) {
                    // read userFollow.hasFollow
                    userFollowHasFollow = userFollow.getHasFollow();
                }


                // read userFollow.hasFollow != 0
                userHasFollow = (userFollowHasFollow) != (0);
            // Bits 0x8 and 0x10 are set only in the local copy, to choose a branch; 0x8 means "not
            // following", so isSelf still has to be read.
            if((dirtyFlags & 0x7L) != 0) {
                if(userHasFollow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isSelf is read only when not following, because a followed user's button is GONE either
        // way.
        if ((dirtyFlags & 0x8L) != 0) {



                if (user != null) {
                    // read user.isSelf
                    userIsSelf = user.isSelf();
                }


                // read user.isSelf != 0
                userIsSelfBoolean = (userIsSelf) != (0);
            if((dirtyFlags & 0x8L) != 0) {
                if(userIsSelfBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read user.isSelf != 0 ? View.GONE : View.VISIBLE
                userIsSelfViewGONEViewVISIBLE = ((userIsSelfBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read userFollow.hasFollow != 0 ? View.GONE : (user.isSelf != 0 ? View.GONE : View.VISIBLE)
                userHasFollowViewGONEUserIsSelfViewGONEViewVISIBLE = ((userHasFollow) ? (View.GONE) : (userIsSelfViewGONEViewVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, not on every user change.
            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(userHasFollowViewGONEUserIsSelfViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        cn.peldarel.avalon.data.User user = mUser;
        // ProfileModule.get() != null
        boolean profileModuleGetJavaLangObjectNull = false;



        cn.peldarel.avalon.modules.ProfileModule.get();
        profileModuleGetJavaLangObjectNull = (cn.peldarel.avalon.modules.ProfileModule.get()) != (null);
        // When ProfileModule.get() returns null, the click does nothing; the user is passed even
        // if it is null.
        if (profileModuleGetJavaLangObjectNull) {


            cn.peldarel.avalon.modules.ProfileModule.get().attentionUser(getRoot().getContext(), user);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): user
//   flag 1 (0x2L): user.userFollow
//   flag 2 (0x4L): null
//   flag 3 (0x8L): userFollow.hasFollow != 0 ? View.GONE : (user.isSelf != 0 ? View.GONE : View.VISIBLE)
//   flag 4 (0x10L): userFollow.hasFollow != 0 ? View.GONE : (user.isSelf != 0 ? View.GONE : View.VISIBLE)
//   flag 5 (0x20L): user.isSelf != 0 ? View.GONE : View.VISIBLE
//   flag 6 (0x40L): user.isSelf != 0 ? View.GONE : View.VISIBLE
// flag mapping end
