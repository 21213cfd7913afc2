/*
 * Fills a layout with a User's profile data (nickname, portrait, backgrounds, levels, sect,
 * medals, gift wall, follow state) and with a HeadLineNews entry, and sends clicks on three level
 * rows to MainRouter.gotoGradePage. Setters and observer callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object lock
 * and reruns just the sections whose mask matches: 0x22 for user-derived views, 0x26 for kickOut,
 * 0x33 for follow, 0x28 for the headline view and 0x20 for click listeners. The User and its
 * UserFollow are observed as local fields 1 and 0, so their property changes reach onFieldChange
 * and set the same bits. invalidateAll sets 0x20, which every mask contains, so it forces a full
 * rebind.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built with source ids 1 to
 * 3 can call back into _internalCallbackOnClick.
 */
public class DialogUserIntroBindingImpl extends DialogUserIntroBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns fixed slots 32 to 41 of the 42-slot bindings array to views found by id; the
     * constructor reads them back from those same indices, so a change here must match the casts
     * there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 32);
        sViewsWithIds.put(R.id.trans_area, 33);
        sViewsWithIds.put(R.id.close, 34);
        sViewsWithIds.put(R.id.bbid, 35);
        sViewsWithIds.put(R.id.tv_nobel_label, 36);
        sViewsWithIds.put(R.id.iv_user_medal, 37);
        sViewsWithIds.put(R.id.iv_win_rate, 38);
        sViewsWithIds.put(R.id.gift_arrow, 39);
        sViewsWithIds.put(R.id.gift_text, 40);
        sViewsWithIds.put(R.id.gift_area, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no field in the base class and are kept here; each is taken from the
     * bindings slot matching its number, so mboundView13 is slot 13.
     */
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    /**
     * Listener with source id 2, attached to mboundView16 (the userAsset level row); its clicks
     * call gotoGradePage with 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener with source id 3, attached to mboundView19 (the userOutcome level row); its clicks
     * call gotoGradePage with 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener with source id 1, attached to mboundView13 (the noble grade row); its clicks call
     * gotoGradePage with 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks root once and fills a 42-slot array with its views, which the private
     * constructor then casts by index.
     */
    public DialogUserIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot cast must agree with the layout's view type; a mismatch throws ClassCastException
     * while the binding is being built.
     */
    private DialogUserIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for user.userFollow and slot 1 for
        // user. These are the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (cn.peldarel.avalon.widget.HighmomentView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[32]
            );
        // Clears the tag each bound view carried in the inflated layout, after mapBindings has
        // used it to place the view in the array.
        this.clMedals.setTag(null);
        this.follow.setTag(null);
        this.giftCount.setTag(null);
        this.giftList.setTag(null);
        this.highmomentView.setTag(null);
        this.ivCharmLevel.setTag(null);
        this.ivNobelLevel.setTag(null);
        this.ivUserLevel.setTag(null);
        this.kickOut.setTag(null);
        // Slot 0 is the root ConstraintLayout; the other local views follow the same index-to-name
        // rule.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickname.setTag(null);
        this.ownerOp.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.position.setTag(null);
        this.report.setTag(null);
        this.sect.setTag(null);
        this.sendGift.setTag(null);
        this.sex.setTag(null);
        this.svgaPortraitBg.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        mCallback14 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 3);
        mCallback12 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and listener field exists before the first rebind is scheduled.
        // It also replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough here, because 0x20 sits in every mask tested in
        // executeBindings (0x20, 0x22, 0x26, 0x28, 0x33). Any narrower pending bits are therefore
        // covered by the full pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The flag must be set before this call so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * True from a setter or field change until the next executeBindings zeroes mDirtyFlags.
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
     * Dispatches by variable id to the three setters; each id equals the one that setter passes to
     * notifyPropertyChanged. An object of the wrong type for a known id fails the cast with
     * ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setIsHost((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setHighmoment((cn.peldarel.avalon.data.HeadLineNews) variable);
        }
        else if (84 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings unboxes with safeUnbox, which yields 0, so null hides
     * kickOut just like any value other than 1.
     */
    public void setIsHost(@Nullable java.lang.Integer IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x26, so this reruns just the host-and-self test and
            // kickOut's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x28, so only highmomentView is rebound. The entry itself is
     * not registered for change observation.
     */
    public void setHighmoment(@Nullable cn.peldarel.avalon.data.HeadLineNews Highmoment) {
        this.mHighmoment = Highmoment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Registers the new User as observed local field 1 before storing it, replacing the
     * registration on any previous User, so later property changes on it arrive in onFieldChange.
     */
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22, 0x26 and 0x33. A new user therefore rebinds the profile
            // views, kickOut and follow, and userFollow is read and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration. A true result makes the base
     * class schedule a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
            case 1 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property of the follow object changed and sets 0x1; fieldId 31 sets
     * 0x10. Both bits appear only in mask 0x33, so only the follow button is recomputed.
     */
    private boolean onChangeUserUserFollow(cn.peldarel.avalon.data.UserFollow UserUserFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 on the user sets 0x2 and rebinds everything user-related. fieldId 85 sets only
     * 0x1, which reruns the follow section: user.getUserFollow() is read again and the new object
     * is registered in slot 0.
     */
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound field is read once here, so the whole pass works from one read of each
        // variable.
        java.lang.Integer isHost = mIsHost;
        cn.peldarel.avalon.data.HeadLineNews highmoment = mHighmoment;
        cn.peldarel.avalon.data.User user = mUser;
        // Every derived value starts at a default (false, null or 0). Sections whose mask does not
        // match leave it there, and the apply block for the same mask is skipped too.
        boolean safeUnboxIsHostInt1 = false;
        cn.peldarel.avalon.data.UserAsset userUserAsset = null;
        cn.peldarel.avalon.data.UserOutcome userUserOutcome = null;
        cn.peldarel.avalon.data.UserGiftWall userUserGiftWall = null;
        cn.peldarel.avalon.data.UserSect userUserSect = null;
        cn.peldarel.avalon.data.UserNoble userUserNoble = null;
        cn.peldarel.avalon.data.UserMedal userUserMedal = null;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.UserFollow userUserFollow = null;
        java.lang.String userUserAssetPortraitCover = null;
        java.lang.String userUserAssetProfileBg = null;
        int userUserAssetExpLevelNum = 0;
        cn.peldarel.avalon.data.PortraitBgInfo userUserAssetPortraitBgInfo = null;
        int userUserOutcomeWinRate = 0;
        int userUserOutcomeExpLevelNum = 0;
        java.lang.String userUserGiftWallLightNumDesc = null;
        java.lang.String userUserSectName = null;
        int userUserNobleGrade = 0;
        int userUserMedalAchievedNum = 0;
        java.lang.String userUserBasePosition = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBaseAvalonIdDesc = null;
        java.lang.String userUserBasePortraitUrl = null;
        boolean textUtilsIsEmptyUserUserAssetProfileBg = false;
        boolean userUserAssetExpLevelNumInt0 = false;
        boolean userUserOutcomeWinRateInt0 = false;
        boolean userUserOutcomeExpLevelNumInt0 = false;
        boolean textUtilsIsEmptyUserUserSectName = false;
        boolean userUserNobleGradeInt0 = false;
        boolean userUserMedalAchievedNumInt0 = false;
        boolean textUtilsIsEmptyUserUserBasePosition = false;
        java.lang.String integerToStringUserUserAssetExpLevelNum = null;
        java.lang.String integerToStringUserUserOutcomeWinRate = null;
        java.lang.String integerToStringUserUserOutcomeExpLevelNum = null;
        java.lang.String integerToStringUserUserNobleGrade = null;
        java.lang.String integerToStringUserUserMedalAchievedNum = null;
        java.lang.String sectDescPrefixUserUserSectName = null;
        int reportTextColor = 0;
        int userUserAssetExpLevelNumVisibility = 0;
        int userUserOutcomeWinRateVisibility = 0;
        int userUserOutcomeExpLevelNumVisibility = 0;
        int userUserSectNameVisibility = 0;
        int userUserNobleGradeVisibility = 0;
        int userUserMedalAchievedNumVisibility = 0;
        int userUserBasePositionVisibility = 0;
        int userIsSelf = 0;
        boolean userIsSelfNotInt1 = false;
        boolean userIsSelfInt1 = false;
        int userIsSelfNotInt1Visibility = 0;
        int userIsSelfInt1Visibility = 0;
        boolean isHostAndUserIsSelfInt0 = false;
        int kickOutVisibility = 0;
        int userUserFollowHasFollow = 0;
        boolean userUserFollowHasFollowInt1 = false;
        int followVisibility = 0;

        // safeUnbox turns a null Integer into 0, so only a non-null 1 counts as host; for example,
        // isHost = null gives false and kickOut stays GONE.
        if ((dirtyFlags & 0x26L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isHost) == 1
                safeUnboxIsHostInt1 = androidx.databinding.ViewDataBinding.safeUnbox(isHost) == 1;
        }
        // Each nested object is read only when its parent is non-null, and missing values keep
        // their defaults, which still produce output below. Example with user == null: the level
        // texts read "0" but their rows are GONE. winRate 0 is not below 0, so mboundView24 shows
        // "0", and achievedNum 0 >= 0 keeps clMedals VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

            if (user != null) {
                // read user.userAsset
                userUserAsset = user.userAsset;
                // read user.userOutcome
                userUserOutcome = user.userOutcome;
                // read user.userGiftWall
                userUserGiftWall = user.getUserGiftWall();
                // read user.userSect
                userUserSect = user.userSect;
                // read user.userNoble
                userUserNoble = user.userNoble;
                // read user.userMedal
                userUserMedal = user.userMedal;
                // read user.userBase
                userUserBase = user.userBase;
            }


                // portraitCover feeds the SVGA view mboundView3, and profileBg feeds both the
                // image mboundView1 and report's text colour. portraitBgInfo feeds both portrait
                // background views.
                if (userUserAsset != null) {
                    // read user.userAsset.portraitCover
                    userUserAssetPortraitCover = userUserAsset.getPortraitCover();
                    // read user.userAsset.profileBg
                    userUserAssetProfileBg = userUserAsset.getProfileBg();
                    // read user.userAsset.expLevelNum
                    userUserAssetExpLevelNum = userUserAsset.getExpLevelNum();
                    // read user.userAsset.portraitBgInfo
                    userUserAssetPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                }
                // winRate drives mboundView24 and mboundView25. This expLevelNum drives
                // ivUserLevel and the mboundView19/mboundView21 row.
                if (userUserOutcome != null) {
                    // read user.userOutcome.winRate
                    userUserOutcomeWinRate = userUserOutcome.getWinRate();
                    // read user.userOutcome.expLevelNum
                    userUserOutcomeExpLevelNum = userUserOutcome.getExpLevelNum();
                }
                // The gift wall's lightNumDesc() becomes the giftCount text; with no gift wall it
                // stays null.
                if (userUserGiftWall != null) {
                    // read user.userGiftWall.lightNumDesc()
                    userUserGiftWallLightNumDesc = userUserGiftWall.lightNumDesc();
                }
                // The sect name is formatted into R.string.sect_desc_prefix even when null or
                // empty, but in that case the sect view is set to GONE.
                if (userUserSect != null) {
                    // read user.userSect.name
                    userUserSectName = userUserSect.getName();
                }
                // A grade above 0 shows mboundView13, whose click calls gotoGradePage with 0.
                if (userUserNoble != null) {
                    // read user.userNoble.grade
                    userUserNobleGrade = userUserNoble.grade;
                }
                // Unlike the levels, this count is tested with >= 0, so a count of 0 still shows
                // clMedals.
                if (userUserMedal != null) {
                    // read user.userMedal.achievedNum
                    userUserMedalAchievedNum = userUserMedal.getAchievedNum();
                }
                // position supplies both the position text and its visibility, and avalonIdDesc()
                // fills mboundView11.
                if (userUserBase != null) {
                    // read user.userBase.position
                    userUserBasePosition = userUserBase.position;
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.nickName;
                    // read user.userBase.avalonIdDesc()
                    userUserBaseAvalonIdDesc = userUserBase.avalonIdDesc();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }


                // read TextUtils.isEmpty(user.userAsset.profileBg)
                textUtilsIsEmptyUserUserAssetProfileBg = android.text.TextUtils.isEmpty(userUserAssetProfileBg);
                // read user.userAsset.expLevelNum > 0
                userUserAssetExpLevelNumInt0 = userUserAssetExpLevelNum > 0;
                // read Integer.toString(user.userAsset.expLevelNum)
                integerToStringUserUserAssetExpLevelNum = java.lang.Integer.toString(userUserAssetExpLevelNum);
                // read user.userOutcome.winRate < 0
                userUserOutcomeWinRateInt0 = userUserOutcomeWinRate < 0;
                // read Integer.toString(user.userOutcome.winRate)
                integerToStringUserUserOutcomeWinRate = java.lang.Integer.toString(userUserOutcomeWinRate);
                // read user.userOutcome.expLevelNum > 0
                userUserOutcomeExpLevelNumInt0 = userUserOutcomeExpLevelNum > 0;
                // read Integer.toString(user.userOutcome.expLevelNum)
                integerToStringUserUserOutcomeExpLevelNum = java.lang.Integer.toString(userUserOutcomeExpLevelNum);
                // read TextUtils.isEmpty(user.userSect.name)
                textUtilsIsEmptyUserUserSectName = android.text.TextUtils.isEmpty(userUserSectName);
                // read @string/sect_desc_prefix
                sectDescPrefixUserUserSectName = sect.getResources().getString(R.string.sect_desc_prefix, userUserSectName);
                // read Integer.toString(user.userNoble.grade)
                integerToStringUserUserNobleGrade = java.lang.Integer.toString(userUserNobleGrade);
                // read user.userNoble.grade > 0
                userUserNobleGradeInt0 = userUserNobleGrade > 0;
                // read Integer.toString(user.userMedal.achievedNum)
                integerToStringUserUserMedalAchievedNum = java.lang.Integer.toString(userUserMedalAchievedNum);
                // read user.userMedal.achievedNum >= 0
                userUserMedalAchievedNumInt0 = userUserMedalAchievedNum >= 0;
                // read TextUtils.isEmpty(user.userBase.position)
                textUtilsIsEmptyUserUserBasePosition = android.text.TextUtils.isEmpty(userUserBasePosition);
            // Each block of this kind ORs one of two bits into the local dirtyFlags to record
            // which branch of its condition holds; here 0x2000 means empty profileBg and 0x1000
            // means not empty. mDirtyFlags itself is not changed, and the flag mapping at the end
            // names each pair.
            if((dirtyFlags & 0x22L) != 0) {
                if(textUtilsIsEmptyUserUserAssetProfileBg) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(userUserAssetExpLevelNumInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // winRate is hidden only when negative: winRate = -1 makes mboundView24 GONE, while
            // winRate = 0 shows "0".
            if((dirtyFlags & 0x22L) != 0) {
                if(userUserOutcomeWinRateInt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(userUserOutcomeExpLevelNumInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(textUtilsIsEmptyUserUserSectName) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(userUserNobleGradeInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(userUserMedalAchievedNumInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // After these bits, each condition becomes a view value. An empty profileBg gives
            // report the color_999999 text colour, and any other gives color_333333. Each level,
            // grade or win-rate test picks VISIBLE or GONE as the matching read comment states.
            if((dirtyFlags & 0x22L) != 0) {
                if(textUtilsIsEmptyUserUserBasePosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(user.userAsset.profileBg) ? @color/color_999999 : @color/color_333333
                reportTextColor = ((textUtilsIsEmptyUserUserAssetProfileBg) ? (getColorFromResource(report, R.color.color_999999)) : (getColorFromResource(report, R.color.color_333333)));
                // read user.userAsset.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                userUserAssetExpLevelNumVisibility = ((userUserAssetExpLevelNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.userOutcome.winRate < 0 ? android.view.View.GONE : android.view.View.VISIBLE
                userUserOutcomeWinRateVisibility = ((userUserOutcomeWinRateInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.userOutcome.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                userUserOutcomeExpLevelNumVisibility = ((userUserOutcomeExpLevelNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(user.userSect.name) ? android.view.View.GONE : android.view.View.VISIBLE
                userUserSectNameVisibility = ((textUtilsIsEmptyUserUserSectName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.userNoble.grade > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                userUserNobleGradeVisibility = ((userUserNobleGradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.userMedal.achievedNum >= 0 ? android.view.View.VISIBLE : android.view.View.GONE
                userUserMedalAchievedNumVisibility = ((userUserMedalAchievedNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(user.userBase.position) ? android.view.View.GONE : android.view.View.VISIBLE
                userUserBasePositionVisibility = ((textUtilsIsEmptyUserUserBasePosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Entered for user changes and also for an isHost change alone. isSelf is read in both
        // cases because kickOut needs it, while the owner and report visibilities are recomputed
        // only when 0x22 matches.
        if ((dirtyFlags & 0x26L) != 0) {

                // With no user, isSelf stays 0, which kickOut treats as another user's profile.
                if (user != null) {
                    // read user.isSelf
                    userIsSelf = user.isSelf;
                }

            // isSelf != 1 shows ownerOp and sendGift, and isSelf == 1 hides report. So isSelf = 1
            // makes all three GONE, and any other value makes all three VISIBLE.
            if ((dirtyFlags & 0x22L) != 0) {
                    // read user.isSelf != 1
                    userIsSelfNotInt1 = userIsSelf != 1;
                    // read user.isSelf == 1
                    userIsSelfInt1 = userIsSelf == 1;
                if((dirtyFlags & 0x22L) != 0) {
                    if(userIsSelfNotInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(userIsSelfInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read user.isSelf != 1 ? android.view.View.VISIBLE : android.view.View.GONE
                    userIsSelfNotInt1Visibility = ((userIsSelfNotInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read user.isSelf == 1 ? android.view.View.GONE : android.view.View.VISIBLE
                    userIsSelfInt1Visibility = ((userIsSelfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHost) == 1 & user.isSelf == 0
                isHostAndUserIsSelfInt0 = safeUnboxIsHostInt1 & (userIsSelf == 0);
            // kickOut appears only when isHost is 1 and isSelf is exactly 0. Example: isHost 1
            // with isSelf 0 gives VISIBLE; isHost 1 with isSelf 1, or isHost null, gives GONE.
            if((dirtyFlags & 0x26L) != 0) {
                if(isHostAndUserIsSelfInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHost) == 1 & user.isSelf == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                kickOutVisibility = ((isHostAndUserIsSelfInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x33 matches a new user, a new follow object reported by the user (0x1) and a
        // hasFollow change on that object (0x10).
        if ((dirtyFlags & 0x33L) != 0) {

            if (user != null) {
                // read user.userFollow
                userUserFollow = user.getUserFollow();
            }
            // Registers slot 0 on the current follow object on every pass, so changes to it are
            // observed; a null value leaves slot 0 unobserved.
            updateRegistration(0, userUserFollow);


                // With no follow object, hasFollow stays 0 and the follow button shows.
                if (userUserFollow != null) {
                    // read user.userFollow.hasFollow
                    userUserFollowHasFollow = userUserFollow.getHasFollow();
                }


                // read user.userFollow.hasFollow == 1
                userUserFollowHasFollowInt1 = userUserFollowHasFollow == 1;
            // Only hasFollow == 1 hides follow; 0 or any other value leaves it VISIBLE.
            if((dirtyFlags & 0x33L) != 0) {
                if(userUserFollowHasFollowInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read user.userFollow.hasFollow == 1 ? android.view.View.GONE : android.view.View.VISIBLE
                followVisibility = ((userUserFollowHasFollowInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Several helpers here take the whole user, which may be null, rather than a single field
        // read above.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clMedals.setVisibility(userUserMedalAchievedNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCount, userUserGiftWallLightNumDesc);
            cn.peldarel.avalon.databinding.DataBindingUserUtil.bindGiftList(this.giftList, user);
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.ivCharmLevel, user, true);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNobelLevel, user);
            // The level icon uses userOutcome.expLevelNum, the same value that decides
            // mboundView19's visibility.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGradeIcon(this.ivUserLevel, userUserOutcomeExpLevelNum);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, userUserAssetProfileBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userUserBaseAvalonIdDesc);
            this.mboundView13.setVisibility(userUserNobleGradeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, integerToStringUserUserNobleGrade);
            this.mboundView16.setVisibility(userUserAssetExpLevelNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, integerToStringUserUserAssetExpLevelNum);
            this.mboundView19.setVisibility(userUserOutcomeExpLevelNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, integerToStringUserUserOutcomeExpLevelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, integerToStringUserUserMedalAchievedNum);
            this.mboundView24.setVisibility(userUserOutcomeWinRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, integerToStringUserUserOutcomeWinRate);
            // The portrait cover goes to GameBindUtil.loadSvga with null for the two middle
            // arguments and false for the last.
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.mboundView3, userUserAssetPortraitCover, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userUserBaseNickName);
            this.ownerOp.setVisibility(userIsSelfNotInt1Visibility);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            // Both portrait background views take the same portraitBgInfo and a size from
            // R.dimen.default_gap_150, which getDimension returns in pixels.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.portraitBg, userUserAssetPortraitBgInfo, portraitBg.getResources().getDimension(R.dimen.default_gap_150));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, userUserBasePosition);
            this.position.setVisibility(userUserBasePositionVisibility);
            // report's colour comes from profileBg, while its visibility comes from isSelf.
            this.report.setTextColor(reportTextColor);
            this.report.setVisibility(userIsSelfInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sect, sectDescPrefixUserUserSectName);
            this.sect.setVisibility(userUserSectNameVisibility);
            this.sendGift.setVisibility(userIsSelfNotInt1Visibility);
            cn.peldarel.avalon.card.CardBindingUtil.bindSexImage(this.sex, user);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.svgaPortraitBg, userUserAssetPortraitBgInfo, null, null, this.svgaPortraitBg.getResources().getDimension(R.dimen.default_gap_150));
        }
        // Only a full invalidation sets 0x20, so the three listeners are attached after
        // construction and after each invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback13);
            this.mboundView19.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.follow.setVisibility(followVisibility);
        }
        // Runs for setHighmoment or a full pass; bindData gets null for its last two arguments.
        if ((dirtyFlags & 0x28L) != 0) {

            cn.peldarel.avalon.widget.HighmomentViewKt.bindData(this.highmomentView, highmoment, null, null);
        }
        // Applied for isHost changes as well as user changes, so kickOut follows both inputs.
        if ((dirtyFlags & 0x26L) != 0) {

            this.kickOut.setVisibility(kickOutVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id each listener was built with. Each case reads mUser at click
        // time, so the currently bound user, possibly null, is passed on.
        switch(sourceId) {
            // Source 1 comes from mboundView13, the noble grade row, and passes 0.
            case 1: {
                // localize variables for thread safety
                // user
                cn.peldarel.avalon.data.User user = mUser;

                // The router call is skipped while MainRouter.INSTANCE is null.
                if(cn.peldarel.avalon.router.MainRouter.INSTANCE != null)
                    cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 0, user);
                break;
            }
            // Source 2 comes from mboundView16, the userAsset level row, and passes 1.
            case 2: {
                // localize variables for thread safety
                // user
                cn.peldarel.avalon.data.User user = mUser;

                if(cn.peldarel.avalon.router.MainRouter.INSTANCE != null)
                    cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 1, user);
                break;
            }
            // Source 3 comes from mboundView19, the userOutcome level row, and passes 2.
            case 3: {
                // localize variables for thread safety
                // user
                cn.peldarel.avalon.data.User user = mUser;

                if(cn.peldarel.avalon.router.MainRouter.INSTANCE != null)
                    cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 2, user);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.userFollow
        flag 1 (0x2L): user
        flag 2 (0x4L): isHost
        flag 3 (0x8L): highmoment
        flag 4 (0x10L): user.userFollow.hasFollow
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(user.userBase.position) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(user.userBase.position) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 8 (0x100L): user.isSelf == 1 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 9 (0x200L): user.isSelf == 1 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): user.userMedal.achievedNum >= 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): user.userMedal.achievedNum >= 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(user.userAsset.profileBg) ? @color/color_999999 : @color/color_333333
        flag 13 (0x2000L): TextUtils.isEmpty(user.userAsset.profileBg) ? @color/color_999999 : @color/color_333333
        flag 14 (0x4000L): TextUtils.isEmpty(user.userSect.name) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 15 (0x8000L): TextUtils.isEmpty(user.userSect.name) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 16 (0x10000L): safeUnbox(isHost) == 1 & user.isSelf == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 17 (0x20000L): safeUnbox(isHost) == 1 & user.isSelf == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 18 (0x40000L): user.userOutcome.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 19 (0x80000L): user.userOutcome.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 20 (0x100000L): user.userFollow.hasFollow == 1 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 21 (0x200000L): user.userFollow.hasFollow == 1 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 22 (0x400000L): user.userAsset.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 23 (0x800000L): user.userAsset.expLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 24 (0x1000000L): user.isSelf != 1 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 25 (0x2000000L): user.isSelf != 1 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 26 (0x4000000L): user.userOutcome.winRate < 0 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 27 (0x8000000L): user.userOutcome.winRate < 0 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 28 (0x10000000L): user.userNoble.grade > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 29 (0x20000000L): user.userNoble.grade > 0 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
