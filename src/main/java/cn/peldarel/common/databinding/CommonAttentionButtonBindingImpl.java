/*
 * Concrete binding for the attention button: a single TextView root whose background, text, text
 * colour and visibility follow the bound User, and whose click asks the profile module to follow
 * that user. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock and re-applies
 * just the view properties whose inputs changed. The user is observed as local field 0 and its
 * userFollow as local field 1, so a hasFollow change inside the nested object also triggers a
 * refresh.
 */
package cn.peldarel.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserFollow;
import cn.peldarel.avalon.modules.ProfileModule;
import cn.peldarel.common.BR;
import cn.peldarel.common.R;
import cn.peldarel.common.generated.callback.OnClickListener;

public class CommonAttentionButtonBindingImpl extends CommonAttentionButtonBinding implements OnClickListener.Listener {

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
    private final TextView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public CommonAttentionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array. With no includes and no id map,
        // slot 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonAttentionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the user and 1 for user.userFollow, matching the
        // ids used with updateRegistration and in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts fully dirty so the first pass binds every property, including the click listener
        // that only flag 0x8 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls inside each mask executeBindings tests (0xf,
                // 0x9 and 0x8), so setting it alone refreshes every property.
                mDirtyFlags = 0x8L;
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
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves observation of slot 0 to the new user, so later changes on that object reach
        // onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies in both the 0xf and 0x9 masks, so a new user recomputes the follow
            // styling and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number selects the handler: 0 is the User registered in setUser, 1 the
                // UserFollow registered during executeBindings.
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeUserGetUserFollow((UserFollow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only a whole-object change (BR._all) marks the user dirty; notifications for single user
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetUserFollow(UserFollow UserFollowObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hasFollow) {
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
            // Copy and clear under the lock, so changes that arrive while binding land in a fresh
            // flag set and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int attentionVisibility = 0;
        int mUserFollowHasFollow = 0;
        Drawable attentionBgAndroidDrawableRectangeGreenMBoundView0ContextGetDrawableR_drawable_rectangeGrey = null;
        User user = mUser;
        String attentionAttentionString = null;
        UserFollow userFollow = null;
        boolean attentionHasFollow = false;
        boolean attentionIsSelf = false;
        int attentionTextColorMTextViewColorColor999999MTextViewColorGreen = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if (user != null) {
                // read user.userFollow
                userFollow = user.getUserFollow();
            }
            // Re-registers slot 1 on each pass so observation follows whichever userFollow the
            // user currently holds.
            updateRegistration(1, userFollow);


            if (userFollow != null) {
                // read userFollow.hasFollow
                mUserFollowHasFollow = userFollow.getHasFollow();
            }


            // read userFollow.hasFollow == 0
            attentionHasFollow = (mUserFollowHasFollow) == (0);
        // A missing user or userFollow leaves the count at 0, so the button shows the attention
        // text on a green background with green text. Example: hasFollow 1 makes the test false,
        // which picks color_999999, rectange_grey and has_attention.
        if ((dirtyFlags & 0xfL) != 0) {
            if (attentionHasFollow) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
            // read hasFollow ? @color/green : @color/color_999999
            attentionTextColorMTextViewColorColor999999MTextViewColorGreen = ((attentionHasFollow) ? (getColorFromResource(mboundView0, R.color.green)) : (getColorFromResource(mboundView0, R.color.color_999999)));


            // read hasFollow ? @drawable/rectange_green : @drawable/rectange_grey
            attentionBgAndroidDrawableRectangeGreenMBoundView0ContextGetDrawableR_drawable_rectangeGrey = ((AppCompatResources.getDrawable(mboundView0.getContext(), attentionHasFollow ? R.drawable.rectange_green : R.drawable.rectange_grey)));


            // read hasFollow ? @string/attention : @string/has_attention
            attentionAttentionString = ((attentionHasFollow) ? (mboundView0.getResources().getString(R.string.attention)) : (mboundView0.getResources().getString(R.string.has_attention)));
        }
        if ((dirtyFlags & 0x9L) != 0) {


            // read user.isSelf
            attentionIsSelf = ((user != null) ? (user.isSelf() != 0) : (false));
        if ((dirtyFlags & 0x9L) != 0) {
            if (attentionIsSelf) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read isSelf ? View.GONE : View.VISIBLE
            attentionVisibility = ((attentionIsSelf) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, attentionBgAndroidDrawableRectangeGreenMBoundView0ContextGetDrawableR_drawable_rectangeGrey);
            TextViewBindingAdapter.setText(this.mboundView0, attentionAttentionString);
            this.mboundView0.setTextColor(attentionTextColorMTextViewColorColor999999MTextViewColorGreen);
        }
        // mCallback1 reads mUser when clicked, so it is installed only on a full invalidation, not
        // on each user change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(attentionVisibility);
        }
    }
    /**
     * Handles clicks on the root view through mCallback1. The user is read at click time, so the
     * click passes whichever user is bound then, which may be null if none was set.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // user
        User user = mUser;
        // ProfileModule.get()
        cn.peldarel.avalon.modules.ProfileModuleApi profileModuleGet = null;


        profileModuleGet = ProfileModule.get();
        // ProfileModule.get() != null
        boolean profileModuleGetJavaLangObjectNull = (profileModuleGet) != (null);

        // When ProfileModule.get() returns null the click does nothing.
        if (profileModuleGetJavaLangObjectNull) {

            // Passes the root view's context together with the bound user.
            ProfileModule.get().attentionUser(this.getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.userFollow
        flag 2 (0x4L): user.userFollow.hasFollow
        flag 3 (0x8L): null
    flag mapping end*/
}
