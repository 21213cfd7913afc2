/*
 * Binds the settings screen layout to four variables: a SysInitData, a SettingActivity handler, a
 * User and a UserProfile. Each setter stores its variable, sets one bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later snapshots and clears those bits, recomputes
 * only the values whose bits are set and pushes them to the views. Bit 0x20 stands for a full
 * refresh and is part of every mask, so invalidateAll redraws everything, while the User and the
 * UserProfile's inner user are watched through observer slots 1 and 0. Eleven reusable click stubs
 * forward row taps to handler methods.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 0 to 14 are filled from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        // The title bar lands in slot 15, which the constructor hands to the superclass as the
        // TitleBar view.
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.cache_size, 16);
        sViewsWithIds.put(R.id.recommend_icon, 17);
        sViewsWithIds.put(R.id.recommend_title, 18);
        // Slot 19 is the highest used, which is why mapBindings is asked for 20 slots.
        sViewsWithIds.put(R.id.recommendSwitch, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mHandlerOnLogoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnPrivacyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnUnregisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnUserContactUsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnZizhiAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnUserAgreeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerOnBindPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlerOnClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerOnOnlineServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlerOnYouthModeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mHandlerOnSwitchAccountAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 20-element array with
     * views by slot, which the private constructor then unpacks.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings; each cast below must match the view type at that
     * slot in the layout, or construction fails with a ClassCastException.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots used by updateRegistration: slot 0 for the
        // profile's user and slot 1 for the bound User.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.Switch) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.widget.TitleBar) bindings[15]
            );
        // Clears the binding tags left on tagged views so they no longer look like unbound layout
        // markers.
        this.locationSwitch.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pushSwitch.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the dirty bits with 0x20. Since 0x20 is in every mask
     * checked by executeBindings, all values are recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change callbacks may write while
        // executeBindings reads it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a pass has been requested but not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is chosen by numeric id; the four ids accepted here
     * are the same ones each setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast assumes the caller passes the right type for the id; a mismatch throws
        // ClassCastException instead of returning false.
        if (82 == variableId) {
            setSysInit((cn.peldarel.avalon.data.SysInitData) variable);
        }
        else if (33 == variableId) {
            setHandler((cn.peldarel.avalon.setting.SettingActivity) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (91 == variableId) {
            setUserProfile((cn.peldarel.avalon.data.UserProfile) variable);
        }
        else {
            // Unknown ids are ignored and reported with false so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is watched: SysInitData is not registered for change callbacks, so edits
     * inside it show only after this setter is called again.
     */
    @Override
    public void setSysInit(@Nullable cn.peldarel.avalon.data.SysInitData SysInit) {
        this.mSysInit = SysInit;
        synchronized(this) {
            // Bit 0x4 selects the cancel-url visibility work in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable with id 82 changed.
        notifyPropertyChanged(82);
        // Asks for a rebind instead of binding at once, so several setter calls in a row can share
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.peldarel.avalon.setting.SettingActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Besides storing the reference, registers the User in observer slot 1 so later change
     * notifications from it reach onChangeUser.
     */
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Must happen before the dirty bit is set so the new object, not the old one, is the one
        // observed.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 drives both switch states in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * The UserProfile itself is not observed; only its inner user is, and that registration
     * happens inside executeBindings. A changed bolShowSwitchAccount shows only after this setter
     * is called again.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x10 covers the phone number text and the switch-account row visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Routes a change callback by observer slot: slot 0 is the profile's user, slot 1 the bound
     * User. Returning true asks the framework for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the object dirty; any other property id returns false, so no rebind is
     * scheduled for it.
     */
    private boolean onChangeUserProfileUser(cn.peldarel.avalon.data.User UserProfileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone triggers the telNum block (mask 0x31) but not the 0x30 block,
                    // so a change here refreshes the phone text without recomputing the
                    // switch-account visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the profile's user: only field id 0 counts, and it reuses bit 0x2 from setUser
     * so both paths refresh the switches.
     */
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter called during this pass sets
     * fresh bits and schedules another pass instead of being lost. Each block then works on a
     * local copy of the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once so every block in this pass sees the same objects
        // even if a setter runs meanwhile.
        cn.peldarel.avalon.data.SysInitData sysInit = mSysInit;
        cn.peldarel.avalon.setting.SettingActivity handler = mHandler;
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.UserProfile userProfile = mUserProfile;
        boolean userSettingClosePushNotEqualsOne = false;
        java.lang.String userProfileUserUserBaseTelNum = null;
        boolean userUserBaseBolHidePositionEqualsZero = false;
        cn.peldarel.avalon.data.AppConfig sysInitAppConfig = null;
        int sysInitAccountCancelUrlEmptyViewGONEViewVISIBLE = 0;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.User userProfileUser = null;
        OnClickListenerImpl handlerOnLogoutClickAndroidViewViewOnClickListener = null;
        cn.peldarel.avalon.data.UserBase userProfileUserUserBase = null;
        OnClickListenerImpl1 handlerOnPrivacyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnUnregisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnUserContactUsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnZizhiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerOnUserAgreeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 handlerOnBindPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 handlerOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 handlerOnOnlineServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 handlerOnYouthModeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 handlerOnSwitchAccountAndroidViewViewOnClickListener = null;
        int userProfileBolShowSwitchAccountEqualsOneViewVISIBLEViewGONE = 0;

        // Mask 0x24 runs for a new SysInitData or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {



                // Each step of the sysInit.appConfig.accountCancelUrl chain is null-checked, so a
                // missing link yields a null url instead of an exception.
                if (sysInit != null) {
                    // read sysInit.appConfig
                    sysInitAppConfig = sysInit.getAppConfig();
                }


                // read sysInit.appConfig.accountCancelUrl
                java.lang.String sysInitAppConfigAccountCancelUrl = null;
                if (sysInitAppConfig != null) {
                    sysInitAppConfigAccountCancelUrl = sysInitAppConfig.getAccountCancelUrl();
                }

                // read TextUtils.isEmpty(sysInit.appConfig.accountCancelUrl)
                boolean sysInitAppConfigAccountCancelUrlEmpty = android.text.TextUtils.isEmpty(sysInitAppConfigAccountCancelUrl);
                if((dirtyFlags & 0x24L) != 0) {
                    if(sysInitAppConfigAccountCancelUrlEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(sysInit.appConfig.accountCancelUrl) ? View.GONE : View.VISIBLE
                sysInitAccountCancelUrlEmptyViewGONEViewVISIBLE = ((sysInitAppConfigAccountCancelUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x28 runs for a new handler or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null handler this block is skipped and every listener stays null, so the
                // setOnClickListener calls later clear the rows' click handling.
                if (handler != null) {
                    // read handler::onLogoutClick
                    handlerOnLogoutClickAndroidViewViewOnClickListener = (((mHandlerOnLogoutClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnLogoutClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPrivacyClick
                    handlerOnPrivacyClickAndroidViewViewOnClickListener = (((mHandlerOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mHandlerOnPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnPrivacyClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUnregister
                    handlerOnUnregisterAndroidViewViewOnClickListener = (((mHandlerOnUnregisterAndroidViewViewOnClickListener == null) ? (mHandlerOnUnregisterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnUnregisterAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUserContactUsClick
                    handlerOnUserContactUsClickAndroidViewViewOnClickListener = (((mHandlerOnUserContactUsClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUserContactUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnUserContactUsClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onZizhi
                    handlerOnZizhiAndroidViewViewOnClickListener = (((mHandlerOnZizhiAndroidViewViewOnClickListener == null) ? (mHandlerOnZizhiAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnZizhiAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUserAgreeClick
                    handlerOnUserAgreeClickAndroidViewViewOnClickListener = (((mHandlerOnUserAgreeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUserAgreeClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnUserAgreeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onBindPhone
                    handlerOnBindPhoneAndroidViewViewOnClickListener = (((mHandlerOnBindPhoneAndroidViewViewOnClickListener == null) ? (mHandlerOnBindPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnBindPhoneAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClearClick
                    handlerOnClearClickAndroidViewViewOnClickListener = (((mHandlerOnClearClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerOnClearClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onOnlineService
                    handlerOnOnlineServiceAndroidViewViewOnClickListener = (((mHandlerOnOnlineServiceAndroidViewViewOnClickListener == null) ? (mHandlerOnOnlineServiceAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlerOnOnlineServiceAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onYouthModeClick
                    handlerOnYouthModeClickAndroidViewViewOnClickListener = (((mHandlerOnYouthModeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnYouthModeClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlerOnYouthModeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSwitchAccount
                    handlerOnSwitchAccountAndroidViewViewOnClickListener = (((mHandlerOnSwitchAccountAndroidViewViewOnClickListener == null) ? (mHandlerOnSwitchAccountAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mHandlerOnSwitchAccountAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x22 runs for a new User, a change notification from it, or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {


            // read user.userSetting
            cn.peldarel.avalon.data.UserSetting userUserSetting = null;
            if (user != null) {
                userUserSetting = user.getUserSetting();
                // read user.userBase
                userUserBase = user.getUserBase();
            }

            // read user.userSetting.closePush
            int userSettingClosePush = 0;
            if (userUserSetting != null) {
                userSettingClosePush = userUserSetting.getClosePush();
            }

            // read user.userBase.bolHidePosition
            int userUserBaseBolHidePosition = 0;
            if (userUserBase != null) {
                // Reads the field directly; a null user or userBase leaves the value at 0, which
                // shows location as enabled.
                userUserBaseBolHidePosition = userUserBase.bolHidePosition;
            }


            // read !(user.userSetting.closePush == 1)
            userSettingClosePushNotEqualsOne = (userSettingClosePush) != (1);
            // read user.userBase.bolHidePosition == 0
            userUserBaseBolHidePositionEqualsZero = (userUserBaseBolHidePosition) == (0);
        }
        // Mask 0x31 runs for a change inside the profile's user, a new UserProfile, or a full
        // refresh.
        if ((dirtyFlags & 0x31L) != 0) {


                if (userProfile != null) {
                    // read userProfile.user
                    userProfileUser = userProfile.getUser();
                }
                // Moves observer slot 0 onto the profile's current user on every pass, so changes
                // in that object reach onChangeUserProfileUser.
                updateRegistration(0, userProfileUser);


                if (userProfileUser != null) {
                    // read userProfile.user.userBase
                    userProfileUserUserBase = userProfileUser.getUserBase();
                }


                // A null profile, user or userBase leaves telNum null, which setText shows as
                // empty text.
                if (userProfileUserUserBase != null) {
                    // read userProfile.user.userBase.telNum
                    userProfileUserUserBaseTelNum = userProfileUserUserBase.telNum;
                }
            // The nested mask 0x30 leaves out bit 0x1, so this visibility is recomputed only for a
            // new UserProfile or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read userProfile.bolShowSwitchAccount
                    int userProfileBolShowSwitchAccount = 0;
                    if (userProfile != null) {
                        userProfileBolShowSwitchAccount = userProfile.getBolShowSwitchAccount();
                    }
                    // Defaults to 0 when the profile is null, which hides the switch-account row.
                    boolean userProfileBolShowSwitchAccountEqualsOne = (userProfileBolShowSwitchAccount) == (1);
                if((dirtyFlags & 0x30L) != 0) {
                    if(userProfileBolShowSwitchAccountEqualsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (userProfile.bolShowSwitchAccount == 1) ? View.VISIBLE : View.GONE
                userProfileBolShowSwitchAccountEqualsOneViewVISIBLEViewGONE = ((userProfileBolShowSwitchAccountEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Each row gets the listener computed above; rows 0 and 7 take no click handler in
            // this layout.
            this.logout.setOnClickListener(handlerOnLogoutClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnClearClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(handlerOnZizhiAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(handlerOnUnregisterAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnYouthModeClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnUserAgreeClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerOnPrivacyClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnOnlineServiceAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerOnBindPhoneAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(handlerOnSwitchAccountAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerOnUserContactUsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // setChecked from the binding adapters skips the call when the switch already has that
            // state, which avoids firing its change listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationSwitch, userUserBaseBolHidePositionEqualsZero);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, userSettingClosePushNotEqualsOne);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The unregister row (mboundView11) is both the onUnregister target and the row hidden
            // when no cancel url is set.
            this.mboundView11.setVisibility(sysInitAccountCancelUrlEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The switch-account row (mboundView8) is shown only when bolShowSwitchAccount is 1.
            this.mboundView8.setVisibility(userProfileBolShowSwitchAccountEqualsOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The binding adapter compares against the current text, so setting the same phone
            // number again does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userProfileUserUserBaseTelNum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler this stub forwards to; replaced on each pass that has bit 0x8 set.
         */
        private cn.peldarel.avalon.setting.SettingActivity value;
        /**
         * Returns this only for a non-null handler, so callers get a null listener otherwise.
         * executeBindings calls it only with a non-null handler.
         */
        public OnClickListenerImpl setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's logout method.
            this.value.onLogoutClick(arg0); 
        }
    }
    /**
     * Stub that sends taps on the switch-account row to onSwitchAccount.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl10 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            // Same null rule as the other stubs: null handler means null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchAccount(arg0); 
        }
    }
    /**
     * Stub that sends taps on the privacy row to onPrivacyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            // Stores the handler even when null, though the returned listener is then null and is
            // never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0); 
        }
    }
    /**
     * Stub that sends taps on the unregister row to onUnregister.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl2 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, which happens only after setValue received a non-null
            // handler.
            this.value.onUnregister(arg0); 
        }
    }
    /**
     * Stub that sends taps on the contact-us row to onUserContactUsClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl3 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through unchanged so the handler can tell the source.
            this.value.onUserContactUsClick(arg0); 
        }
    }
    /**
     * Stub that sends taps on row 10 to onZizhi.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl4 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's onZizhi method.
            this.value.onZizhi(arg0); 
        }
    }
    /**
     * Stub that sends taps on the user agreement row to onUserAgreeClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl5 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's user agreement method.
            this.value.onUserAgreeClick(arg0); 
        }
    }
    /**
     * Stub that sends taps on the bind-phone row to onBindPhone.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl6 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's bind-phone method.
            this.value.onBindPhone(arg0); 
        }
    }
    /**
     * Stub that sends taps on the clear-cache row to onClearClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl7 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's clear method.
            this.value.onClearClick(arg0); 
        }
    }
    /**
     * Stub that sends taps on the online-service row to onOnlineService.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl8 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's online-service method.
            this.value.onOnlineService(arg0); 
        }
    }
    /**
     * Stub that sends taps on the youth-mode row to onYouthModeClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.setting.SettingActivity value;
        public OnClickListenerImpl9 setValue(cn.peldarel.avalon.setting.SettingActivity value) {
            this.value = value;
            // Returns null for a null handler, matching every other stub's setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's youth-mode method.
            this.value.onYouthModeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
