/*
 * Binds a live-room seat layout to two variables, a User and a GameStatus, and pushes their fields
 * into the views held here and in the ViewLiveBinding superclass. Setters and user change
 * callbacks OR bits into mDirtyFlags (0x1 user, 0x2 data, 0x4 full invalidation) and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * view groups whose bits are set. The User is observed as local field 0, but the GameStatus is
 * not, so data changes reach the views only through setData or invalidateAll. The constructor ends
 * with invalidateAll so that the first pass fills every view.
 */
package cn.peldarel.avalon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.card.data.Game;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.avalon.data.NamePlate;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.avalon.data.UserSect;
import cn.peldarel.avalon.game.GameBindUtil;
import cn.peldarel.avalon.game.view.MsgView;
import cn.peldarel.avalon.game.view.NamePlateRecyclerView;
import cn.peldarel.avalon.game.view.NamePlateRecyclerViewKt;
import cn.peldarel.avalon.game.view.PlayersView;
import cn.peldarel.avalon.live.msg.MsgBindUtil;
import cn.peldarel.avalon.live.view.VolumeView;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class ViewLiveBindingImpl extends ViewLiveBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are placed at the slots given here, 21 and 22,
        // and the private constructor reads those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.players, 21);
        sViewsWithIds.put(R.id.msg_view, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SVGAImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final SVGAImageView mboundView14;
    @NonNull
    private final BBImageView mboundView16;
    @NonNull
    private final BBImageView mboundView17;
    @NonNull
    private final SVGAImageView mboundView19;
    @NonNull
    private final SVGAImageView mboundView3;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    /**
     * Starts with every bit set, and the constructor then replaces it with 0x4 through
     * invalidateAll. Every access goes through synchronized(this), so a bit set by a setter cannot
     * be lost between executeBindings reading the field and clearing it.
     */
    private long mDirtyFlags = -1L;

    /**
     * 构造器
     * @param bindingComponent
     * @param root
     */
    public ViewLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 23 slots, one for each index
        // from 0 to 22 that the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
                sIncludes, sViewsWithIds));
    }
    private ViewLiveBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The 1 is the local field count, which is the single observable slot that setUser
        // registers. Each cast must match the slot that mapBindings filled, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (BBImageView) bindings[12]
            , (MsgView) bindings[22]
            , (TextView) bindings[6]
            , (NamePlateRecyclerView) bindings[5]
            , (PlayersView) bindings[21]
            , (SVGAImageView) bindings[15]
            , (BBImageView) bindings[13]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[4]
            , (VolumeView) bindings[18]
            , (EvaAnimViewV3) bindings[2]
            );
        // The tags used to locate the views during mapping are cleared from every bound view, so
        // no placeholder tags stay behind.
        this.ivNobelLevel.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (SVGAImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (BBImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (BBImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (SVGAImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.nameplate.setTag(null);
        this.portraitBg.setTag(null);
        this.portraittest.setTag(null);
        this.seqId.setTag(null);
        this.userInfo.setTag(null);
        this.volumeImage.setTag(null);
        this.yyCircle.setTag(null);
        // setRootTag ties this binding to the root view so that later lookups from the view find
        // it, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough to refresh everything, because 0x4 & 0x5 and 0x4 & 0x6
                // are both non-zero, so the user group and the data group both rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 routes to setData and id 88 to setUser. Any other id returns false so the caller
        // learns that this layout lacks that variable, and a value of the wrong type fails at the
        // cast.
        if (23 == variableId) {
            setData((GameStatus) variable);
        }
        else if (88 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GameStatus data) {
        this.mData = data;
        synchronized(this) {
            // Only this setter and invalidateAll mark the data group, because the GameStatus has
            // no listener registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        // updateRegistration moves the local field 0 listener from the old user to the new one,
        // and this is what routes the user's change callbacks to onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser(((User) object), fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        // Only field id 0 marks the user group dirty. Any other field id returns false and leaves
        // the views as they are.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set while this pass runs
        // stay in mDirtyFlags and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameStatus data = mData;
        User user = mUser;
        String dataZroomDisLogoUrl = null;
        int dataGameStatusViewVISIBLEViewGONE = 0;
        String userGiftPicUrl = null;
        String userUserAssetSpeakCircleUrl = null;
        String userUserAssetSpeakMikeUrl = null;
        PortraitBgInfo userUserAssetPortraitBgInfo = null;
        String userUserAssetPortraitCover = null;
        ArrayList<NamePlate> userUserAssetNamePlateList = null;
        String userUserAssetSpeakProfileBorderSvga = null;
        long userUserAssetSpeakProfileSNameColorUnboxed = 0;
        String userSectName = null;
        String userUserOutcomeDesc = null;
        int userUserOutcomeExpLevelNum = 0;
        String userUserBasePortraitUrl = null;
        int userSectNameEmptyViewGONEViewVISIBLE = 0;
        int userUserOutcomeExpLevelNumIsZeroViewGONEViewVISIBLE = 0;
        int userNullViewVISIBLEViewINVISIBLE = 0;
        int volumeImageVisibility = 0;

        // Mask 0x6 matches the data bit or the full-invalidation bit. When data or its game is
        // null, the status stays 0, which is not 1000, so the logo ends up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                Game dataGame = null;
                Zroom dataZroom = null;
                int dataGameStatus = 0;

                if (data != null) {
                    // read data.game
                    dataGame = data.getGame();
                    // read data.zroom
                    dataZroom = data.getZroom();
                }
                if (dataGame != null) {
                    // read data.game.status
                    dataGameStatus = dataGame.status;
                }
                if (dataZroom != null) {
                    // read data.zroom.disLogoUrl
                    dataZroomDisLogoUrl = dataZroom.getDisLogoUrl();
                }

                boolean dataGameStatusIs1000 = dataGameStatus == 1000;
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataGameStatusIs1000) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read data.game.status == 1000 ? View.VISIBLE : View.GONE
                dataGameStatusViewVISIBLEViewGONE = ((dataGameStatusIs1000) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x5 matches the user bit or the full-invalidation bit. When user is null every
        // string stays null and the level stays 0, so the sect name and grade views become GONE
        // and the user info becomes INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                GiftItemData userGift = null;
                UserAsset userUserAsset = null;
                UserSect userUserSect = null;
                UserOutcome userUserOutcome = null;
                UserBase userUserBase = null;
                Long userUserAssetSpeakProfileSNameColor = null;

                if (user != null) {
                    // read user.gift
                    userGift = user.getGift();
                    // read user.userAsset
                    userUserAsset = user.getUserAsset();
                    // read user.userSect
                    userUserSect = user.getUserSect();
                    // read user.userOutcome
                    userUserOutcome = user.getUserOutcome();
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                // read user != null
                boolean userNotNull = user != null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(userNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (userGift != null) {
                    // read user.gift.picUrl
                    userGiftPicUrl = userGift.getPicUrl();
                }
                if (userUserAsset != null) {
                    userUserAssetSpeakProfileSNameColor = userUserAsset.getSpeakProfileSNameColor();
                    userUserAssetSpeakMikeUrl = userUserAsset.getSpeakMikeUrl();
                    userUserAssetPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                    userUserAssetPortraitCover = userUserAsset.getPortraitCover();
                    userUserAssetNamePlateList = userUserAsset.getNamePlateList();
                    userUserAssetSpeakProfileBorderSvga = userUserAsset.getSpeakProfileBorderSvga();
                    userUserAssetSpeakCircleUrl = userUserAsset.getSpeakCircleUrl();
                }
                if (userUserSect != null) {
                    // read user.userSect.name
                    userSectName = userUserSect.getName();
                }
                if (userUserOutcome != null) {
                    // read user.userOutcome.expLevelNum
                    userUserOutcomeExpLevelNum = userUserOutcome.getExpLevelNum();
                    // read user.userOutcome.desc
                    userUserOutcomeDesc = userUserOutcome.getDesc();
                }
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }

                // read user != null ? View.VISIBLE : View.INVISIBLE
                userNullViewVISIBLEViewINVISIBLE = ((userNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // safeUnbox turns a missing name colour into 0 instead of throwing when the Long
                // is unboxed.
                userUserAssetSpeakProfileSNameColorUnboxed = ViewDataBinding.safeUnbox(userUserAssetSpeakProfileSNameColor);
                boolean userUserAssetSpeakMikeUrlIsEmpty = TextUtils.isEmpty(userUserAssetSpeakMikeUrl);
                boolean userSectNameIsEmpty = TextUtils.isEmpty(userSectName);
                // A level of 0 hides mboundView9. This also covers a user without a UserOutcome,
                // because the level then keeps its default of 0.
                boolean userUserOutcomeExpLevelNumIsZero = (userUserOutcomeExpLevelNum == 0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userSectNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userUserOutcomeExpLevelNumIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // For example, a present user with a speak mike URL of "" gives true and then
                // VISIBLE, a non-empty URL gives false and then INVISIBLE, and a null user always
                // gives INVISIBLE.
                boolean showVolumeImage = userUserAssetSpeakMikeUrlIsEmpty & userNotNull;
                // read TextUtils.isEmpty(user.userSect.name) ? View.GONE : View.VISIBLE
                userSectNameEmptyViewGONEViewVISIBLE = ((userSectNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read user.userOutcome.expLevelNum == 0 ? View.GONE : View.VISIBLE
                userUserOutcomeExpLevelNumIsZeroViewGONEViewVISIBLE = ((userUserOutcomeExpLevelNumIsZero) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(showVolumeImage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the volume image shows only for a present user without a speak mike url
                volumeImageVisibility = ((showVolumeImage) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Every user-driven view is written in this block whenever mask 0x5 matches, even when the
        // values are null, so clearing the user also passes nulls or zeros to each helper.
        if ((dirtyFlags & 0x5L) != 0) {
            UserBindingUtil.bindNobelLevelImage(this.ivNobelLevel, user);
            // The speak circle URL feeds two views: it is loaded as SVGA here and passed to the
            // player on yyCircle further down.
            GameBindUtil.loadSvga(this.mboundView1, userUserAssetSpeakCircleUrl, null, null, true);
            TextViewBindingAdapter.setText(this.mboundView10, userUserOutcomeDesc);
            DataBindingUserUtil.bindGameRecord(this.mboundView10, user);
            TextViewBindingAdapter.setText(this.mboundView11, userSectName);
            this.mboundView11.setVisibility(userSectNameEmptyViewGONEViewVISIBLE);
            MsgBindUtil.setColor(this.mboundView11, userUserAssetSpeakProfileSNameColorUnboxed);
            GameBindUtil.loadSvga(this.mboundView14, userUserAssetPortraitCover, null, null, false);
            DataBindingUserUtil.bindUserPortrait1(this.mboundView16, userUserAssetPortraitBgInfo);
            BBImageLoader.loadImage(this.mboundView17, userGiftPicUrl);
            GameBindUtil.loadSvga(this.mboundView19, userUserAssetSpeakMikeUrl, null, null, true);
            GameBindUtil.loadSvga(this.mboundView3, userUserAssetSpeakProfileBorderSvga, null, null, false);
            UserBindingUtil.bindCharmLevelImage(this.mboundView8, user, true);
            this.mboundView9.setVisibility(userUserOutcomeExpLevelNumIsZeroViewGONEViewVISIBLE);
            UserBindingUtil.bindUserGrade(this.mboundView9, userUserOutcomeExpLevelNum);
            DataBindingUserUtil.bindNameWithSex(this.name, user);
            NamePlateRecyclerViewKt.bindNamePlateList(this.nameplate, userUserAssetNamePlateList);
            // The size passed in is read from the default_gap_180 dimension resource on every
            // pass, so it follows the current resources.
            CardBindingUtil.loadSvga(this.portraitBg, userUserAssetPortraitBgInfo, null, null,
                    this.portraitBg.getResources().getDimension(R.dimen.default_gap_180));
            BBImageLoader.loadImage(this.portraittest, userUserBasePortraitUrl);
            DataBindingUserUtil.bindBigSeqId(this.seqId, user);
            this.userInfo.setVisibility(userNullViewVISIBLEViewINVISIBLE);
            DataBindingUserUtil.bindUserBorder(this.userInfo, user);
            this.volumeImage.setVisibility(volumeImageVisibility);
            GameBindUtil.bindYYPlayer(this.yyCircle, userUserAssetSpeakCircleUrl, Integer.MAX_VALUE);
        }
        // The logo URL is loaded even when the status hides the view, so its image is ready
        // whenever the status becomes 1000.
        if ((dirtyFlags & 0x6L) != 0) {
            this.logo.setVisibility(dataGameStatusViewVISIBLEViewGONE);
            BBImageLoader.loadImage(this.logo, dataZroomDisLogoUrl);
        }
    }
}
