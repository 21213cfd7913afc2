/*
 * Concrete binding for activity_profile_head: it maps five views, nests the header and list
 * bindings, pushes the bound User into both, and makes the ImageButton finish the handler
 * activity. Setters record changes as bits in mDirtyFlags and request a rebind; executeBindings
 * swaps the flags out under the lock and updates only what those bits cover. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all carry through to both included
 * bindings so they stay in step.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileHeadBindingImpl extends ActivityProfileHeadBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; each setIncludes call names the containing view's slot and the slot
        // its included binding fills: the list sits in slot 0 and fills slot 4, the header sits in
        // the FrameLayout at slot 1 and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_profile_list"},
            new int[] {4},
            new int[] {cn.peldarel.avalon.R.layout.widget_profile_list});
        sIncludes.setIncludes(1, 
            new String[] {"widget_profile_header"},
            new int[] {3},
            new int[] {cn.peldarel.avalon.R.layout.widget_profile_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.avalon.databinding.WidgetProfileListBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 header changed, 0x2 user, 0x4 handler, 0x8 full invalidate. Starting at all ones
     * keeps the binding pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange maps slot 0 to the header binding and slot 1 to the User
        // that setUser registers.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.avalon.databinding.WidgetProfileListBinding) bindings[4];
        // Linking a child binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.profileHead);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        profileHead.invalidateAll();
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
        if (profileHead.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 29 match the ids setHandler and setUser pass to notifyPropertyChanged; any other
        // id returns false.
        if (11 == variableId) {
            setHandler((cn.peldarel.avalon.profile.ProfileActivity) variable);
        }
        else if (29 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.peldarel.avalon.profile.ProfileActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings tests no handler bit; the click callback reads mHandler when the
            // click happens, so a new handler applies without rebinding views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves the observer in slot 1 from the old User to the new one, so later User changes
        // reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHead.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHead((cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHead(cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding ProfileHead, int fieldId) {
        // Only fieldId 0, data binding's id for a change to every property, marks the binding
        // dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.profile.ProfileActivity handler = mHandler;
        cn.peldarel.avalon.data.User user = mUser;
        // 0xa is 0x8 | 0x2, so the User goes to both included bindings after setUser, a User
        // change or a full invalidate. Example: a bare setHandler leaves 0x4, which fails this
        // test and the next.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView01.setUser(user);
            this.profileHead.setUser(user);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // Runs pending work in the children within this pass, so header and list are current when
        // this returns.
        executeBindingsOn(profileHead);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        cn.peldarel.avalon.profile.ProfileActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {






            handler.finish();
        }
    }
}
