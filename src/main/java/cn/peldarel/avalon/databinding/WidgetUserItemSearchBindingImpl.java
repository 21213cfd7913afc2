/*
 * Binds a user record onto a row layout: the portrait goes into head through BBImageLoader, the
 * nickname and an "ID:" label into text views, a boy or girl icon is picked from the sex field,
 * and the LinearLayout is hidden when there is no user. Setters and change callbacks only set bits
 * in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits and writes to the views. Bit 0x1 tracks the user and bit 0x2 the one-time listener setup,
 * and either one refreshes every user-driven view. A click on the row passes the user held at
 * click time to MainRouter.INSTANCE.gotoProfilePage.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.BR;
import cn.peldarel.avalon.R;

public class WidgetUserItemSearchBindingImpl extends WidgetUserItemSearchBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views reached only by id, so every
     * view is found through its binding tag.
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
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings collects 5 views into the array by binding index: 0 a LinearLayout, 1 the
     * portrait, 2 the nickname view, 3 the sex icon and 4 the ID label.
     */
    public WidgetUserItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetUserItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setUser registers the user in slot 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find the view.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so the base class can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Field initialisers run before this body, so mDirtyFlags starts with every bit set and
        // invalidateAll then replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops the user bit. Because 0x2 lies inside the 0x3 mask that
        // executeBindings tests, the next pass still rewrites every view and also re-attaches the
        // click listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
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
        // 88 is the same id that setUser passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves the change registration in slot 0 from the previous user to this one, so
        // onFieldChange hears only from the new object.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set before the notification and the rebind request, so the scheduled pass
        // sees the new user.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only a whole-object change (BR._all) marks the user dirty. A change reported for a
        // single property returns false and leaves the views as they are.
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
        // The flags are copied and cleared in one locked step, so a bit set during this pass is
        // kept for the following pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPortraitUrl = null;
        java.lang.String iDUserAvalonIdInteger = null;
        cn.peldarel.avalon.data.User user = mUser;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeBoy13AndroidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeGirl13 = null;
        int userVisibility = 0;
        java.lang.String userAvalonIdInteger = null;
        boolean userSexInt1 = false;
        int userUserBaseAvalonIdInteger = 0;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        java.lang.String userUserBaseNickName = null;
        int userSex = 0;
        boolean userJavaLangObjectNull = false;

        // Bit 0x1 (user) or 0x2 (initial setup) recomputes every user-driven value.
        if ((dirtyFlags & 0x3L) != 0) {



                // read user == null
                userJavaLangObjectNull = (user) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no user, userBase stays null and the defaults remain: avalonId 0, sex 0,
                // and a null nickname and portrait.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                // read (user == null) ? View.GONE : View.VISIBLE
                userVisibility = ((userJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Example: avalonId 4021 with sex 1 gives the label "ID:4021" and icon_home_boy_13. A
            // null user gives "ID:0", icon_home_girl_13 (since 0 is not 1) and a GONE mboundView0.
            if(userUserBase != null) {
                // read user.userBase.avalonId
                userUserBaseAvalonIdInteger = userUserBase.avalonId;
                // read user.userBase.sex
                userSex = userUserBase.sex;
                // read user.userBase.nickName
                userUserBaseNickName = userUserBase.nickName;
                // read user.userBase.portraitUrl
                userPortraitUrl = userUserBase.portraitUrl;
            }


                // read String.valueOf(user.userBase.avalonId)
                userAvalonIdInteger = java.lang.String.valueOf(userUserBaseAvalonIdInteger);


                // read user.userBase.sex == 1
                userSexInt1 = (userSex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userSexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("ID:") + (String.valueOf(user.userBase.avalonId))
                iDUserAvalonIdInteger = ("ID:") + (userAvalonIdInteger);


                // read (user.userBase.sex == 1) ? @drawable/icon_home_boy_13 : @drawable/icon_home_girl_13
                androidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeBoy13AndroidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeGirl13 = ((userSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_home_boy_13)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_home_girl_13)));

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {


            // Every view in this block is written in one go, with null values too when there is no
            // user.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, userPortraitUrl);
            this.mboundView0.setVisibility(userVisibility);
            this.mboundView2.setText(userUserBaseNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeBoy13AndroidxAppcompatContentResResourcesGetDrawableMboundView3AndroidContentContextIntJavaLangAnnotationR_drawableIconHomeGirl13);
            this.mboundView4.setText(iDUserAvalonIdInteger);
        }
        // Only bit 0x2 attaches the listener, which happens on the first pass and after
        // invalidateAll; setUser alone never re-attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        cn.peldarel.avalon.data.User user = mUser;


        // mUser is read when the click happens, so the click sends whichever user is set then,
        // possibly null. Nothing happens while MainRouter.INSTANCE is null.
        if (cn.peldarel.avalon.router.MainRouter.INSTANCE != null) {
            cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoProfilePage(this.getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.userBase.sex == 1 ? @drawable/icon_home_boy_13 : @drawable/icon_home_girl_13
        flag 3 (0x8L): user.userBase.sex == 1 ? @drawable/icon_home_boy_13 : @drawable/icon_home_girl_13
        flag 4 (0x10L): user == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): user == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
