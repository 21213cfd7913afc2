/*
 * Binds the game screen's layout to two bindable inputs, an AppConfig and a GameStatus. It wires
 * the plain views and four included layout bindings out of the inflated tree, then turns the
 * inputs into text, drawables and visibility on those views. Setters and observer callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, computes the derived values for whichever inputs are dirty, applies them, and
 * then runs the included bindings. Bit 0x20 marks AppConfig, 0x40 marks GameStatus, 0x4 marks the
 * room owner read from it, and 0x80 forces everything.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class GameActivityLayoutBindingImpl extends GameActivityLayoutBinding  {

    /**
     * Four included layouts are registered. Three sit under the root view (slot 0) and land in
     * binding slots 14, 16 and 17; one sits under the view in slot 4 and lands in slot 15. The 35
     * matches the size of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"msg_post_layout_fake", "game_activity_header_layout", "layout_room_gift_tips"},
            new int[] {14, 16, 17},
            new int[] {cn.peldarel.avalon.R.layout.msg_post_layout_fake, cn.peldarel.avalon.R.layout.game_activity_header_layout,
                cn.peldarel.avalon.R.layout.layout_room_gift_tips});
        sIncludes.setIncludes(4, 
            new String[] {"view_live"},
            new int[] {15},
            new int[] {cn.peldarel.avalon.R.layout.view_live});
        // Views that are found only by resource id, with no binding expression of their own, get
        // slots 18 to 34, so the constructor can hand them to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.grid_video_view_container, 18);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.game_view, 19);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.processor_view, 20);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.operation_view, 21);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.notice_view, 22);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.bulletContainer, 23);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.bulletView, 24);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.msg_score_bullet, 25);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.post, 26);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.rl_guide, 27);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.vp_guide, 28);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.ll, 29);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.game_guide, 30);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.small_gift_view, 31);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.yy_video, 32);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.big_gift_view, 33);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.player_view, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Slot 7 has no field in the base class, so it is kept here; its visibility and content follow
     * the status wish list in executeBindings.
     */
    @NonNull
    private final cn.peldarel.avalon.wish.WishBannerView mboundView7;

    /**
     * mapBindings walks root once and returns an array of 35 views or included bindings, indexed
     * by the slots from sIncludes, sViewsWithIds and the layout's tags; the private constructor
     * then reads that array.
     */
    public GameActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private GameActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange. Each array slot is cast to the type the base-class field expects, so a
        // layout change that moves a view to another slot or type makes these casts throw.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.avalon.widget.LiveRoomBgImageView) bindings[1]
            , (cn.peldarel.avalon.game.view.GiftView) bindings[33]
            , (cn.peldarel.avalon.game.view.NoClickHorizontalScrollView) bindings[23]
            , (cn.peldarel.avalon.game.view.NoClickFrameLayout) bindings[24]
            , (cn.peldarel.avalon.widget.ActivityBannerView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (cn.peldarel.avalon.databinding.LayoutRoomGiftTipsBinding) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.avalon.live.ui.GridVideoViewContainer) bindings[18]
            , (cn.peldarel.avalon.databinding.GameActivityHeaderLayoutBinding) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.widget.KeyboardFragmentLayout) bindings[0]
            , (cn.peldarel.avalon.databinding.ViewLiveBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.peldarel.avalon.game.view.MsgScoreBulletView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.avalon.game.view.viewmanager.NoticeView) bindings[22]
            , (cn.peldarel.avalon.game.view.OperationView) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[34]
            , (cn.peldarel.avalon.post.PostLayout) bindings[26]
            , (cn.peldarel.avalon.databinding.MsgPostLayoutFakeBinding) bindings[14]
            , (cn.peldarel.avalon.game.view.GameProcessorView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[32]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.announce.setTag(null);
        this.announceBg.setTag(null);
        this.assignGameBtn.setTag(null);
        this.bg.setTag(null);
        this.firstPay.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebind requests go through this binding.
        setContainedBinding(this.giftTips);
        this.giftwall.setTag(null);
        setContainedBinding(this.header);
        this.invite.setTag(null);
        this.inviteCoin.setTag(null);
        this.kbdLayout.setTag(null);
        setContainedBinding(this.liveLayout);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (cn.peldarel.avalon.wish.WishBannerView) bindings[7];
        this.mboundView7.setTag(null);
        this.murderBtn.setTag(null);
        setContainedBinding(this.postLayout);
        this.style.setTag(null);
        this.wheelTip.setTag(null);
        // setRootTag associates root with this binding so the library can find the binding from
        // the view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing into them. That bit is contained in every
     * mask executeBindings tests (0xa0, 0xc0, 0xc4), so the next pass recomputes and applies all
     * values. The four included bindings are invalidated too, before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        postLayout.invalidateAll();
        liveLayout.invalidateAll();
        header.invalidateAll();
        giftTips.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked first under the lock, then each included binding in
     * turn. Any one with pending work returns true; false comes only when all five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postLayout.hasPendingBindings()) {
            return true;
        }
        if (liveLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (giftTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 8 goes to setAppConfig and 23 to setData,
     * the same ids those setters pass to notifyPropertyChanged. Any other id leaves state
     * untouched and returns false. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAppConfig((cn.peldarel.avalon.data.AppConfig) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.GameStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and marks bit 0x20, so only the inviteCoin block of executeBindings
     * reruns. It then notifies observers of property 8 and schedules a rebind. Null is accepted
     * and later reads as bolOpenInvitation 0.
     */
    @Override
    public void setAppConfig(@Nullable cn.peldarel.avalon.data.AppConfig AppConfig) {
        this.mAppConfig = AppConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in masks 0xc0 and 0xc4, so the next pass rereads every value derived from the
     * status and from its room owner. Null is accepted and yields the default values used in
     * executeBindings.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.GameStatus Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The owner is passed down to all four included bindings, so anything they observe follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postLayout.setLifecycleOwner(lifecycleOwner);
        liveLayout.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        giftTips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed local field (ids 0 to 4) to its handler. Each handler
     * sets one dirty bit only when the whole object changed (fieldId 0) and then returns true, so
     * the library requests a rebind. A change to a single property returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.peldarel.avalon.databinding.GameActivityHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLiveLayout((cn.peldarel.avalon.databinding.ViewLiveBinding) object, fieldId);
            case 2 :
                return onChangeDataZRoomOwner((cn.peldarel.avalon.data.User) object, fieldId);
            case 3 :
                return onChangeGiftTips((cn.peldarel.avalon.databinding.LayoutRoomGiftTipsBinding) object, fieldId);
            case 4 :
                return onChangePostLayout((cn.peldarel.avalon.databinding.MsgPostLayoutFakeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The bits for the included bindings (0x1, 0x2, 0x8 and 0x10) fall outside every mask
     * executeBindings tests; those layouts are brought up to date by the executeBindingsOn calls
     * at the end of each pass.
     */
    private boolean onChangeHeader(cn.peldarel.avalon.databinding.GameActivityHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveLayout(cn.peldarel.avalon.databinding.ViewLiveBinding LiveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through mask 0xc4. An owner change alone therefore refreshes only the
     * header's host and the owner registration, without recomputing the status-derived values.
     */
    private boolean onChangeDataZRoomOwner(cn.peldarel.avalon.data.User DataZRoomOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftTips(cn.peldarel.avalon.databinding.LayoutRoomGiftTipsBinding GiftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostLayout(cn.peldarel.avalon.databinding.MsgPostLayoutFakeBinding PostLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed per mask and then applied per mask in the same groups. For example, a
     * pass triggered only by bit 0x20 touches just inviteCoin.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means that a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so the whole pass works from one consistent pair
        // even if a setter replaces them meanwhile.
        cn.peldarel.avalon.data.AppConfig appConfig = mAppConfig;
        cn.peldarel.avalon.card.data.GameStatus data = mData;
        // Every derived value starts at its default, and the apply blocks use that default when
        // data or a nested object is null.
        int appConfigBolOpenInvitation = 0;
        cn.peldarel.avalon.card.data.WheelInfo dataVoilenceInfo = null;
        boolean dataBolShowRoomType = false;
        java.lang.String gameAnnounce = null;
        cn.peldarel.avalon.data.Share gameShare = null;
        int dataWishListSize = 0;
        android.graphics.drawable.Drawable assignGameBtnAndroidDrawableAssignGameNoneAssignGameBtnAndroidDrawableAssignGameIng = null;
        cn.peldarel.avalon.card.data.AssignGame dataAssignGame = null;
        cn.peldarel.avalon.card.data.Zroom dataZroom = null;
        java.lang.String dataZroomBgSvgaUrl = null;
        int dataZroomType = 0;
        int dataZroomBolPwRoom = 0;
        int dataGiftWallGiftCount = 0;
        int dataGiftWallLightGiftNum = 0;
        int dataBolSpectator = 0;
        boolean dataBolSpectator1 = false;
        java.lang.String styleAndroidStringTypePrivateStyleAndroidStringTypePublic = null;
        int dataAssignGameStatus = 0;
        java.lang.String assignGameBtnAndroidStringAssignGameAssignGameBtnAndroidStringAssignGameIng = null;
        int appConfigBolOpenInvitationCnPeldarelAvalonVisibility = 0;
        cn.peldarel.avalon.data.User dataZRoomOwner = null;
        int dataAssignGameBolShow = 0;
        cn.peldarel.avalon.card.data.Game dataGame = null;
        int dataGameStatus = 0;
        boolean dataGameStatus1000 = false;
        int dataBolFAttack = 0;
        boolean gameShareNotNull = false;
        boolean dataZroomBolPwRoomNot1 = false;
        int dataBolFAttack1CnPeldarelAvalonVisibility = 0;
        int dataWishListSizeGt0CnPeldarelAvalonVisibility = 0;
        int dataAssignGameBolShow1CnPeldarelAvalonVisibility = 0;
        int dataBolShowRoomTypeCnPeldarelAvalonVisibility = 0;
        int gameAnnounceIsEmptyCnPeldarelAvalonVisibility = 0;
        int inviteCnPeldarelAvalonVisibility = 0;
        java.lang.String giftwallAndroidStringGiftwallPartyDescDataGiftWallLightGiftNumDataGiftWallGiftCount = null;

        // Runs on an AppConfig change or a full invalidation. With appConfig null,
        // bolOpenInvitation stays 0 and inviteCoin becomes GONE; only the value 1 shows it.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (appConfig != null) {
                    // read appConfig.bolOpenInvitation
                    appConfigBolOpenInvitation = appConfig.getBolOpenInvitation();
                }


                // read appConfig.bolOpenInvitation == 1
                boolean appConfigBolOpenInvitationCnPeldarelAvalon1 = (appConfigBolOpenInvitation) == (1);
            // The bits set here and in the later branches record which side of each condition was
            // taken. Of these, only 0x10000 is read again, further down.
            if((dirtyFlags & 0xa0L) != 0) {
                if(appConfigBolOpenInvitationCnPeldarelAvalon1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read appConfig.bolOpenInvitation == 1 ? View.VISIBLE : View.GONE
                appConfigBolOpenInvitationCnPeldarelAvalonVisibility = ((appConfigBolOpenInvitationCnPeldarelAvalon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc4 also admits an owner-only change. In that case the inner 0xc0 check skips the
        // status work and leaves those locals at defaults, which the 0xc0 apply block then does
        // not use.
        if ((dirtyFlags & 0xc4L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                java.util.ArrayList<cn.peldarel.avalon.card.data.PartyItem> dataWishList = null;
                cn.peldarel.avalon.data.UserGiftWall dataGiftWall = null;

                // With data null, every read is skipped. A wish list size of 0 hides the wish
                // banner and an empty announce hides announceBg. An assignGame status of 0 picks
                // the assign_game text and the assign_game_none drawable, while bolShow 0 hides
                // that button. A zroom type of 0 selects type_public.
                if (data != null) {
                    // read data.wishList
                    dataWishList = data.getWishList();
                    // read data.giftWall
                    dataGiftWall = data.getGiftWall();
                    // read data.bolSpectator
                    dataBolSpectator = data.getBolSpectator();
                    // read data.game
                    dataGame = data.getGame();
                    // read data.zroom
                    dataZroom = data.getZroom();
                    // read data.assignGame
                    dataAssignGame = data.getAssignGame();
                    // read data.bolShowRoomType
                    dataBolShowRoomType = data.getBolShowRoomType();
                    // read data.voilenceInfo
                    dataVoilenceInfo = data.getVoilenceInfo();
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataBolShowRoomType) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // Each nested object is null-checked on its own. A status that has a game but no
                // zroom, for example, still binds the game fields and falls back to defaults for
                // the room fields.
                if (dataWishList != null) {
                    // read data.wishList.size()
                    dataWishListSize = dataWishList.size();
                }
                // With giftWall present, for example lightGiftNum 3 and giftCount 10, the two
                // numbers go in that order as format arguments to giftwall_party_desc; without it,
                // both are 0.
                if (dataGiftWall != null) {
                    // read data.giftWall.giftCount
                    dataGiftWallGiftCount = dataGiftWall.getGiftCount();
                    // read data.giftWall.lightGiftNum
                    dataGiftWallLightGiftNum = dataGiftWall.getLightGiftNum();
                }
                // read data.bolSpectator == 1
                dataBolSpectator1 = (dataBolSpectator) == (1);
                // read data.bolShowRoomType ? View.VISIBLE : View.GONE
                dataBolShowRoomTypeCnPeldarelAvalonVisibility = ((dataBolShowRoomType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Bit 0x10000 is set only when bolSpectator is not 1. It gates the read of
                // game.status below, because the invite rule needs that status only in this case.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataBolSpectator1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // share, announce and bolFAttack are read as public fields. Without a game, share
                // stays null, which alone keeps invite hidden, and bolFAttack stays 0, which hides
                // murderBtn.
                if (dataGame != null) {
                    // read data.game.share
                    gameShare = dataGame.share;
                    // read data.game.announce
                    gameAnnounce = dataGame.announce;
                    // read data.game.bolFAttack
                    dataBolFAttack = dataGame.bolFAttack;
                }
                // Without a zroom, bgSvgaUrl stays null and is passed to bg's bindData as it is.
                if (dataZroom != null) {
                    // read data.zroom.type
                    dataZroomType = dataZroom.getType();
                    // read data.zroom.bgSvgaUrl
                    dataZroomBgSvgaUrl = dataZroom.getBgSvgaUrl();
                    // read data.zroom.bolPwRoom
                    dataZroomBolPwRoom = dataZroom.getBolPwRoom();
                }
                if (dataAssignGame != null) {
                    // read data.assignGame.bolShow
                    dataAssignGameBolShow = dataAssignGame.getBolShow();
                    // read data.assignGame.status
                    dataAssignGameStatus = dataAssignGame.getStatus();
                }


                // read data.wishList.size() > 0
                boolean dataWishListSizeGt0 = (dataWishListSize) > (0);
                // read @string/giftwall_party_desc
                giftwallAndroidStringGiftwallPartyDescDataGiftWallLightGiftNumDataGiftWallGiftCount = giftwall.getResources().getString(R.string.giftwall_party_desc, dataGiftWallLightGiftNum, dataGiftWallGiftCount);
                // read data.game.share != null
                gameShareNotNull = (gameShare) != (null);
                // read TextUtils.isEmpty(data.game.announce)
                boolean gameAnnounceIsEmpty = android.text.TextUtils.isEmpty(gameAnnounce);
                // read data.game.bolFAttack == 1
                boolean dataBolFAttack1 = (dataBolFAttack) == (1);
                // read data.zroom.type == 1
                boolean dataZroomType1 = (dataZroomType) == (1);
                // read data.zroom.bolPwRoom != 1
                dataZroomBolPwRoomNot1 = (dataZroomBolPwRoom) != (1);
                // read data.assignGame.bolShow == 1
                boolean dataAssignGameBolShow1 = (dataAssignGameBolShow) == (1);
                // read data.assignGame.status == 0
                boolean dataAssignGameStatus0 = (dataAssignGameStatus) == (0);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataWishListSizeGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataBolFAttack1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataZroomType1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataAssignGameBolShow1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Both branches set two bits, one for the text choice and one for the drawable
                // choice, both made from the same status == 0 test.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataAssignGameStatus0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read data.wishList.size() > 0 ? View.VISIBLE : View.GONE
                dataWishListSizeGt0CnPeldarelAvalonVisibility = ((dataWishListSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(data.game.announce)
                boolean gameAnnounceIsEmptyNot = !gameAnnounceIsEmpty;
                // read data.game.bolFAttack == 1 ? View.VISIBLE : View.GONE
                dataBolFAttack1CnPeldarelAvalonVisibility = ((dataBolFAttack1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.zroom.type == 1 ? @string/type_private : @string/type_public
                styleAndroidStringTypePrivateStyleAndroidStringTypePublic = ((dataZroomType1) ? (style.getResources().getString(R.string.type_private)) : (style.getResources().getString(R.string.type_public)));
                // read data.assignGame.bolShow == 1 ? View.VISIBLE : View.GONE
                dataAssignGameBolShow1CnPeldarelAvalonVisibility = ((dataAssignGameBolShow1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.assignGame.status == 0 ? @string/assign_game : @string/assign_game_ing
                assignGameBtnAndroidStringAssignGameAssignGameBtnAndroidStringAssignGameIng = ((dataAssignGameStatus0) ? (assignGameBtn.getResources().getString(R.string.assign_game)) : (assignGameBtn.getResources().getString(R.string.assign_game_ing)));
                // read data.assignGame.status == 0 ? @drawable/assign_game_none : @drawable/assign_game_ing
                assignGameBtnAndroidDrawableAssignGameNoneAssignGameBtnAndroidDrawableAssignGameIng = androidx.appcompat.content.res.AppCompatResources.getDrawable(assignGameBtn.getContext(), ((dataAssignGameStatus0) ? (R.drawable.assign_game_none) : (R.drawable.assign_game_ing)));
                if((dirtyFlags & 0xc0L) != 0) {
                    if(gameAnnounceIsEmptyNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read !TextUtils.isEmpty(data.game.announce) ? View.VISIBLE : View.GONE
                gameAnnounceIsEmptyCnPeldarelAvalonVisibility = ((gameAnnounceIsEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // zRoomOwner is reread on any 0xc4 change, including an owner-only one, so the header
            // always gets the current owner object.
            if (data != null) {
                // read data.zRoomOwner
                dataZRoomOwner = data.getZRoomOwner();
            }
            // Observes the owner as local field 2, replacing any earlier owner. Later whole-object
            // changes to it arrive in onFieldChange case 2 and set bit 0x4. A null owner ends the
            // observation.
            updateRegistration(2, dataZRoomOwner);
        }
        // Reached only in a pass where the 0xc0 block ran and found bolSpectator != 1. Otherwise
        // dataGameStatus1000 stays false, which does not matter because the spectator case already
        // counts as true.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (dataGame != null) {
                    // read data.game.status
                    dataGameStatus = dataGame.status;
                }


                // read data.game.status == 1000
                dataGameStatus1000 = (dataGameStatus) == (1000);
        }
        // Invite shows only when three terms hold: spectator or game status 1000, bolPwRoom != 1,
        // and share non-null. Example: bolSpectator 0, status 1000, bolPwRoom 0 and share set give
        // VISIBLE; the same with bolPwRoom 1 gives GONE. The non-short-circuit & evaluates all
        // three terms.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (data.bolSpectator == 1 ? true : data.game.status == 1000) & data.zroom.bolPwRoom != 1 & data.game.share != null
                boolean inviteShown = ((dataBolSpectator1) ? (true) : (dataGameStatus1000)) & (dataZroomBolPwRoomNot1) & (gameShareNotNull);
            if((dirtyFlags & 0xc0L) != 0) {
                if(inviteShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                inviteCnPeldarelAvalonVisibility = ((inviteShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies every status-derived value, defaults included when data is null. The included
        // header and live layout get their inputs here, so executeBindingsOn below works with
        // them.
        if ((dirtyFlags & 0xc0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announce, gameAnnounce);
                this.announceBg.setVisibility(gameAnnounceIsEmptyCnPeldarelAvalonVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.assignGameBtn, assignGameBtnAndroidDrawableAssignGameNoneAssignGameBtnAndroidDrawableAssignGameIng);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignGameBtn, assignGameBtnAndroidStringAssignGameAssignGameBtnAndroidStringAssignGameIng);
                this.assignGameBtn.setVisibility(dataAssignGameBolShow1CnPeldarelAvalonVisibility);
                cn.peldarel.avalon.widget.LiveRoomBgImageViewKt.bindData(this.bg, dataZroomBgSvgaUrl);
                // firstPay, and mboundView7 further down, receive the whole status object rather
                // than a derived value.
                cn.peldarel.avalon.widget.ActivityBannerViewKt.bindData(this.firstPay, data, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftwall, giftwallAndroidStringGiftwallPartyDescDataGiftWallLightGiftNumDataGiftWallGiftCount);
                this.header.setZRoom(dataZroom);
                this.invite.setVisibility(inviteCnPeldarelAvalonVisibility);
                this.liveLayout.setData(data);
                this.mboundView7.setVisibility(dataWishListSizeGt0CnPeldarelAvalonVisibility);
                cn.peldarel.avalon.wish.WishBannerViewKt.bindData(this.mboundView7, data);
                this.murderBtn.setVisibility(dataBolFAttack1CnPeldarelAvalonVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.style, styleAndroidStringTypePrivateStyleAndroidStringTypePublic);
                this.style.setVisibility(dataBolShowRoomTypeCnPeldarelAvalonVisibility);
                cn.peldarel.avalon.game.GameBindUtil.bindPartyWheelTip(this.wheelTip, dataVoilenceInfo);
        }
        // Runs for status changes and for owner-only changes, so the header host is updated in
        // both cases.
        if ((dirtyFlags & 0xc4L) != 0) {

                this.header.setHost(dataZRoomOwner);
        }
        // Only the AppConfig mask reaches inviteCoin, so a status change never alters it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.inviteCoin.setVisibility(appConfigBolOpenInvitationCnPeldarelAvalonVisibility);
        }
        // Runs the included bindings' pending work after their inputs were set above, so they bind
        // this pass's values now.
        executeBindingsOn(postLayout);
        executeBindingsOn(liveLayout);
        executeBindingsOn(header);
        executeBindingsOn(giftTips);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

}
