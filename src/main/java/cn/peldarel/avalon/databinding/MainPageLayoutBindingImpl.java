/*
 * Binds the main page layout to a user, a group, an ad list, sync status, game recommendations,
 * app config, a MainFragment handler and a youth-mode flag. The setters for these values store the
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs are marked. Bit 0x200 means
 * full rebind and is part of every mask that checks setter bits, so invalidateAll, which the
 * constructor calls, refreshes all bound views. The user is also observed, so its property changes
 * set bit 0x1 again through onFieldChange.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.data.AdListData;
import cn.peldarel.avalon.data.AppConfig;
import cn.peldarel.avalon.data.GameReclist;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.avalon.game.GameBindUtil;
import cn.peldarel.avalon.main.MainFragment;
import cn.peldarel.avalon.main.widget.AdBannerView;
import cn.peldarel.avalon.main.widget.AdBannerViewKt;
import cn.peldarel.avalon.widget.HeadlinenewsBannerView;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class MainPageLayoutBindingImpl extends MainPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Views reached only by id occupy slots 19 to 36 of the
        // bindings array; slots 0 to 18 hold the views that mapBindings finds through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noble, 19);
        sViewsWithIds.put(R.id.fast_join_6, 20);
        sViewsWithIds.put(R.id.level4, 21);
        sViewsWithIds.put(R.id.join, 22);
        sViewsWithIds.put(R.id.levellimit, 23);
        sViewsWithIds.put(R.id.helper, 24);
        sViewsWithIds.put(R.id.rank, 25);
        sViewsWithIds.put(R.id.honor, 26);
        sViewsWithIds.put(R.id.create_room, 27);
        sViewsWithIds.put(R.id.search, 28);
        sViewsWithIds.put(R.id.headlinenews, 29);
        sViewsWithIds.put(R.id.party_online, 30);
        sViewsWithIds.put(R.id.party_title, 31);
        sViewsWithIds.put(R.id.party_recyclerview, 32);
        sViewsWithIds.put(R.id.ll_university, 33);
        sViewsWithIds.put(R.id.university_title, 34);
        sViewsWithIds.put(R.id.university_list, 35);
        sViewsWithIds.put(R.id.rec_recyclerview, 36);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final SVGAImageView mboundView3;
    @NonNull
    private final BBImageView mboundView5;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener;

    public MainPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, one slot for each view index from 0 to 36, and
        // mapBindings fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration slot
        // 0 that setUser and onFieldChange use for the user. Each cast must match the view type at
        // its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (AdBannerView) bindings[14]
            , (TextView) bindings[7]
            , (ImageView) bindings[27]
            , (AppCompatButton) bindings[11]
            , (BBImageView) bindings[20]
            , (ImageView) bindings[10]
            , (HeadlinenewsBannerView) bindings[29]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (BBImageView) bindings[22]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[30]
            , (CommonRecyclerView) bindings[32]
            , (TextView) bindings[31]
            , (BBImageView) bindings[2]
            , (ImageView) bindings[25]
            , (CommonRecyclerView) bindings[36]
            , (ImageView) bindings[28]
            , (SVGAImageView) bindings[4]
            , (TextView) bindings[1]
            , (CommonRecyclerView) bindings[35]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[34]
            );
        // Views found by tag get their tag reset to null once they have been looked up; the
        // id-only views at slots 19 to 36 are left as they are.
        this.bannerLayout.setTag(null);
        this.coinNum.setTag(null);
        this.exitYouth.setTag(null);
        this.fightGrade.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.nobleIcon.setTag(null);
        this.party.setTag(null);
        this.portrait.setTag(null);
        this.svgaPortraitBg.setTag(null);
        this.title.setTag(null);
        this.universityRank.setTag(null);
        // The root is tagged with this binding first, and then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x200 rather than OR-ing it in, and 0x200 is the full-rebind bit, so the next
     * pass recomputes every bound view whatever was marked before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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

    /**
     * Sends a known variable id to its typed setter and returns false for an unknown id without
     * changing anything. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setMedalList((MedalList) variable);
        }
        else if (32 == variableId) {
            setGroup((GroupData) variable);
        }
        else if (2 == variableId) {
            setAdListData((AdListData) variable);
        }
        else if (88 == variableId) {
            setUser((User) variable);
        }
        else if (80 == variableId) {
            setSyncStatusData((SyncStatusData) variable);
        }
        else if (29 == variableId) {
            setGameReclist((GameReclist) variable);
        }
        else if (8 == variableId) {
            setAppConfig((AppConfig) variable);
        }
        else if (33 == variableId) {
            setHandler((MainFragment) variable);
        }
        else if (16 == variableId) {
            setBolYouthOpened((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedalList(@Nullable MedalList MedalList) {
        this.mMedalList = MedalList;
    }
    @Override
    public void setGroup(@Nullable GroupData Group) {
        // Bit 0x4 drives only the university rank text shown in mboundView17.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdListData(@Nullable AdListData AdListData) {
        // Bit 0x8 feeds the banner's ad data and, together with youth mode, the banner's
        // visibility.
        this.mAdListData = AdListData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // updateRegistration ties this user to local field 0 before the field is stored, replacing
        // the listener on any earlier user, so later changes to this user reach onFieldChange. Bit
        // 0x1 then refreshes every view derived from the user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setSyncStatusData(@Nullable SyncStatusData SyncStatusData) {
        // Bit 0x10 covers the title and the game-right lock text in mboundView13.
        this.mSyncStatusData = SyncStatusData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setGameReclist(@Nullable GameReclist GameReclist) {
        // Bit 0x20 decides only whether the party section is shown.
        this.mGameReclist = GameReclist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAppConfig(@Nullable AppConfig AppConfig) {
        // Bit 0x40 matters only through the two room button flags, and those are read only while
        // youth mode is off.
        this.mAppConfig = AppConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable MainFragment Handler) {
        // Bit 0x80 re-targets the university rank click listener at the new fragment.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBolYouthOpened(@Nullable Boolean BolYouthOpened) {
        // Bit 0x100 affects the banner's visibility, the exit-youth control and both room button
        // containers.
        this.mBolYouthOpened = BolYouthOpened;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only field id 0 marks the user dirty; a change reported under any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means that a setter running during
        // this pass sets new bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupData group = mGroup;
        String groupUniversityRankText = null;
        String userUserAssetPortraitCover = null;
        String userUserAssetCoinNumToString = null;
        boolean booleanSafeUnboxBolYouthOpened = false;
        String userUserBaseNickName = null;
        AdListData adListData = mAdListData;
        boolean adListDataNumInt0 = false;
        int userOutcomeExpLevelNumInt0 = 0;
        List adListDataAdInfo = null;
        User user = mUser;
        UserAsset userUserAsset = null;
        UserOutcome userOutcome = null;
        UserBase userUserBase = null;
        PortraitBgInfo userUserAssetPortraitBgInfo = null;
        SyncStatusData syncStatusData = mSyncStatusData;
        String syncStatusDataIndexTitle = null;
        String syncStatusDataGameRightLockText = null;
        GameReclist gameReclist = mGameReclist;
        List<PartyInfo> gameReclistPartyList = null;
        boolean gameReclistPartyListSize0 = false;
        int partyVisibility = 0;
        String userUserBasePortraitUrl = null;
        AppConfig appConfig = mAppConfig;
        MainFragment handler = mHandler;
        OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;
        Boolean bolYouthOpened = mBolYouthOpened;
        int bannerLayoutVisibility = 0;
        int exitYouthVisibility = 0;
        boolean createRoomBtnHidden = false;
        boolean fastRoomBtnHidden = false;
        int mboundView15Visibility = 0;
        int mboundView12Visibility = 0;

        // Mask 0x204 means a group change or a full rebind. A null group leaves the text null,
        // which blanks mboundView17.
        if ((dirtyFlags & 0x204L) != 0) {

                if (group != null) {
                    // read group.universityRankText
                    groupUniversityRankText = group.getUniversityRankText();
                }
        }
        // Mask 0x308 covers ad data or youth mode. The ad list itself is read only under 0x208,
        // while num is read in both cases because banner visibility needs it. A null adListData
        // counts as num 0.
        if ((dirtyFlags & 0x308L) != 0) {

            if ((dirtyFlags & 0x208L) != 0) {

                if (adListData != null) {
                    // read adListData.adInfo
                    adListDataAdInfo = adListData.getAdInfo();
                }
            }

                // read adListData.num
                adListDataNumInt0 = ((adListData != null) ? adListData.getNum() : 0) > 0;
        }
        // With a null user or null sub-objects, the strings stay null, the level stays 0 and the
        // coin count stays 0, so coinNum shows "0"; a coin count of 1200 shows "1200".
        if ((dirtyFlags & 0x201L) != 0) {

                if (user != null) {
                    // read user.userAsset
                    userUserAsset = user.getUserAsset();
                    // read user.userOutcome
                    userOutcome = user.getUserOutcome();
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                int userUserAssetCoinNum = 0;
                if (userUserAsset != null) {
                    // read user.userAsset.portraitBgInfo
                    userUserAssetPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                    // read user.userAsset.portraitCover
                    userUserAssetPortraitCover = userUserAsset.getPortraitCover();
                    // read user.userAsset.coinNum
                    userUserAssetCoinNum = userUserAsset.getCoinNum();
                }
                if (userOutcome != null) {
                    // read user.userOutcome.expLevelNum
                    userOutcomeExpLevelNumInt0 = userOutcome.getExpLevelNum();
                }
                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.nickName;
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }

                // read String.valueOf(user.userAsset.coinNum)
                userUserAssetCoinNumToString = String.valueOf(userUserAssetCoinNum);
        }
        // A null syncStatusData leaves both texts null.
        if ((dirtyFlags & 0x210L) != 0) {

                if (syncStatusData != null) {
                    // read syncStatusData.indexTitle
                    syncStatusDataIndexTitle = syncStatusData.getIndexTitle();
                    // read syncStatusData.gameRightLockText
                    syncStatusDataGameRightLockText = syncStatusData.getGameRightLockText();
                }
        }
        // A null or empty party list gives GONE, and a list of 3 parties gives VISIBLE.
        if ((dirtyFlags & 0x220L) != 0) {

                if (gameReclist != null) {
                    // read gameReclist.partyList
                    gameReclistPartyList = gameReclist.getPartyList();
                }

                // read gameReclist.partyList.size() > 0
                gameReclistPartyListSize0 = ((gameReclistPartyList != null) ? gameReclistPartyList.size() : 0) > 0;
            // The branch bits added from here on go only into the local copy, because mDirtyFlags
            // was already cleared; they record which side of each condition was taken during this
            // pass.
            if((dirtyFlags & 0x220L) != 0) {
                if(gameReclistPartyListSize0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                partyVisibility = gameReclistPartyListSize0 ? View.VISIBLE : View.GONE;
        }
        // One OnClickListenerImpl is created lazily and reused, and only its target fragment
        // changes. With a null handler the local listener stays null, so universityRank's click
        // listener is cleared.
        if ((dirtyFlags & 0x280L) != 0) {

            if (handler != null) {
                // read handler::gotoUniversityRankPage
                handlerAndroidViewViewOnClickListener = (((mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener == null) ? (mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x348L) != 0) {

                // safeUnbox turns a null Boolean into false, so youth mode counts as off until it
                // is set.
                booleanSafeUnboxBolYouthOpened = ViewDataBinding.safeUnbox(bolYouthOpened);
            // With youth mode off, bits 0x4000 and 0x100000 are raised so the block below reads
            // the two app config button flags. With youth mode on, the config is not read, because
            // both buttons are forced hidden later.
            if((dirtyFlags & 0x340L) != 0) {
                if(booleanSafeUnboxBolYouthOpened) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(booleanSafeUnboxBolYouthOpened) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Example: num 3 with youth mode off makes bannerShown true and the banner VISIBLE;
            // youth mode on, or num 0, gives GONE.
            if ((dirtyFlags & 0x308L) != 0) {

                // the banner shows only with ads and outside youth mode
                boolean bannerShown = adListDataNumInt0 & !booleanSafeUnboxBolYouthOpened;
                if(bannerShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                bannerLayoutVisibility = bannerShown ? View.VISIBLE : View.GONE;
            }
            // exitYouthVisibility starts as VISIBLE (0), so the exit-youth control is shown only
            // in youth mode.
            if ((dirtyFlags & 0x300L) != 0 && !booleanSafeUnboxBolYouthOpened) {
                exitYouthVisibility = View.GONE;
            }
        }
        // A null appConfig counts as 0 for both flags, so each button is hidden unless its flag is
        // exactly 1.
        if ((dirtyFlags & 0x104000L) != 0) {

            if ((dirtyFlags & 0x4000L) != 0) {
                // read appConfig.bolCreateRoomBtn != 1
                createRoomBtnHidden = ((appConfig != null) ? appConfig.getBolCreateRoomBtn() : 0) != 1;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read appConfig.bolFastRoomBtn != 1
                fastRoomBtnHidden = ((appConfig != null) ? appConfig.getBolFastRoomBtn() : 0) != 1;
            }
        }
        // Youth mode overrides the config and hides both containers. Example: youth mode off with
        // bolCreateRoomBtn 1 and bolFastRoomBtn 0 makes mboundView15 VISIBLE and mboundView12
        // GONE.
        if ((dirtyFlags & 0x340L) != 0) {

                if (booleanSafeUnboxBolYouthOpened) {
                    createRoomBtnHidden = true;
                    fastRoomBtnHidden = true;
                }
            if((dirtyFlags & 0x340L) != 0) {
                if(createRoomBtnHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if(fastRoomBtnHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                mboundView15Visibility = createRoomBtnHidden ? View.GONE : View.VISIBLE;
                mboundView12Visibility = fastRoomBtnHidden ? View.GONE : View.VISIBLE;
        }
        // The view updates below use the same masks as the reads above, so each view is touched
        // only when one of its inputs changed or a full rebind is due.
        if ((dirtyFlags & 0x280L) != 0) {

            this.universityRank.setOnClickListener(handlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.bannerLayout.setVisibility(bannerLayoutVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The ad data is passed again only when the ad list changes, so toggling youth mode
            // changes the banner's visibility without rebinding its ads.
            AdBannerViewKt.bindData(this.bannerLayout, adListDataAdInfo, true, 2500);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, syncStatusDataGameRightLockText);
            TextViewBindingAdapter.setText(this.title, syncStatusDataIndexTitle);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, groupUniversityRankText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.exitYouth.setVisibility(exitYouthVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.party.setVisibility(partyVisibility);
        }
        // All user-derived views refresh together on bit 0x1. portraitBgInfo feeds both
        // mboundView5 and svgaPortraitBg, and the charm and noble images take the whole user
        // object rather than a single field.
        if ((dirtyFlags & 0x201L) != 0) {

            TextViewBindingAdapter.setText(this.coinNum, userUserAssetCoinNumToString);
            UserBindingUtil.bindUserGrade(this.fightGrade, userOutcomeExpLevelNumInt0);
            GameBindUtil.loadSvga(this.mboundView3, userUserAssetPortraitCover, null, null, false);
            // The size argument is the default_gap_140 dimension in pixels, read from the view's
            // resources on each pass.
            UserBindingUtil.bindUserPortrait(this.mboundView5, userUserAssetPortraitBgInfo, this.mboundView5.getResources().getDimension(R.dimen.default_gap_140));
            UserBindingUtil.bindCharmLevelImage(this.mboundView9, user, true);
            TextViewBindingAdapter.setText(this.nickname, userUserBaseNickName);
            UserBindingUtil.bindNobelLevelImage(this.nobleIcon, user);
            BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            CardBindingUtil.loadSvga(this.svgaPortraitBg, userUserAssetPortraitBgInfo, null, null, this.svgaPortraitBg.getResources().getDimension(R.dimen.default_gap_140));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced whenever the handler is rebound.
         */
        private MainFragment value;
        /**
         * Returns this when a fragment is given and null otherwise, so the result can be installed
         * directly as the click listener.
         */
        public OnClickListenerImpl setValue(MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this listener is installed, because setValue returns the
         * listener only for a non-null fragment.
         */
        @Override
        public void onClick(View arg0) {
            this.value.gotoUniversityRankPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
