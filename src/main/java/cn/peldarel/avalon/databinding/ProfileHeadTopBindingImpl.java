/*
 * Binds the profile header layout. It takes five variables: system init data, a headline item, a
 * user, a main-page flag and a user profile. Each change is recorded as a bit in mDirtyFlags, and
 * on the next rebind pass only the visibilities and child data that depend on those bits are
 * recomputed. Four included layouts are driven as child bindings: the partner section, the header
 * widget and the invite and exchange entrances. Invalidation, pending checks and the lifecycle
 * owner are forwarded to each child, and executeBindings pushes data into them before running
 * their own passes. Setters and field-change callbacks only set bits under the object lock and
 * request a rebind; views are written only in executeBindings.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class ProfileHeadTopBindingImpl extends ProfileHeadTopBinding {

    /**
     * Include table for mapBindings. For a parent view slot, it lists the layout name, the
     * bindings-array slot that receives the included binding, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, matching the count passed to mapBindings and the indices 0 to 10
        // that the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_profile_partner"},
            new int[] {10},
            new int[] {R.layout.include_profile_partner});
        // The header widget is included inside the view in slot 1 and lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"widget_profile_header"},
            new int[] {7},
            new int[] {R.layout.widget_profile_header});
        // Both entrances are included inside the view in slot 4 and land in slots 8 and 9.
        sIncludes.setIncludes(4, 
            new String[] {"invite_entrance", "exchange_entrance"},
            new int[] {8, 9},
            new int[] {R.layout.invite_entrance,
                R.layout.exchange_entrance});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * This view's visibility needs a coin amount, open invitation and the main page all at once.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Public entry point. mapBindings walks the root view and fills an 11-slot array, which the
     * private constructor unpacks.
     */
    public ProfileHeadTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileHeadTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids (0 to 5) are reserved, matching the cases in onFieldChange. Each
        // slot is cast to the concrete view or included-binding type the parent class stores.
        super(bindingComponent, root, 6
            , (cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding) bindings[10]
            , (cn.peldarel.avalon.databinding.ExchangeEntranceBinding) bindings[9]
            , (cn.peldarel.avalon.widget.HighmomentView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.avalon.databinding.InviteEntranceBinding) bindings[8]
            , (cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Included bindings are attached as children of this binding, and plain views have their
        // tag cleared once they are mapped.
        setContainedBinding(this.cp);
        setContainedBinding(this.exchangeEntrance);
        this.highmomentView.setTag(null);
        this.inputInvite.setTag(null);
        setContainedBinding(this.inviteEntrance);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.profileHead);
        this.tvEdit.setTag(null);
        // invalidateAll runs last, so every field is assigned before the first rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 means everything. It is contained in every mask tested in
                // executeBindings, so the next pass recomputes and writes all views. Assigning it
                // instead of OR-ing also drops the all-ones starting value.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, because their passes run inside this binding's
        // executeBindings.
        profileHead.invalidateAll();
        inviteEntrance.invalidateAll();
        exchangeEntrance.invalidateAll();
        cp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included bindings still has work. The
        // lock guards mDirtyFlags against setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHead.hasPendingBindings()) {
            return true;
        }
        if (inviteEntrance.hasPendingBindings()) {
            return true;
        }
        if (exchangeEntrance.hasPendingBindings()) {
            return true;
        }
        if (cp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter. An unknown id changes nothing and returns false,
        // so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (82 == variableId) {
            setSysInit((cn.peldarel.avalon.data.SysInitData) variable);
        }
        else if (36 == variableId) {
            setHighmoment((cn.peldarel.avalon.data.HeadLineNews) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (15 == variableId) {
            setBolMainPage((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setUserProfile((cn.peldarel.avalon.data.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own dirty bit under the lock, notifies with the same
     * id it accepts in setVariable, and schedules a rebind. The views change only in the later
     * executeBindings pass.
     */
    public void setSysInit(@Nullable cn.peldarel.avalon.data.SysInitData SysInit) {
        this.mSysInit = SysInit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setHighmoment(@Nullable cn.peldarel.avalon.data.HeadLineNews Highmoment) {
        this.mHighmoment = Highmoment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Unlike the other setters, this one registers the user under local field id 3. Later
        // changes reported for that object reach onFieldChange case 3 and set the same bit 0x8.
        updateRegistration(3, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setBolMainPage(@Nullable java.lang.Boolean BolMainPage) {
        this.mBolMainPage = BolMainPage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner this binding uses.
        profileHead.setLifecycleOwner(lifecycleOwner);
        inviteEntrance.setLifecycleOwner(lifecycleOwner);
        exchangeEntrance.setLifecycleOwner(lifecycleOwner);
        cp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered object to its handler by local field id. Each handler
        // marks its dirty bit only for fieldId 0 and returns whether a rebind is needed; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCp((cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding) object, fieldId);
            case 1 :
                return onChangeUserProfileUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 2 :
                return onChangeInviteEntrance((cn.peldarel.avalon.databinding.InviteEntranceBinding) object, fieldId);
            case 3 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 4 :
                return onChangeExchangeEntrance((cn.peldarel.avalon.databinding.ExchangeEntranceBinding) object, fieldId);
            case 5 :
                return onChangeProfileHead((cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCp(cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding CpObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the blocks that use userProfile.user, such as cp.setUser, without
     * reapplying the whole profile.
     */
    private boolean onChangeUserProfileUser(cn.peldarel.avalon.data.User UserProfileUserObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteEntrance(cn.peldarel.avalon.databinding.InviteEntranceBinding InviteEntranceObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User UserObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeEntrance(cn.peldarel.avalon.databinding.ExchangeEntranceBinding ExchangeEntranceObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHead(cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding ProfileHeadObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter called during this pass therefore
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        cn.peldarel.avalon.data.SysInitData sysInit = mSysInit;
        cn.peldarel.avalon.data.HeadLineNews highmoment = mHighmoment;
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.Boolean bolMainPage = mBolMainPage;
        cn.peldarel.avalon.data.UserProfile userProfile = mUserProfile;
        boolean bolOpenInvitation = false;
        boolean userIsSelf = false;
        boolean safeUnboxBolMainPage = false;
        int tvEditVisibility = 0;
        int inviteEntranceVisibility = 0;
        cn.peldarel.avalon.data.User userProfileUser = null;
        cn.peldarel.avalon.data.CpCabin cpCabin = null;
        int exchangeEntranceVisibility = 0;
        int mboundView5Visibility = 0;
        int inputInviteVisibility = 0;
        boolean cpCabinBolCP = false;
        int cpVisibility = 0;

        // Mask 0x740 covers sysInit, bolMainPage, userProfile and the full-invalidate bit, which
        // are the passes whose outputs use bolOpenInvitation. A null sysInit or appConfig counts
        // as 0, so the flag is false.
        if ((dirtyFlags & 0x740L) != 0) {
            cn.peldarel.avalon.data.AppConfig sysInitAppConfig = null;
            if (sysInit != null) {
                // read sysInit.appConfig
                sysInitAppConfig = sysInit.getAppConfig();
            }
            // read sysInit.appConfig.bolOpenInvitation == 1
            bolOpenInvitation = (sysInitAppConfig != null ? sysInitAppConfig.getBolOpenInvitation() : 0) == 1;
        }
        // Mask 0x508 covers user, bolMainPage or full invalidate. A null user reads as 0, so
        // isSelf is false.
        if ((dirtyFlags & 0x508L) != 0) {
            // read user.isSelf == 1
            userIsSelf = (user != null ? user.isSelf() : 0) == 1;
        }
        if ((dirtyFlags & 0x748L) != 0) {
            // A null bolMainPage unboxes to false, which hides every main-page-only entry.
            safeUnboxBolMainPage = androidx.databinding.ViewDataBinding.safeUnbox(bolMainPage);
            if ((dirtyFlags & 0x700L) != 0) {
                // Bit 0x800 marks a pass where bolMainPage is false. Only that case reads
                // cpCabin.bolCP below, because on the main page the partner section is shown
                // regardless.
                dirtyFlags |= safeUnboxBolMainPage ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                // the edit button is only shown on the own main page
                boolean showEdit = userIsSelf & safeUnboxBolMainPage;
                // For example, isSelf 1 with bolMainPage true gives VISIBLE, while a null
                // bolMainPage gives GONE whatever isSelf is.
                dirtyFlags |= showEdit ? 0x400000L : 0x200000L;
                tvEditVisibility = showEdit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                // The invite entrance needs bolOpenInvitation == 1 and the main page. It is
                // recomputed when sysInit or bolMainPage changes (mask 0x540).
                boolean showInviteEntrance = bolOpenInvitation & safeUnboxBolMainPage;
                dirtyFlags |= showInviteEntrance ? 0x4000L : 0x2000L;
                inviteEntranceVisibility = showInviteEntrance ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x742L) != 0) {
            // cpCabin is read here only when userProfile changed or on full invalidate, because it
            // feeds cp.setCpcabin below.
            if ((dirtyFlags & 0x600L) != 0 && userProfile != null) {
                // read userProfile.cpCabin
                cpCabin = userProfile.getCpCabin();
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (userProfile != null) {
                    // read userProfile.user
                    userProfileUser = userProfile.getUser();
                }
                // Registering local field 1 with the current userProfile.user makes
                // onChangeUserProfileUser follow the user object that is now shown.
                updateRegistration(1, userProfileUser);
            }
            if ((dirtyFlags & 0x740L) != 0) {
                // read userProfile.gainConvertCoinNum != null
                boolean hasGainConvertCoinNum = (userProfile != null ? userProfile.getGainConvertCoinNum() : null) != null;
                if ((dirtyFlags & 0x700L) != 0) {
                    boolean showExchangeEntrance = hasGainConvertCoinNum & safeUnboxBolMainPage;
                    dirtyFlags |= showExchangeEntrance ? 0x10000L : 0x8000L;
                    exchangeEntranceVisibility = showExchangeEntrance ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // All three conditions are needed. With a coin amount, bolOpenInvitation 1 and
                // bolMainPage true the view is VISIBLE; with a null sysInit the invitation flag is
                // false and it is GONE.
                boolean showMboundView5 = hasGainConvertCoinNum & bolOpenInvitation & safeUnboxBolMainPage;
                dirtyFlags |= showMboundView5 ? 0x1000000L : 0x800000L;
                mboundView5Visibility = showMboundView5 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read userProfile.bolShowInvite == 1
                boolean showInputInvite = ((userProfile != null ? userProfile.getBolShowInvite() : 0) == 1) & safeUnboxBolMainPage;
                dirtyFlags |= showInputInvite ? 0x40000L : 0x20000L;
                inputInviteVisibility = showInputInvite ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // cpCabin is read again here. On a change to bolMainPage alone, the 0x600 read above
            // was skipped and cpCabin is still null.
            if (userProfile != null) {
                // read userProfile.cpCabin
                cpCabin = userProfile.getCpCabin();
            }
            // read cpCabin.bolCP == 1
            cpCabinBolCP = (cpCabin != null ? cpCabin.getBolCP() : 0) == 1;
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // on the own main page the partner section is always shown, otherwise only for a cp
            boolean showCp = safeUnboxBolMainPage ? true : cpCabinBolCP;
            dirtyFlags |= showCp ? 0x100000L : 0x80000L;
            cpVisibility = showCp ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each view write is gated by the same mask its value was computed under. A skipped
        // computation therefore never writes the default 0, which is VISIBLE, over a real value.
        if ((dirtyFlags & 0x700L) != 0) {
            this.cp.getRoot().setVisibility(cpVisibility);
            this.exchangeEntrance.getRoot().setVisibility(exchangeEntranceVisibility);
            this.inputInvite.setVisibility(inputInviteVisibility);
        }
        // Data for the included bindings is pushed whenever userProfile changes, and the children
        // turn it into views in their own passes below.
        if ((dirtyFlags & 0x600L) != 0) {
            this.cp.setCpcabin(cpCabin);
            this.exchangeEntrance.setData(userProfile);
            this.inviteEntrance.setData(userProfile);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.cp.setUser(userProfileUser);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // This runs only for highmoment changes or a full invalidate (0x480), and the two
            // trailing arguments are passed as null.
            cn.peldarel.avalon.widget.HighmomentViewKt.bindData(this.highmomentView, highmoment, null, null);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.inviteEntrance.getRoot().setVisibility(inviteEntranceVisibility);
        }
        if ((dirtyFlags & 0x740L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The header widget gets the user only on user changes or a full invalidate (0x408).
            this.profileHead.setUser(user);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.tvEdit.setVisibility(tvEditVisibility);
        }
        // Children run after their data is set, so they show the new values in this same pass.
        executeBindingsOn(profileHead);
        executeBindingsOn(inviteEntrance);
        executeBindingsOn(exchangeEntrance);
        executeBindingsOn(cp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cp
        flag 1 (0x2L): userProfile.user
        flag 2 (0x4L): inviteEntrance
        flag 3 (0x8L): user
        flag 4 (0x10L): exchangeEntrance
        flag 5 (0x20L): profileHead
        flag 6 (0x40L): sysInit
        flag 7 (0x80L): highmoment
        flag 8 (0x100L): bolMainPage
        flag 9 (0x200L): userProfile
        flag 10 (0x400L): null
    flag mapping end*/
}
