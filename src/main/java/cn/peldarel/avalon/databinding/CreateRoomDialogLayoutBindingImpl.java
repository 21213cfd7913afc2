/*
 * Binds one AppConfig to the create-room dialog. setAppConfig stores the config and sets a dirty
 * bit, and executeBindings later reads the password-room fields and writes them into icon, pwdDesc
 * and the untagged text view mboundView3. The bits in mDirtyFlags, guarded by the instance lock,
 * are the only state shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
 * mapBindings runs inside the this(...) call, so every view slot is filled before any field is
 * assigned.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.AppConfig;

public class CreateRoomDialogLayoutBindingImpl extends CreateRoomDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are found by id and placed in slots 4 to 9 of the 10-slot
        // array that mapBindings fills. Slots 0 to 3 are the tagged views, so any new index must
        // be unique and below 10.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.password_room, 5);
        sViewsWithIds.put(R.id.voice_room, 6);
        sViewsWithIds.put(R.id.video_room, 7);
        sViewsWithIds.put(R.id.lancelot_room, 8);
        sViewsWithIds.put(R.id.card_assistant_room, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CreateRoomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one more than the highest slot used (9);
        // adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateRoomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the eight views in its own parameter order, not in slot
        // order. Slot 1 becomes icon and slot 2 becomes pwdDesc, the two base views whose tags are
        // cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // This removes the marker tags that mapBindings used to find the bound views.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pwdDesc.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from there again.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is replaced here by
        // the full-refresh bit 0x2 alone. The first executeBindings then writes every view even if
        // setAppConfig is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing them, because 0x2 by itself already
                // makes executeBindings redo all the work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass. The field only returns to 0 when
            // executeBindings takes the bits and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised, and it is routed to setAppConfig. Any other id returns
        // false, and a value that is not an AppConfig throws ClassCastException at the cast.
        if (8 == variableId) {
            setAppConfig((AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppConfig(@Nullable AppConfig AppConfig) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // config. A null config is allowed and is read later as 0 with null strings.
        this.mAppConfig = AppConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.AppConfig appConfig = mAppConfig;
        int appConfigBolCreatePwRoom = 0;
        boolean appConfigBolCreatePwRoomEqual1 = false;
        android.graphics.drawable.Drawable iconAndroidDrawableIconMimafangMimafanghDrawableIconMimafangiconAndroidDrawableIconMimafangm = null;
        java.lang.String appConfigPwRoomBtn = null;
        java.lang.String appConfigPwRoomBtnTips = null;

        // The mask 0x3 covers the appConfig bit and the full-refresh bit, so either a new config
        // or invalidateAll triggers the three reads and all five view writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config the defaults stay: bolCreatePwRoom is 0 and both strings are
                // null, which leads to the second branch below.
                if (appConfig != null) {
                    // read appConfig.pwRoomBtn
                    appConfigPwRoomBtn = appConfig.getPwRoomBtn();
                    // read appConfig.pwRoomBtnTips
                    appConfigPwRoomBtnTips = appConfig.getPwRoomBtnTips();
                    // read appConfig.bolCreatePwRoom
                    appConfigBolCreatePwRoom = appConfig.getBolCreatePwRoom();
                }
            // read (appConfig.bolCreatePwRoom) == (1)
            appConfigBolCreatePwRoomEqual1 = (appConfigBolCreatePwRoom) == (1);
            // This records in the local copy which side of the ternary applies: 0x8 when the value
            // equals 1 and 0x4 otherwise, as the flag mapping at the end lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(appConfigBolCreatePwRoomEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read appConfig.bolCreatePwRoom == 1 ? @drawable/icon_mimafang : @drawable/icon_mimafanghui
                iconAndroidDrawableIconMimafangMimafanghDrawableIconMimafangiconAndroidDrawableIconMimafangm = ((appConfigBolCreatePwRoomEqual1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_mimafang)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_mimafanghui)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, bolCreatePwRoom 1 gives icon_mimafang and enables mboundView3 and
            // pwdDesc. A value of 0 or 2, or a null config, gives icon_mimafanghui and disables
            // both views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidDrawableIconMimafangMimafanghDrawableIconMimafangiconAndroidDrawableIconMimafangm);
            this.mboundView3.setEnabled(appConfigBolCreatePwRoomEqual1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appConfigPwRoomBtnTips);
            this.pwdDesc.setEnabled(appConfigBolCreatePwRoomEqual1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdDesc, appConfigPwRoomBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appConfig
        flag 1 (0x2L): null
        flag 2 (0x4L): appConfig.bolCreatePwRoom == 1 ? @drawable/icon_mimafang : @drawable/icon_mimafanghui
        flag 3 (0x8L): appConfig.bolCreatePwRoom == 1 ? @drawable/icon_mimafang : @drawable/icon_mimafanghui
    flag mapping end*/
}
