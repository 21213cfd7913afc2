/*
 * Fills the profile list from a User: the charm, coin and win-rate texts, mboundView1 and the
 * medal RecyclerView through DataBindingUserUtil, and the visibility of two groups of rows chosen
 * by user.isSelf. setUser registers the user as observed field 0, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x8. A whole-object change on the user, reported through
 * onFieldChange and onChangeUser, sets 0x1 again. executeBindings takes and clears the bits under
 * the object lock and, when 0x1 or 0x8 is among them, reads the user once and writes every bound
 * view.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.profile.ProfileFragment;

public class WidgetProfileListBindingImpl extends WidgetProfileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots 14 to 17, after the tagged views in
        // slots 0 to 13, which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level, 14);
        sViewsWithIds.put(R.id.medal, 15);
        sViewsWithIds.put(R.id.game_log, 16);
        sViewsWithIds.put(R.id.charm_num, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;

    public WidgetProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WidgetProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the user registered in setUser. The argument order maps slot 17 to
        // charmNum, 5 to coinNum, 16 to gameLog, 14 to level, 15 to medal, 3 to the RecyclerView
        // and 12 to whisper.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Only views found by binding tag have that tag cleared; charmNum, gameLog, level and
        // medal are found by id, so they have no binding tag to clear.
        this.coinNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.medalRecylerview.setTag(null);
        this.whisper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x8 lies inside the 0x9 mask that
                // executeBindings checks, so the next bind writes every view.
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
        // Ids 15, 11 and 29 select the medal list, the handler and the user; 29 is the id that
        // setUser reports through notifyPropertyChanged, and an unknown id returns false.
        if (15 == variableId) {
            setMedalList((MedalList) variable);
        }
        else if (11 == variableId) {
            setHandler((ProfileFragment) variable);
        }
        else if (29 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedalList(@Nullable MedalList MedalList) {
        this.mMedalList = MedalList;
    }

    public void setHandler(@Nullable ProfileFragment Handler) {
        this.mHandler = Handler;
    }

    public void setUser(@Nullable User User) {
        // Moves the change listener for local field 0 from the previous user to this one, so later
        // changes inside the object reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the user registered in setUser; no other field is observed.
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the user dirty and returns true; a
            // change announced for a single property falls through to false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setUser call or field change
            // that arrives during the writes below sets a fresh bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        int userIsSelf = 0;
        cn.peldarel.avalon.data.UserOutcome userUserOutcome = null;
        int userUserOutcomeWinRate = 0;
        java.lang.String userUserOutcomeWinRateJavaLangObjectNullInt0IntegerToStringUserUserOutcomeWinRateJavaLangStringResourcesGetStringPercentR = null;
        User user = mUser;
        java.lang.String userUserAssetCharmNumJavaLangObjectNullInt0StringValueOfUserUserAssetCharmNum = null;
        java.lang.String valueOfUserUserAssetCoinNum = null;
        int charmNumVISIBLEUserIsSelfImplicitErrorElse = 0;
        int coinNumVISIBLEImplicitErrorElseUserIsSelf = 0;
        int userAssetCoinNum = 0;
        int userAssetCharmNum = 0;
        cn.peldarel.avalon.data.UserAsset userUserAsset = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null user leaves isSelf at 0 with a null outcome and asset, so it binds like a
                // user with isSelf 0 and zero counts.
                if (user != null) {
                    // read user.isSelf
                    userIsSelf = user.isSelf;
                    // read user.userOutcome
                    userUserOutcome = user.userOutcome;
                    // read user.userAsset
                    userUserAsset = user.userAsset;
                }
                // read user.isSelf == 0
                boolean userIsSelfEq0 = (userIsSelf) == (0);
                // read user.isSelf == 1
                boolean userIsSelfEq1 = (userIsSelf) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(userIsSelfEq0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userIsSelfEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: winRate 57 gives "57" followed by the percent string resource; a null
                // outcome gives "0" with the same suffix.
                if (userUserOutcome != null) {
                    // read user.userOutcome.winRate
                    userUserOutcomeWinRate = userUserOutcome.winRate;
                }
                // read user.userOutcome.winRate + @string/percent
                userUserOutcomeWinRateJavaLangObjectNullInt0IntegerToStringUserUserOutcomeWinRateJavaLangStringResourcesGetStringPercentR = java.lang.Integer.toString(userUserOutcomeWinRate) + mboundView8.getResources().getString(R.string.percent);


                // A null asset makes both counts "0", because the ints keep their defaults.
                if (userUserAsset != null) {
                    // read user.userAsset.charmNum
                    userAssetCharmNum = userUserAsset.getCharmNum();
                    // read user.userAsset.coinNum
                    userAssetCoinNum = userUserAsset.getCoinNum();
                }
                // read String.valueOf(user.userAsset.charmNum)
                userUserAssetCharmNumJavaLangObjectNullInt0StringValueOfUserUserAssetCharmNum = java.lang.String.valueOf(userAssetCharmNum);
                // read String.valueOf(user.userAsset.coinNum)
                valueOfUserUserAssetCoinNum = java.lang.String.valueOf(userAssetCoinNum);


                // read user.isSelf == 1 ? GONE : VISIBLE
                charmNumVISIBLEUserIsSelfImplicitErrorElse = ((userIsSelfEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.isSelf == 0 ? GONE : VISIBLE
                coinNumVISIBLEImplicitErrorElseUserIsSelf = ((userIsSelfEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isSelf 1 hides whisper and mboundView13 and shows the coin group. isSelf 0,
        // which also covers a null user, hides coinNum and mboundView2, 4, 7, 9 and 11 and shows
        // whisper. Any other value, such as 2, shows all of them.
        if ((dirtyFlags & 0x9L) != 0) {

            this.coinNum.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            // These writes also run for a null user, so DataBindingUserUtil receives null here and
            // in bindMedalList below.
            DataBindingUserUtil.bingImage(this.mboundView1, user);
            TextViewBindingAdapter.setText(this.mboundView10, userUserAssetCharmNumJavaLangObjectNullInt0StringValueOfUserUserAssetCharmNum);
            this.mboundView11.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            this.mboundView13.setVisibility(charmNumVISIBLEUserIsSelfImplicitErrorElse);
            this.mboundView2.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            this.mboundView4.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            TextViewBindingAdapter.setText(this.mboundView6, valueOfUserUserAssetCoinNum);
            this.mboundView7.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            TextViewBindingAdapter.setText(this.mboundView8, userUserOutcomeWinRateJavaLangObjectNullInt0IntegerToStringUserUserOutcomeWinRateJavaLangStringResourcesGetStringPercentR);
            this.mboundView9.setVisibility(coinNumVISIBLEImplicitErrorElseUserIsSelf);
            // medalRecylerview is typed RecyclerView, so this cast relies on the view in slot 3
            // being a CommonRecyclerView and throws ClassCastException otherwise.
            DataBindingUserUtil.bindMedalList((cn.peldarel.widget.recyclerview2.CommonRecyclerView) this.medalRecylerview, user);
            this.whisper.setVisibility(charmNumVISIBLEUserIsSelfImplicitErrorElse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): user.isSelf == 1 ? GONE : VISIBLE
        flag 5 (0x20L): user.isSelf == 1 ? GONE : VISIBLE
        flag 6 (0x40L): user.isSelf == 0 ? GONE : VISIBLE
        flag 7 (0x80L): user.isSelf == 0 ? GONE : VISIBLE
    flag mapping end*/
}
