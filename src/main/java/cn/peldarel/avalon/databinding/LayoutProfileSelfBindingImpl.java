/*
 * Binds the profile screen layout, which includes a header sub-layout and a list sub-layout, from
 * two variables: a ProfileFragment handler and a User. Setters and observed changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * object lock, so a setter called during a pass is kept for the next pass instead of being lost.
 * The handler becomes click listeners on the settings row and the edit text and is passed to the
 * list binding. The user is passed to both included bindings, and their own pending work runs at
 * the end of every pass.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class LayoutProfileSelfBindingImpl extends LayoutProfileSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the count passed to mapBindings: slot 0 is the root, 1 the
        // FrameLayout, 2 the edit text, 3 the settings row, 4 and 5 the included header and list
        // bindings, and 6 the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The list layout is included directly under slot 0 and its binding lands in slot 5; the
        // header layout sits under slot 1 and its binding lands in slot 4.
        sIncludes.setIncludes(0, new String[] {"widget_profile_list"}, new int[] {5}, new int[] {R.layout.widget_profile_list});
        sIncludes.setIncludes(1, new String[] {"widget_profile_header"}, new int[] {4}, new int[] {R.layout.widget_profile_header});
        sViewsWithIds = new SparseIntArray();
        // This view takes no part in executeBindings; it is only located by id so the base class
        // can expose it, and it lands in slot 6.
        sViewsWithIds.put(R.id.whisper, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnEditClickAndroidViewViewOnClickListener;

    public LayoutProfileSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.peldarel.avalon.databinding.WidgetProfileListBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included header binding to this parent binding; the list binding is linked the
        // same way two lines below.
        setContainedBinding(this.profileHead);
        this.tvEdit.setTag(null);
        setContainedBinding(this.widgetList);
        setRootTag(root);
        // Marking everything dirty at construction makes the first pass bind every view, even if
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no variable uses, so it means "everything changed"; it lies
                // inside both masks in executeBindings, 0x18 and 0x12.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so executeBindingsOn rebinds their views
        // in the same pass.
        profileHead.invalidateAll();
        widgetList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting on this binding
        // also waits for the header and the list.
        if (profileHead.hasPendingBindings()) {
            return true;
        }
        if (widgetList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones that setHandler and setUser pass to notifyPropertyChanged; any
        // other id returns false to show that this layout has no such variable.
        if (11 == variableId) {
            setHandler((cn.peldarel.avalon.profile.ProfileFragment) variable);
        }
        else if (29 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.peldarel.avalon.profile.ProfileFragment Handler) {
        // The handler is not observed, so only a new call to this setter sets bit 0x8.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Registering the user under local id 1 routes its property changes to onChangeUser, which
        // sets the same 0x2 bit as this setter.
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
        // Forwarding keeps both included bindings on the same lifecycle owner as this one.
        profileHead.setLifecycleOwner(lifecycleOwner);
        widgetList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration, and each case casts to the
        // type registered under it. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHead((cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 2 :
                return onChangeWidgetList((cn.peldarel.avalon.databinding.WidgetProfileListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHead(cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding ProfileHead, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false, so no rebind follows.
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
    private boolean onChangeWidgetList(cn.peldarel.avalon.databinding.WidgetProfileListBinding WidgetList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, bits set by setters while
            // this pass runs are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.profile.ProfileFragment handler = mHandler;
        cn.peldarel.avalon.data.User user = mUser;
        OnClickListenerImpl handlerOnSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnEditClickAndroidViewViewOnClickListener = null;

        // The mask 0x18 covers the handler (0x8) or a full invalidation (0x10). After setUser
        // alone the flags are 0x2, and 0x2 & 0x18 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null handler both locals stay null, so the views below get null listeners
                // and the list binding gets a null handler.
                if (handler != null) {
                    // read handler::onSettingClick
                    handlerOnSettingClickAndroidViewViewOnClickListener = ((mHandlerOnSettingClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSettingClickAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::onEditClick
                    handlerOnEditClickAndroidViewViewOnClickListener = ((mHandlerOnEditClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnEditClickAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(handlerOnSettingClickAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(handlerOnEditClickAndroidViewViewOnClickListener);
            this.widgetList.setHandler(handler);
        }
        // The mask 0x12 covers the user (0x2) or a full invalidation. For flags 0x2 the test is
        // nonzero, so the user is sent to both included bindings.
        if ((dirtyFlags & 0x12L) != 0) {

            this.profileHead.setUser(user);
            this.widgetList.setUser(user);
        }
        // The included bindings run last and on every pass, so values just set on them are applied
        // now rather than waiting for their own rebind.
        executeBindingsOn(profileHead);
        executeBindingsOn(widgetList);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.profile.ProfileFragment value;
        /**
         * Each listener is cached in a field and reused across passes, and setValue swaps the
         * handler it calls. A null handler returns null, so no listener is attached when there is
         * nothing to call.
         */
        public OnClickListenerImpl setValue(cn.peldarel.avalon.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards the clicked view to onEditClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.profile.ProfileFragment value;
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileHead
        flag 1 (0x2L): user
        flag 2 (0x4L): widgetList
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
