/*
 * Fills a selectable user row: the portrait goes into head, the nickname into a text view, and the
 * checkbox image switches between iocn_select_green_n and iocn_select_green_s on the user's
 * mInnerIsSelect value. setUser and onChangeUser set bit 0x1 under a lock, and invalidateAll sets
 * 0x2. executeBindings then takes and clears those bits before writing the views. Tapping the
 * portrait, not the whole row, passes the user held at that moment to
 * MainRouter.INSTANCE.gotoProfilePage.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.BR;
import cn.peldarel.avalon.R;

public class WidgetUserItemShareBindingImpl extends WidgetUserItemShareBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all four views are found through
     * binding tags.
     */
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
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Indexes 0 to 3 are the LinearLayout, checkbox, head and the nickname view, in that order.
     */
    public WidgetUserItemShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetUserItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by setUser for the user object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds everything and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so this alone forces every user-driven view and
                // the listener to be rewritten.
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
        // Only id 88 is accepted; it is the id that setUser reports through notifyPropertyChanged.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Re-targets observation slot 0 to the new user before storing it and raising bit 0x1.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
        // Only BR._all counts. A change reported for one property is not picked up here and needs
        // setUser or a whole-object notification.
        if (fieldId == BR._all) {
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
        // Copy-and-clear under the lock, so bits set while the views are being written wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseNickName = null;
        boolean userMInnerIsSelect = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenNAndroidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenS = null;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves mInnerIsSelect false and userBase null, so the checkbox shows
                // iocn_select_green_s and the nickname and portrait are null.
                if (user != null) {
                    // read user.mInnerIsSelect
                    userMInnerIsSelect = user.getMInnerIsSelect();
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }
            // Example: mInnerIsSelect true picks iocn_select_green_n and false picks
            // iocn_select_green_s. The drawable is loaded with the checkbox's own context.
            if((dirtyFlags & 0x3L) != 0) {
                if(userMInnerIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (user.mInnerIsSelect) ? @drawable/iocn_select_green_n : @drawable/iocn_select_green_s
                androidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenNAndroidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenS = ((userMInnerIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.iocn_select_green_n)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.iocn_select_green_s)));
            if(userUserBase != null) {
                // read user.userBase.nickName
                userUserBaseNickName = userUserBase.nickName;
                // read user.userBase.portraitUrl
                userUserBasePortraitUrl = userUserBase.portraitUrl;
            }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {


            // All three views are written whenever bit 0x1 or 0x2 is set, null values included.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, androidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenNAndroidxAppcompatContentResResourcesGetDrawableCheckboxAndroidContentContextIntJavaLangAnnotationR_drawableIocnSelectGreenS);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, userUserBasePortraitUrl);
            this.mboundView3.setText(userUserBaseNickName);
        }
        // The portrait listener is attached only on the 0x2 pass; later setUser calls do not touch
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.head.setOnClickListener(mCallback26);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        cn.peldarel.avalon.data.User user = mUser;


        // The user is taken from mUser when the tap happens, so it may be null. With no
        // MainRouter.INSTANCE the tap does nothing.
        if (cn.peldarel.avalon.router.MainRouter.INSTANCE != null) {
            cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoProfilePage(this.getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.mInnerIsSelect ? @drawable/iocn_select_green_n : @drawable/iocn_select_green_s
        flag 3 (0x8L): user.mInnerIsSelect ? @drawable/iocn_select_green_n : @drawable/iocn_select_green_s
    flag mapping end*/
}
