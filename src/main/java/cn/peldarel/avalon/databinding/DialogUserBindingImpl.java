/*
 * Binds a User (its nested asset, outcome, gift-wall, sect, noble, medal, base and follow
 * records), a host flag, a headline item, a cabin record and an id onto a layout's views and an
 * included partner layout. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, and requests a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose inputs changed, and writes them to the views. The observed
 * User, its UserFollow and the included binding report changes through onFieldChange, which sets
 * the same bits. Clicks on three panels come back through _internalCallbackOnClick and open a
 * grade page.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.router.MainRouter;

public class DialogUserBindingImpl extends DialogUserBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener{

    /**
     * Tells mapBindings which slot hosts an included layout and which slot receives that layout's
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but carry no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 45 slots, the same count passed to mapBindings. Slot 14 is the LinearLayout
        // that hosts the included partner layout, and that layout's binding lands in slot 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(14, 
            new String[] {"include_profile_partner"},
            new int[] {35},
            new int[] {cn.peldarel.avalon.R.layout.include_profile_partner});
        // Views found by id get slots 36 to 44, so the base constructor can receive them; for
        // example, the close view goes to slot 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.trans_area, 36);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.close, 37);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.bbid, 38);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.tv_nobel_label, 39);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.iv_user_medal, 40);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.iv_win_rate, 41);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.gift, 42);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.gift_arrow, 43);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.gift_text, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the mapped array. mboundView1 shows the
     * image loaded from userAsset.getProfileBg.
     */
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Hosts the included partner layout, whose binding is cp.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * mboundView15, mboundView18 and mboundView21 are clickable panels. Their clicks open the
     * grade page with types 0, 1 and 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * GONE when outcome winRate is negative. The rate itself is shown as text in mboundView27.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Plays the SVGA cover from userAsset.getPortraitCover.
     */
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * These three listeners carry source ids 1 to 3. They are built once in the constructor and
     * attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public DialogUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 45-entry array by slot, using sIncludes and
        // sViewsWithIds. The private constructor then only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DialogUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // cast must match the view type in its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (cn.peldarel.avalon.widget.HighmomentView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[39]
            );
        // Each bound view's tag is cleared after mapping, so these views start with a null tag.
        this.addblack.setTag(null);
        this.clMedals.setTag(null);
        // Links the included binding to this one, so its pending work is tracked together with
        // this binding.
        setContainedBinding(this.cp);
        this.follow.setTag(null);
        this.giftCount.setTag(null);
        this.giftList.setTag(null);
        this.highmomentView.setTag(null);
        this.ivCharmLevel.setTag(null);
        this.ivNobelLevel.setTag(null);
        this.ivUserLevel.setTag(null);
        this.kickOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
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
        // Records this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        // Each listener calls back into this object with its own source id.
        mCallback1 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x100, so the first pass binds every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 marks a full rebind. It can replace the earlier bits outright because
                // every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so both layouts are redrawn on the same
        // pass.
        cp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Otherwise the included binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast, while null is accepted
        // for every variable.
        boolean variableSet = true;
        if (45 == variableId) {
            setIsHost((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setHighmoment((cn.peldarel.avalon.data.HeadLineNews) variable);
        }
        else if (22 == variableId) {
            setCpcabin((cn.peldarel.avalon.data.CpCabin) variable);
        }
        else if (101 == variableId) {
            setZId((java.lang.Long) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHost(@Nullable java.lang.Integer IsHost) {
        // Bit 0x8 recomputes only the kickOut visibility, which depends on both isHost and
        // user.isSelf.
        this.mIsHost = IsHost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHighmoment(@Nullable cn.peldarel.avalon.data.HeadLineNews Highmoment) {
        // Bit 0x10 reruns only the headline view binding.
        this.mHighmoment = Highmoment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCpcabin(@Nullable cn.peldarel.avalon.data.CpCabin Cpcabin) {
        // Bit 0x20 reruns the partner layout's visibility and its cpcabin hand-off.
        this.mCpcabin = Cpcabin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setZId(@Nullable java.lang.Long ZId) {
        // Bit 0x40 rebinds only the gift list, which takes both user and zId.
        this.mZId = ZId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Registers the new User as observed field 2, replacing any observer on the previous User,
        // so changes inside it reach onChangeUser. Bit 0x4 then touches most views, because most
        // values come from the user.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both layouts observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the included binding, 1 is
        // the user's UserFollow, and 2 is the User. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCp((cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding) object, fieldId);
            case 1 :
                return onChangeUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
            case 2 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCp(cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding Cp, int fieldId) {
        // Only whole-object notifications count. A property-level change reported by the included
        // binding returns false and causes no rebind.
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserUserFollow(cn.peldarel.avalon.data.UserFollow UserFollow, int fieldId) {
        // A whole-object change sets 0x2, while property id 34 alone sets 0x80. Bit 0x80 appears
        // only in masks 0x1ce and 0x186, so a change to that one property recomputes just the
        // follow visibility.
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // A whole-object change reuses 0x4, the same bit that setUser sets.
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 included binding, 0x2 follow object, 0x4 user, 0x8 isHost, 0x10
        // highmoment, 0x20 cpcabin, 0x40 zId, 0x80 follow property 34, 0x100 full rebind. Each
        // mask below is an OR of these; for example, 0x10c is full rebind, isHost or user.
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.Integer isHost = mIsHost;
        cn.peldarel.avalon.data.HeadLineNews highmoment = mHighmoment;
        cn.peldarel.avalon.data.CpCabin cpcabin = mCpcabin;
        java.lang.Long zId = mZId;
        cn.peldarel.avalon.data.User user = mUser;
        // read isHost == 1
        boolean isHostInt1 = ((dirtyFlags & 0x10cL) != 0) && safeUnbox(isHost) == 1;
        // The defaults below are what the views receive when the user or a nested record is null:
        // 0 for numbers and null for strings. safeUnbox above turns a null isHost into 0, which
        // counts as not host.
        int cpcabinBolCP = 0;
        int cpVISIBLEViewGONE = 0;
        int followGONEViewVISIBLE = 0;
        int kickOutVISIBLEViewGONE = 0;
        int ownerOpVISIBLEViewGONE = 0;
        int userIsSelfGONEViewVISIBLE = 0;
        int userIsSelf = 0;
        cn.peldarel.avalon.data.UserAsset userUserAsset = null;
        cn.peldarel.avalon.data.UserOutcome userUserOutcome = null;
        cn.peldarel.avalon.data.UserGiftWall userUserGiftWall = null;
        cn.peldarel.avalon.data.UserSect userUserSect = null;
        cn.peldarel.avalon.data.UserNoble userUserNoble = null;
        cn.peldarel.avalon.data.UserMedal userUserMedal = null;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.UserFollow userUserFollow = null;
        cn.peldarel.avalon.data.PortraitBgInfo userPortraitBgInfo = null;
        java.lang.String userPortraitCover = null;
        java.lang.String userProfileBg = null;
        int userAssetExpLevelNum = 0;
        int userOutcomeWinRate = 0;
        int userOutcomeExpLevelNum = 0;
        java.lang.String userGiftWallLightNumDesc = null;
        java.lang.String userSectName = null;
        int userNobleGrade = 0;
        int userMedalAchievedNum = 0;
        java.lang.String userUserBasePosition = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBaseAvalonIdDesc = null;
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String userAssetExpLevelNumString = null;
        java.lang.String userOutcomeWinRateString = null;
        java.lang.String userOutcomeExpLevelNumString = null;
        java.lang.String userNobleGradeString = null;
        java.lang.String userMedalAchievedNumString = null;
        java.lang.String sectDescPrefix = null;
        int reportColor = 0;
        int addblackColor = 0;
        int mboundView21VISIBLEViewGONE = 0;
        int sectGONEViewVISIBLE = 0;
        int mboundView15VISIBLEViewGONE = 0;
        int clMedalsVISIBLEViewGONE = 0;
        int positionGONEViewVISIBLE = 0;
        int mboundView26GONEViewVISIBLE = 0;
        int mboundView18VISIBLEViewGONE = 0;

        // Runs only when cpcabin changed or on a full rebind. A null cpcabin leaves bolCP at 0,
        // which makes the partner layout GONE; only bolCP == 1 shows it.
        if ((dirtyFlags & 0x120L) != 0) {

                if (cpcabin != null) {
                    // read cpcabin.bolCP
                    cpcabinBolCP = cpcabin.getBolCP();
                }


                // read cpcabin.bolCP == 1
                boolean cpcabinBolCPInt1 = (cpcabinBolCP) == (1);
            // The high bits set here and below go only into the local copy, recording which side
            // of each test was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x120L) != 0) {
                if(cpcabinBolCPInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read cpcabin.bolCP == 1 ? View.VISIBLE : View.GONE
                cpVISIBLEViewGONE = ((cpcabinBolCPInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1ce covers a full rebind or any change to user, isHost, zId or the follow object. The
        // inner blocks narrow this further.
        if ((dirtyFlags & 0x1ceL) != 0) {


            // 0x104 (user or full rebind) recomputes every value read from the nested user
            // records.
            if ((dirtyFlags & 0x104L) != 0) {

                    // A null user leaves every nested record null, so each record guard below
                    // keeps its default.
                    if (user != null) {
                        userUserAsset = user.getUserAsset();
                        userUserOutcome = user.getUserOutcome();
                        userUserGiftWall = user.getUserGiftWall();
                        userUserSect = user.getUserSect();
                        userUserNoble = user.getUserNoble();
                        userUserMedal = user.getUserMedal();
                        userUserBase = user.getUserBase();
                    }


                    if (userUserAsset != null) {
                        userPortraitCover = userUserAsset.getPortraitCover();
                        userProfileBg = userUserAsset.getProfileBg();
                        userAssetExpLevelNum = userUserAsset.getExpLevelNum();
                        userPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                    }
                    if (userUserOutcome != null) {
                        userOutcomeWinRate = userUserOutcome.getWinRate();
                        userOutcomeExpLevelNum = userUserOutcome.getExpLevelNum();
                    }
                    if (userUserGiftWall != null) {
                        userGiftWallLightNumDesc = userUserGiftWall.lightNumDesc();
                    }
                    if (userUserSect != null) {
                        userSectName = userUserSect.getName();
                    }
                    if (userUserNoble != null) {
                        userNobleGrade = userUserNoble.grade;
                    }
                    if (userUserMedal != null) {
                        userMedalAchievedNum = userUserMedal.getAchievedNum();
                    }
                    if (userUserBase != null) {
                        userUserBasePosition = userUserBase.position;
                        userUserBaseNickName = userUserBase.nickName;
                        userUserBaseAvalonIdDesc = userUserBase.avalonIdDesc();
                        userUserBasePortraitUrl = userUserBase.portraitUrl;
                    }


                    // Worked cases: a null profileBg counts as empty and gives color_999999 for
                    // report and addblack. A winRate of -1 hides mboundView26, while 0 shows it
                    // with the text "0". A medal count of 0 still shows clMedals because the test
                    // is >= 0. A noble grade of 0 hides mboundView15.
                    boolean userProfileBgEmpty = android.text.TextUtils.isEmpty(userProfileBg);
                    boolean userAssetExpLevelNumGt0 = (userAssetExpLevelNum) > (0);
                    userAssetExpLevelNumString = java.lang.Integer.toString(userAssetExpLevelNum);
                    boolean userOutcomeWinRateLt0 = (userOutcomeWinRate) < (0);
                    userOutcomeWinRateString = java.lang.Integer.toString(userOutcomeWinRate);
                    boolean userOutcomeExpLevelNumGt0 = (userOutcomeExpLevelNum) > (0);
                    userOutcomeExpLevelNumString = java.lang.Integer.toString(userOutcomeExpLevelNum);
                    boolean userSectNameEmpty = android.text.TextUtils.isEmpty(userSectName);
                    // The sect text is formatted even when the name is null or empty. In that case
                    // the sect view is GONE, so the text is not seen.
                    sectDescPrefix = sect.getResources().getString(cn.peldarel.avalon.R.string.sect_desc_prefix, userSectName);
                    userNobleGradeString = java.lang.Integer.toString(userNobleGrade);
                    boolean userNobleGradeGt0 = (userNobleGrade) > (0);
                    userMedalAchievedNumString = java.lang.Integer.toString(userMedalAchievedNum);
                    boolean userMedalAchievedNumGe0 = (userMedalAchievedNum) >= (0);
                    boolean userUserBasePositionEmpty = android.text.TextUtils.isEmpty(userUserBasePosition);
                if((dirtyFlags & 0x104L) != 0) {
                    if(userProfileBgEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userAssetExpLevelNumGt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userOutcomeWinRateLt0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userOutcomeExpLevelNumGt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userSectNameEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userNobleGradeGt0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userMedalAchievedNumGe0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(userUserBasePositionEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read user.userAsset.profileBg.empty ? @color/color_999999 : @color/color_333333
                    reportColor = ((userProfileBgEmpty) ? (getColorFromResource(report, cn.peldarel.avalon.R.color.color_999999)) : (getColorFromResource(report, cn.peldarel.avalon.R.color.color_333333)));
                    addblackColor = ((userProfileBgEmpty) ? (getColorFromResource(addblack, cn.peldarel.avalon.R.color.color_999999)) : (getColorFromResource(addblack, cn.peldarel.avalon.R.color.color_333333)));
                    mboundView21VISIBLEViewGONE = ((userOutcomeExpLevelNumGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    sectGONEViewVISIBLE = ((userSectNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    mboundView15VISIBLEViewGONE = ((userNobleGradeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    clMedalsVISIBLEViewGONE = ((userMedalAchievedNumGe0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    positionGONEViewVISIBLE = ((userUserBasePositionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    mboundView26GONEViewVISIBLE = ((userOutcomeWinRateLt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    mboundView18VISIBLEViewGONE = ((userAssetExpLevelNumGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x10c (isHost, user or full rebind) reads isSelf. A null user leaves isSelf at 0.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (user != null) {
                        // read user.isSelf
                        userIsSelf = user.isSelf();
                    }
                // The ownerOp, sendGift, addblack and report visibilities depend only on the user,
                // so they are recomputed under 0x104 alone.
                if ((dirtyFlags & 0x104L) != 0) {


                        // read user.isSelf != 1
                        boolean userIsSelfNot1 = (userIsSelf) != (1);
                        // read user.isSelf == 1
                        boolean userIsSelf1 = (userIsSelf) == (1);
                    if((dirtyFlags & 0x104L) != 0) {
                        if(userIsSelfNot1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x104L) != 0) {
                        if(userIsSelf1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read user.isSelf != 1 ? View.VISIBLE : View.GONE
                        ownerOpVISIBLEViewGONE = ((userIsSelfNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read user.isSelf == 1 ? View.GONE : View.VISIBLE
                        userIsSelfGONEViewVISIBLE = ((userIsSelf1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                    // read isHost == 1 && user.isSelf == 0
                    boolean kickOutVisible = isHostInt1 && (userIsSelf) == (0);
                // kickOut needs isHost == 1 and isSelf == 0. For example, isHost 1 with isSelf 0
                // shows it, and isSelf 1 hides it. With a null user, isSelf stays 0, so the result
                // follows isHost alone.
                if((dirtyFlags & 0x10cL) != 0) {
                    if(kickOutVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    kickOutVISIBLEViewGONE = ((kickOutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x186 covers a change to the user, its follow object, or follow property 34.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (user != null) {
                        // read user.userFollow
                        userUserFollow = user.getUserFollow();
                    }
                    // Re-registers field 1 on the current user's follow object. A null follow
                    // clears the observer, so after the user is replaced, the old follow object no
                    // longer triggers rebinds.
                    updateRegistration(1, userUserFollow);


                    // read user.userFollow.hasFollow == 1
                    boolean userUserFollowHasFollowInt1 = ((userUserFollow != null) ? userUserFollow.getHasFollow() : 0) == (1);
                // A null follow counts as hasFollow 0 and leaves the follow view VISIBLE;
                // hasFollow 1 hides it.
                if((dirtyFlags & 0x186L) != 0) {
                    if(userUserFollowHasFollowInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read user.userFollow.hasFollow == 1 ? View.GONE : View.VISIBLE
                    followGONEViewVISIBLE = ((userUserFollowHasFollowInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.addblack.setTextColor(addblackColor);
            // addblack and report share one visibility: GONE when isSelf == 1, otherwise VISIBLE.
            this.addblack.setVisibility(userIsSelfGONEViewVISIBLE);
            this.clMedals.setVisibility(clMedalsVISIBLEViewGONE);
            // The included binding receives the user here. Its own pass runs at the end through
            // executeBindingsOn.
            this.cp.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCount, userGiftWallLightNumDesc);
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.ivCharmLevel, user, true);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNobelLevel, user);
            // The level icon is keyed by userOutcome.getExpLevelNum, the same value shown as text
            // in mboundView23.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGradeIcon(this.ivUserLevel, userOutcomeExpLevelNum);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, userProfileBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userUserBaseAvalonIdDesc);
            this.mboundView15.setVisibility(mboundView15VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, userNobleGradeString);
            this.mboundView18.setVisibility(mboundView18VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, userAssetExpLevelNumString);
            this.mboundView21.setVisibility(mboundView21VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, userOutcomeExpLevelNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, userMedalAchievedNumString);
            this.mboundView26.setVisibility(mboundView26GONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, userOutcomeWinRateString);
            // Receives the gift-wall record itself, which is null when the user or the record is
            // null.
            DataBindingUserUtil.giftwallLevel(this.mboundView29, userUserGiftWall);
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.mboundView3, userPortraitCover, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userUserBaseNickName);
            // ownerOp and sendGift share one visibility: VISIBLE only when isSelf != 1.
            this.ownerOp.setVisibility(ownerOpVISIBLEViewGONE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            // Both the portrait frame image here and the SVGA frame below get the default_gap_150
            // dimension, read in pixels from resources.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.portraitBg, userPortraitBgInfo, this.portraitBg.getResources().getDimension(cn.peldarel.avalon.R.dimen.default_gap_150));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, userUserBasePosition);
            this.position.setVisibility(positionGONEViewVISIBLE);
            this.report.setTextColor(reportColor);
            this.report.setVisibility(userIsSelfGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sect, sectDescPrefix);
            this.sect.setVisibility(sectGONEViewVISIBLE);
            this.sendGift.setVisibility(ownerOpVISIBLEViewGONE);
            cn.peldarel.avalon.card.CardBindingUtil.bindSexImage(this.sex, user);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.svgaPortraitBg, userPortraitBgInfo, null, null, this.svgaPortraitBg.getResources().getDimension(cn.peldarel.avalon.R.dimen.default_gap_150));
        }
        // Partner visibility and cpcabin reach the included layout only when cpcabin changed or on
        // a full rebind.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.cp.getRoot().setVisibility(cpVISIBLEViewGONE);
            this.cp.setCpcabin(cpcabin);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // api target 1

            this.follow.setVisibility(followGONEViewVISIBLE);
        }
        // The gift list depends on both user and zId, so a change to either (0x4 or 0x40) rebinds
        // it.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            DataBindingUserUtil.bindGiftList(this.giftList, user, zId);
        }
        // The headline view is rebound only for a new highmoment or a full rebind.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            cn.peldarel.avalon.widget.HighmomentViewKt.bindData(this.highmomentView, highmoment, null, null);
        }
        // kickOut visibility is written whenever isHost or user changed.
        if ((dirtyFlags & 0x10cL) != 0) {
            // api target 1

            this.kickOut.setVisibility(kickOutVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, because the same three objects are reused.
        // mCallback1 goes to mboundView15, mCallback2 to mboundView18, and mCallback3 to
        // mboundView21.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView15.setOnClickListener(mCallback1);
            this.mboundView18.setOnClickListener(mCallback2);
            this.mboundView21.setOnClickListener(mCallback3);
        }
        // The included binding's pass runs last, so it sees the user and cpcabin set above in the
        // same pass.
        executeBindingsOn(cp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the grade page type: 1 (mboundView15) opens type 0, 2 (mboundView18)
        // opens type 1, and 3 (mboundView21) opens type 2. mUser is read at click time, so the
        // latest user is passed, possibly null. Navigation is skipped when MainRouter.INSTANCE is
        // null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cn.peldarel.avalon.data.User user = mUser;
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 1, user);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.peldarel.avalon.data.User user = mUser;
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 0, user);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.peldarel.avalon.data.User user = mUser;
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoGradePage(getRoot().getContext(), 2, user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
