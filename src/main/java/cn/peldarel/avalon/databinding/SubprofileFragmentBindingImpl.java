/*
 * Implements the subprofile binding. Its constructor collects the layout's 28 view slots, and four
 * of the five setters store their value, OR in a dirty bit and request a rebind. executeBindings
 * takes and clears those bits under the object's lock, derives values only for the groups whose
 * masks match, and writes them to views. Observer slot 0 watches the profile's nested user and
 * slot 1 watches the user, turning their change notices into bits 0x1 and 0x2. Visibilities use 8
 * (View.GONE) to hide and 0 (View.VISIBLE) to show.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class SubprofileFragmentBindingImpl extends SubprofileFragmentBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gift and wheel are found by their ids into slots 26 and 27; the other slotted views are
        // found through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift, 26);
        sViewsWithIds.put(R.id.wheel, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views with no public field; the number in each name is the view's index in the bindings
     * array.
     */
    @Nullable
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView14;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageButton mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageButton mboundView24;
    @Nullable
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @Nullable
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;

    /**
     * mapBindings walks the root and fills an array of 28 slots, indices 0 to 27, which the
     * private constructor unpacks.
     */
    public SubprofileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed on reserves observable slots 0 and 1, the ids used by updateRegistration and
     * onFieldChange.
     */
    private SubprofileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clears the binding tags used to find these views; gift and wheel are skipped because
        // they were found by id.
        this.charmNum.setTag(null);
        this.coinNum.setTag(null);
        this.debriseExchange.setTag(null);
        this.effects.setTag(null);
        this.gameLog.setTag(null);
        this.giftRecylerview.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.medal.setTag(null);
        this.medalRecylerview.setTag(null);
        this.noble.setTag(null);
        this.setting.setTag(null);
        // setRootTag lets the base bind find this binding from the root, and invalidateAll
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (51 == variableId) {
            setMedalList((cn.peldarel.avalon.data.MedalList) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (8 == variableId) {
            setAppConfig((cn.peldarel.avalon.data.AppConfig) variable);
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

    @Override
    public void setMedalList(@Nullable cn.peldarel.avalon.data.MedalList MedalList) {
        this.mMedalList = MedalList;
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves observer slot 1 to the new user, so later change notices from it arrive in
        // onFieldChange as case 1 and the old user stops being watched.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 belongs to the masks 0x42, 0x52 and 0x5a, so a new user refreshes the stats
            // row, the settings row and the effects and debris rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setAppConfig(@Nullable cn.peldarel.avalon.data.AppConfig AppConfig) {
        this.mAppConfig = AppConfig;
        synchronized(this) {
            // Bit 0x8 is in masks 0x48 and 0x5a only. A new config therefore refreshes the medal,
            // effects and debrise exchange rows but not the 0x42 stats views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBolMainPage(@Nullable Boolean BolMainPage) {
        this.mBolMainPage = BolMainPage;
        synchronized(this) {
            // Bit 0x10 is in masks 0x52 and 0x5a, which cover the setting, effects and debrise
            // exchange visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x20 is in mask 0x61 only, so just the gift list and gift-wall level are
            // rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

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
    private boolean onChangeUserProfileUser(cn.peldarel.avalon.data.User UserProfileUser, int fieldId) {
        // Only field id 0, the notice that the whole object changed, marks the profile's user
        // dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the user in slot 1, whose bit is 0x2.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.AppConfig appConfig = mAppConfig;
        java.lang.Boolean bolMainPage = mBolMainPage;
        cn.peldarel.avalon.data.UserProfile userProfile = mUserProfile;
        boolean userNotSelf = false;
        boolean userIsSelf = false;
        int selfOnlyVisibility = 0;
        int winRateVisibility = 0;
        int userOutcomeExpLevelNum = 0;
        java.lang.String winRateText = null;
        java.lang.String coinNumText = null;
        int medalVisibility = 0;
        cn.peldarel.avalon.data.User userProfileUser = null;
        cn.peldarel.avalon.data.UserGiftWall userProfileUserGiftWall = null;
        boolean effectClosed = false;
        boolean debrisClosed = false;
        boolean notMainPage = false;
        int settingVisibility = 0;
        int effectsVisibility = 0;
        int debriseExchangeVisibility = 0;

        // Mask 0x5a covers user (0x2), appConfig (0x8), bolMainPage (0x10) and invalidateAll
        // (0x40). Each of those can change whether the user is self.
        if ((dirtyFlags & 0x5aL) != 0) {
            int userSelf = 0;
            if (user != null) {
                // read user.isSelf
                userSelf = user.isSelf();
            }
            // Only 0 counts as another user, and a null user reads as 0, so it is treated as
            // someone else. A value of 2 makes both userNotSelf and userIsSelf false.
            userNotSelf = (userSelf) == (0);
            if ((dirtyFlags & 0x52L) != 0) {
                if(userNotSelf) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Bit 0x80, set only for the user's own profile, later lets bolMainPage be
                        // read for the setting row.
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5aL) != 0) {
                if(userNotSelf) {
                        dirtyFlags |= 0x400L;
                                            dirtyFlags |= 0x1000000L;
                }
                else {
                        // Bits 0x200 and 0x800000, set only when the user is self, let the
                        // appConfig switches below be read; for anyone else those rows are forced
                        // hidden anyway.
                        dirtyFlags |= 0x200L;
                                            dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if(userNotSelf) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Runs on a user change or a full invalidate; these values feed only the views written
            // under the same 0x42 mask.
            if ((dirtyFlags & 0x42L) != 0) {
                // the self-only controls are hidden when looking at someone else
                selfOnlyVisibility = userNotSelf ? 8 : 0;
                // Clickability needs exactly 1, so an unexpected value such as 2 leaves charmNum,
                // level and noble not clickable.
                userIsSelf = (userSelf) == (1);

                cn.peldarel.avalon.data.UserAsset userAsset = null;
                cn.peldarel.avalon.data.UserOutcome userOutcome = null;
                if (user != null) {
                    userAsset = user.getUserAsset();
                    userOutcome = user.getUserOutcome();
                }
                // Shows 0 coins when the user or its asset is null.
                int coinNum = 0;
                if (userAsset != null) {
                    coinNum = userAsset.getCoinNum();
                }
                int winRate = 0;
                if (userOutcome != null) {
                    winRate = userOutcome.getWinRate();
                    userOutcomeExpLevelNum = userOutcome.getExpLevelNum();
                }
                coinNumText = java.lang.String.valueOf(coinNum);
                // A negative win rate hides gameLog and mboundView21; 0 or more shows them.
                boolean winRateKnown = (winRate) >= (0);
                if(winRateKnown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                winRateVisibility = winRateKnown ? 0 : 8;
                // For a win rate of 57 the text is "57" followed by the percent string resource.
                // The text is built even when the row is hidden.
                winRateText = java.lang.Integer.toString(winRate) + (mboundView19.getResources().getString(R.string.percent));
            }
        }
        // A null config or an empty medal URL hides both the medal row and mboundView17; any
        // non-empty URL shows them.
        if ((dirtyFlags & 0x48L) != 0) {
                // read TextUtils.isEmpty(appConfig.medalUrl)
                boolean medalUrlEmpty = android.text.TextUtils.isEmpty(appConfig != null ? appConfig.getMedalUrl() : null);
                if(medalUrlEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                medalVisibility = medalUrlEmpty ? 8 : 0;
        }
        // Mask 0x61: the profile changed, its nested user sent a notice, or all was invalidated.
        if ((dirtyFlags & 0x61L) != 0) {

                if (userProfile != null) {
                    // read userProfile.user
                    userProfileUser = userProfile.getUser();
                }
            // Registers even when userProfileUser is null, so slot 0 stops watching a user that
            // the profile no longer holds.
            updateRegistration(0, userProfileUser);


                if (userProfileUser != null) {
                    // read userProfile.user.userGiftWall
                    userProfileUserGiftWall = userProfileUser.getUserGiftWall();
                }
        }
        // Read only for the user's own profile. Each switch counts as open only when it equals
        // exactly 1, and a null config reads as 0, which means closed.
        if ((dirtyFlags & 0x800200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read appConfig.bolOpenMyEffect != 1
                effectClosed = (appConfig != null ? appConfig.getBolOpenMyEffect() : 0) != 1;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // read appConfig.bolOpenMyDebris != 1
                debrisClosed = (appConfig != null ? appConfig.getBolOpenMyDebris() : 0) != 1;
            }
        }
        // safeUnbox turns a null bolMainPage into false, so null counts as not the main page.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !(bolMainPage)
                notMainPage = !ViewDataBinding.safeUnbox(bolMainPage);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The setting row shows only for the user's own profile on the main page; for another
            // user, notMainPage is never read.
            boolean hideSetting = userNotSelf || notMainPage;
            if(hideSetting) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            settingVisibility = hideSetting ? 8 : 0;
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // For another user both features are closed regardless of the config.
            if(userNotSelf) {
                    effectClosed = true;
                    debrisClosed = true;
            }
            if(effectClosed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(debrisClosed) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            // These values are read only under the 0x5a mask, so the reset cannot reach a view.
            effectClosed = false;
            debrisClosed = false;
        }
        // Bits 0x800 and 0x2000 mean a feature is open, and only then does the page decide;
        // bolMainPage is read again because the earlier read needed 0x80.
        if ((dirtyFlags & 0x2800L) != 0) {
                // read !(bolMainPage)
                notMainPage = !ViewDataBinding.safeUnbox(bolMainPage);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // Example: own profile, bolOpenMyEffect 1, bolMainPage false gives effectClosed false
            // and notMainPage true, so effects is hidden. On the main page the same config shows
            // it.
            boolean hideEffects = effectClosed || notMainPage;
            boolean hideDebriseExchange = debrisClosed || notMainPage;
            if(hideEffects) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(hideDebriseExchange) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            effectsVisibility = hideEffects ? 8 : 0;
            debriseExchangeVisibility = hideDebriseExchange ? 8 : 0;
        }
        // Writes every user-derived value together, so a user change or a full invalidate
        // refreshes the whole stats area.
        if ((dirtyFlags & 0x42L) != 0) {

            this.charmNum.setClickable(userIsSelf);
                this.coinNum.setVisibility(selfOnlyVisibility);
                this.gameLog.setVisibility(winRateVisibility);
            this.level.setClickable(userIsSelf);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.mboundView10, userOutcomeExpLevelNum);
                this.mboundView11.setVisibility(selfOnlyVisibility);
                this.mboundView14.setVisibility(selfOnlyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, winRateText);
                this.mboundView20.setVisibility(selfOnlyVisibility);
                this.mboundView21.setVisibility(winRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, coinNumText);
                this.mboundView24.setVisibility(selfOnlyVisibility);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.mboundView4, user);
                this.mboundView5.setVisibility(selfOnlyVisibility);
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.mboundView7, user, true);
                this.mboundView8.setVisibility(selfOnlyVisibility);
            DataBindingUserUtil.bindMedalList(this.medalRecylerview, user);
            this.noble.setClickable(userIsSelf);
        }
        // effects and debriseExchange can change with the user, the config or the page, hence the
        // wider 0x5a mask.
        if ((dirtyFlags & 0x5aL) != 0) {
            this.debriseExchange.setVisibility(debriseExchangeVisibility);
            this.effects.setVisibility(effectsVisibility);
        }
        // Rebinds the gift list and gift-wall level from the profile's nested user, which may be
        // null.
        if ((dirtyFlags & 0x61L) != 0) {
            DataBindingUserUtil.bindGiftListSmall(this.giftRecylerview, userProfileUser);
            DataBindingUserUtil.giftwallLevel(this.mboundView12, userProfileUserGiftWall);
        }
        // The medal row and mboundView17 share one visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView17.setVisibility(medalVisibility);
                this.medal.setVisibility(medalVisibility);
        }
        // The setting row follows user and page changes only, never the config.
        if ((dirtyFlags & 0x52L) != 0) {
            this.setting.setVisibility(settingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
