/*
 * Binds a User to the spectate item row: each pass copies values from the user's base, asset,
 * outcome, room and game parts into locals, then pushes them to eleven views. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record why a pass is due: 0x1 when the user is set
 * or reports a change, and 0x2 on invalidateAll. executeBindings takes a snapshot of those bits,
 * clears them, and then adds branch bits for each condition it evaluates. Later steps read those
 * branch bits, so they fetch only the room fields the chosen branch needs. Views change only when
 * 0x1 or 0x2 was set, and in that case all eleven are updated together.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserGame;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.avalon.data.UserRoom;
import cn.peldarel.avalon.util.DataBindingSvgaUtil;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class SpectateItemViewLayoutBindingImpl extends SpectateItemViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // grade is the only view that has an id but no binding expression, so mapBindings finds it
        // by id and puts it in slot 12 of the 13-slot array. Every other view is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grade, 12);
    }
    // views
    @NonNull
    private final SVGAImageView mboundView2;
    /**
     * These views hold binding slots 2, 4 and 6 but are not exposed in the base class. They
     * receive the portrait cover animation, the PortraitBgInfo image, and an icon that is visible
     * only when userRoom.bolPwRoom is 1.
     */
    @NonNull
    private final BBImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the root once and fills a 13-slot array indexed by each view's binding
     * position. The private constructor then takes the views from that array.
     */
    public SpectateItemViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpectateItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, which setData uses for the User.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[7]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other uses.
        // grade is left alone because it was located by id.
        this.gameUser.setTag(null);
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.join.setTag(null);
        this.mboundView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.roomState.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so a new row shows the values for a null user even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so pending bits are replaced. 0x2 alone still passes
            // the 0x3 tests in executeBindings, which recompute every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever any bit is still set, including one from onChangeData, until
            // executeBindings consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable. A
        // non-User value for id 23 fails at the cast with ClassCastException.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        // This moves the change listener from the previous User to Data in slot 0, so property
        // changes on the new user reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.peldarel.avalon.data.User Data, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id returns false, so no rebind is
        // requested for it.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = mData;
        UserRoom dataUserRoom = null;
        int dataOutcomeExpLevelNum = 0;
        PortraitBgInfo dataAssetPortraitBgInfo = null;
        String dataAssetPortraitCover = null;
        int dataUserRoomZCode = 0;
        String dataBasePortraitUrl = null;
        String dataBaseNickName = null;
        boolean dataUserRoomIsHotInt1 = false;
        boolean dataUserGameIsStartedInt1 = false;
        int dataOutcomeExpLevelNumVisibility = 0;
        int dataUserRoomBolPwRoomVisibility = 0;
        String joinText = null;
        Drawable joinBackground = null;
        String dataUserRoomIsFullText = null;
        String dataUserRoomDisRoomInfo = null;
        String roomStateText = null;

        // 0x3 means the user changed or everything was invalidated. Every branch bit tested
        // further down is added inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
            UserOutcome dataOutcome = null;
            UserAsset dataAsset = null;
            UserGame dataUserGame = null;
            UserBase dataBase = null;
            int dataUserRoomIsHot = 0;
            int dataUserRoomBolPwRoom = 0;
            int dataUserGameIsStarted = 0;

            // With data null, every local keeps its default. As a result ivFight and mboundView6
            // are GONE, join shows R.string.join on but_home_friend_video, and roomState is
            // formatted with 0 and room_unfull.
            if (data != null) {
                // read data.getUserOutcome()
                dataOutcome = data.getUserOutcome();
                // read data.getUserAsset()
                dataAsset = data.getUserAsset();
                // read data.getUserRoom()
                dataUserRoom = data.getUserRoom();
                // read data.getUserGame()
                dataUserGame = data.getUserGame();
                // read data.getUserBase()
                dataBase = data.getUserBase();
            }
            if (dataOutcome != null) {
                // read data.outcome.expLevelNum
                dataOutcomeExpLevelNum = dataOutcome.getExpLevelNum();
            }
            if (dataAsset != null) {
                // read data.asset.PortraitBgInfo
                dataAssetPortraitBgInfo = dataAsset.getPortraitBgInfo();
                // read data.asset.PortraitCover
                dataAssetPortraitCover = dataAsset.getPortraitCover();
            }
            if (dataUserRoom != null) {
                // read data.userRoom.zCode
                dataUserRoomZCode = dataUserRoom.zCode;
                // read data.userRoom.isHot
                dataUserRoomIsHot = dataUserRoom.isHot;
                // read data.userRoom.bolPwRoom
                dataUserRoomBolPwRoom = dataUserRoom.bolPwRoom;
            }
            if (dataUserGame != null) {
                // read data.userGame.isStarted
                dataUserGameIsStarted = dataUserGame.isStarted;
            }
            if (dataBase != null) {
                // read data.base.portraitUrl
                dataBasePortraitUrl = dataBase.portraitUrl;
                // read data.base.nickName
                dataBaseNickName = dataBase.nickName;
            }

            // read data.outcome.expLevelNum > 0
            boolean dataOutcomeExpLevelNumInt0 = dataOutcomeExpLevelNum > 0;
            // read data.userRoom.isHot == 1
            dataUserRoomIsHotInt1 = dataUserRoomIsHot == 1;
            // read data.userRoom.bolPwRoom == 1
            boolean dataUserRoomBolPwRoomInt1 = dataUserRoomBolPwRoom == 1;
            // read data.userGame.isStarted == 1
            dataUserGameIsStartedInt1 = dataUserGameIsStarted == 1;

            // Each condition sets one bit of a pair: expLevelNum > 0 gives 0x2000 or else 0x1000,
            // isHot == 1 gives 0x8000 or else 0x4000, and bolPwRoom == 1 gives 0x800 or else
            // 0x400.
            if (dataOutcomeExpLevelNumInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if (dataUserRoomIsHotInt1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (dataUserRoomBolPwRoomInt1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // A started game sets 0x8 and 0x80, so disRoomInfo is read later. Otherwise 0x4 and
            // 0x40 are set, so the fullness text is computed instead. Exactly one of the two
            // roomState inputs is prepared.
            if (dataUserGameIsStartedInt1) {
                    dirtyFlags |= 0x8L | 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x40L;
            }
            // For a room that is not hot, isStarted selects 0x20 or 0x10. 0x10 requests the
            // mode-based join background further down.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (dataUserGameIsStartedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read data.outcome.expLevelNum > 0 ? View.VISIBLE : View.GONE
            dataOutcomeExpLevelNumVisibility = dataOutcomeExpLevelNumInt0 ? View.VISIBLE : View.GONE;
            // read data.userRoom.bolPwRoom == 1 ? View.VISIBLE : View.GONE
            dataUserRoomBolPwRoomVisibility = dataUserRoomBolPwRoomInt1 ? View.VISIBLE : View.GONE;
            // read data.userGame.isStarted == 1 ? @string/game_spectate : @string/join
            joinText = dataUserGameIsStartedInt1 ? join.getResources().getString(R.string.game_spectate) : join.getResources().getString(R.string.join);
        }
        // 0xd0 is 0x10 | 0x40 | 0x80, so this block runs only when the block above chose at least
        // one of those branches.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (data != null) {
                // read data.userRoom
                dataUserRoom = data.getUserRoom();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                int dataUserRoomMode = 0;
                if (dataUserRoom != null) {
                    // read data.userRoom.mode
                    dataUserRoomMode = dataUserRoom.mode;
                }
                boolean dataUserRoomModeInt1 = dataUserRoomMode == 1;
                // mode 1 selects but_home_friend_voice. Any other mode, including the 0 left by a
                // missing userRoom, selects but_home_friend_video.
                if (dataUserRoomModeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read data.userRoom.mode == 1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video
                joinBackground = AppCompatResources.getDrawable(join.getContext(), dataUserRoomModeInt1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                int dataUserRoomIsFull = 0;
                if (dataUserRoom != null) {
                    // read data.userRoom.isFull
                    dataUserRoomIsFull = dataUserRoom.isFull;
                }
                // isFull 1 gives room_full, and any other value gives room_unfull.
                boolean dataUserRoomIsFullInt1 = dataUserRoomIsFull == 1;
                if (dataUserRoomIsFullInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read data.userRoom.isFull == 1 ? @string/room_full : @string/room_unfull
                dataUserRoomIsFullText = roomState.getResources().getString(dataUserRoomIsFullInt1 ? R.string.room_full : R.string.room_unfull);
            }
            // disRoomInfo is read only for a started game and can be null.
            if ((dirtyFlags & 0x80L) != 0 && dataUserRoom != null) {
                // read data.userRoom.disRoomInfo
                dataUserRoomDisRoomInfo = dataUserRoom.disRoomInfo;
            }
        }
        // join background: hot first, then spectate while started, else voice/video by room mode
        if ((dirtyFlags & 0x4000L) != 0) {
            // If the room is not hot and the game is started, but_home_friend_look replaces the
            // mode drawable. If the game is not started, the mode drawable chosen above stays.
            if (dataUserGameIsStartedInt1) {
                joinBackground = AppCompatResources.getDrawable(join.getContext(), R.drawable.but_home_friend_look);
            }
        }
        else {
            // For a hot room the background is cleared here and then set to the hot drawable
            // below.
            joinBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(@string/room_state, Integer.valueOf(data.userRoom.zCode), data.userGame.isStarted == 1 ? data.userRoom.disRoomInfo : fullness)
            roomStateText = String.format(roomState.getResources().getString(R.string.room_state), Integer.valueOf(dataUserRoomZCode), dataUserGameIsStartedInt1 ? dataUserRoomDisRoomInfo : dataUserRoomIsFullText);
            // This check comes last, so a hot room shows but_home_friend_hot whatever isStarted
            // and mode are. The join text still follows isStarted.
            if (dataUserRoomIsHotInt1) {
                joinBackground = AppCompatResources.getDrawable(join.getContext(), R.drawable.but_home_friend_hot);
            }
        }
        else {
            // Without 0x1 or 0x2 the view updates below are skipped, so this value goes unused.
            joinBackground = null;
        }
        // ivCharm and ivNoble receive the whole User, which may be null. PortraitBgInfo feeds both
        // mboundView4 and portraitBg, each sized with the default_gap_88 dimension.
        if ((dirtyFlags & 0x3L) != 0) {
            UserBindingUtil.bindCharmLevelImage(this.ivCharm, data, true);
            UserBindingUtil.bindUserGrade(this.ivFight, dataOutcomeExpLevelNum);
            this.ivFight.setVisibility(dataOutcomeExpLevelNumVisibility);
            UserBindingUtil.bindNobelLevelImage(this.ivNoble, data);
            ViewBindingAdapter.setBackground(this.join, joinBackground);
            TextViewBindingAdapter.setText(this.join, joinText);
            DataBindingSvgaUtil.loadSimpleSvga(this.mboundView2, dataAssetPortraitCover);
            UserBindingUtil.bindUserPortrait(this.mboundView4, dataAssetPortraitBgInfo, this.mboundView4.getResources().getDimension(R.dimen.default_gap_88));
            this.mboundView6.setVisibility(dataUserRoomBolPwRoomVisibility);
            TextViewBindingAdapter.setText(this.nickname, dataBaseNickName);
            BBImageLoader.loadImage(this.portrait, dataBasePortraitUrl);
            CardBindingUtil.loadSvga(this.portraitBg, dataAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_88));
            TextViewBindingAdapter.setText(this.roomState, roomStateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
