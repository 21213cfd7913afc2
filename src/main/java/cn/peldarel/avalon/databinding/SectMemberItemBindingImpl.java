/*
 * Fills a member row from a SectMemberItem: nickname, position, portrait and its animated
 * background, sex, charm, noble and fight icons, a role badge, a more button, and a join button
 * whose text, background and visibility follow the member's game and room state. The data's User
 * is registered as observable slot 0, so an all-properties change on it sets bit 0x1 and triggers
 * a rebind. Bit 0x2 marks new data and bit 0x4 a full invalidation. Higher bits record branch
 * choices, and 0x800 and 0x2000 among them decide the join background.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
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
import cn.peldarel.avalon.sect.data.SectMemberItem;
import cn.peldarel.imageloader.BBImageLoader;

public class SectMemberItemBindingImpl extends SectMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only grade is found by id, at slot 13. The other views sit in slots 0 to 12, so
        // mapBindings needs 14 slots.
        sViewsWithIds.put(R.id.grade, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final cn.peldarel.widget.BBImageView bbImageView;

    public SectMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SectMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for data.user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[6]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        // Grade's tag is not cleared here, unlike the views read from the other slots.
        this.btnMore.setTag(null);
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.join.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[12];
        this.textView.setTag(null);
        this.bbImageView = (cn.peldarel.widget.BBImageView) bindings[3];
        this.bbImageView.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.whisperSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every block tests 0x7 or 0x6, and both masks include
                // it.
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectMemberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectMemberItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit falls inside both 0x7 and 0x6, so new data re-reads the user fields and
            // userRole.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id returns false.
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only a change reported as BR._all marks the user dirty; a notification for a single User
        // property returns false and causes no rebind.
        if (fieldId == cn.peldarel.avalon.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes made during the bind for a later pass.
            mDirtyFlags = 0;
        }
        SectMemberItem data = mData;
        String dataUserUserBaseNickName = null;
        String dataUserUserBasePosition = null;
        String dataUserUserBasePortraitUrl = null;
        String joinText = null;
        PortraitBgInfo dataUserPortraitBgInfo = null;
        User dataUser = null;
        UserRoom dataUserUserRoom = null;
        boolean dataUserUserGameIsStartedEq1 = false;
        boolean dataUserUserRoomIsHotEq1 = false;
        int btnMoreVisibility = 0;
        int ivFightVisibility = 0;
        int joinVisibility = 0;
        int imageViewVisibility = 0;
        int dataUserUserOutcomeExpLevelNum = 0;

        // 0x7 covers a user change, new data or invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            int dataSelfRole = 0;
            if (data != null) {
                // read data.selfRole
                dataSelfRole = data.getSelfRole();
                // read data.user
                dataUser = data.getUser();
            }
            // Points observable slot 0 at the current user, replacing whatever it watched before.
            updateRegistration(0, dataUser);

            // read data.selfRole == 2
            boolean dataSelfRoleEq2 = dataSelfRole == 2;
            UserAsset dataUserUserAsset = null;
            UserBase dataUserUserBase = null;
            UserGame dataUserUserGame = null;
            UserOutcome dataUserUserOutcome = null;
            // With a null user, isSelf stays 0, so isSelf != 1 holds. For example, selfRole 2 with
            // a null user still gives showBtnMore true.
            int dataUserIsSelf = 0;
            if (dataUser != null) {
                // read data.user.userAsset
                dataUserUserAsset = dataUser.getUserAsset();
                // read data.user.userBase
                dataUserUserBase = dataUser.getUserBase();
                // read data.user.isSelf
                dataUserIsSelf = dataUser.isSelf();
                // read data.user.userGame
                dataUserUserGame = dataUser.getUserGame();
                // read data.user.userRoom
                dataUserUserRoom = dataUser.getUserRoom();
                // read data.user.userOutcome
                dataUserUserOutcome = dataUser.getUserOutcome();
            }
            if (dataUserUserAsset != null) {
                // read data.user.userAsset.portraitBgInfo
                dataUserPortraitBgInfo = dataUserUserAsset.getPortraitBgInfo();
            }
            if (dataUserUserBase != null) {
                // read data.user.userBase.nickName
                dataUserUserBaseNickName = dataUserUserBase.nickName;
                // read data.user.userBase.position
                dataUserUserBasePosition = dataUserUserBase.position;
                // read data.user.userBase.portraitUrl
                dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
            }

            // read data.user.isSelf != 1
            boolean dataUserIsSelfNeq1 = dataUserIsSelf != 1;
            // read data.user.userGame != null
            boolean dataUserUserGameNotNull = dataUserUserGame != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataUserUserGameNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read data.user.userGame.isStarted
            int dataUserUserGameIsStarted = dataUserUserGame != null ? dataUserUserGame.isStarted : 0;
            // read data.user.userRoom.isHot
            int dataUserUserRoomIsHot = dataUserUserRoom != null ? dataUserUserRoom.isHot : 0;
            if (dataUserUserOutcome != null) {
                // read data.user.userOutcome.expLevelNum
                dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
            }

            // the more button is shown to a member with role 2 for anyone but themselves
            boolean showBtnMore = dataSelfRoleEq2 & dataUserIsSelfNeq1;
            // The join button shows whenever a userGame object exists, whatever its isStarted
            // value.
            joinVisibility = dataUserUserGameNotNull ? View.VISIBLE : View.GONE;
            dataUserUserGameIsStartedEq1 = dataUserUserGameIsStarted == 1;
            dataUserUserRoomIsHotEq1 = dataUserUserRoomIsHot == 1;
            // For example, a level of 5 sets 0x40000 and shows ivFight, while 0 or less sets
            // 0x20000 and hides it.
            boolean dataUserUserOutcomeExpLevelNumGt0 = dataUserUserOutcomeExpLevelNum > 0;

            if ((dirtyFlags & 0x7L) != 0) {
                if (showBtnMore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataUserUserGameIsStartedEq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataUserUserRoomIsHotEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The started/not-started choice matters for the background only when the room is not
            // hot (0x800).
            if ((dirtyFlags & 0x800L) != 0) {
                if (dataUserUserGameIsStartedEq1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataUserUserOutcomeExpLevelNumGt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            btnMoreVisibility = showBtnMore ? View.VISIBLE : View.GONE;
            // isStarted equal to 1 picks the spectate string; anything else, including a missing
            // game, picks the join string.
            joinText = dataUserUserGameIsStartedEq1 ? join.getResources().getString(R.string.game_spectate)
                    : join.getResources().getString(R.string.join);
            ivFightVisibility = dataUserUserOutcomeExpLevelNumGt0 ? View.VISIBLE : View.GONE;

            // 0x6 leaves out the user bit, so a change reported only on the user does not re-read
            // userRole, and the role badge keeps its state.
            if ((dirtyFlags & 0x6L) != 0) {
                int dataUserRole = 0;
                if (data != null) {
                    // read data.userRole
                    dataUserRole = data.getUserRole();
                }
                // read data.userRole == 2
                boolean dataUserRoleEq2 = dataUserRole == 2;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataUserRoleEq2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, userRole 2 shows the badge, and any other value, including 0 for
                // null data, hides it.
                imageViewVisibility = dataUserRoleEq2 ? View.VISIBLE : View.GONE;
            }
        }

        // The background is chosen in three steps, and each later step can overwrite an earlier
        // one. A hot room gives the hot drawable, a started game gives the look drawable, and
        // otherwise room mode 1 gives voice and any other mode gives video.
        Drawable joinBackground = null;
        // 0x2000 is set only when the room is not hot and the game is not started. For example, a
        // null user reaches here with mode 0 and gets the video drawable.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (data != null) {
                // read data.user
                dataUser = data.getUser();
            }
            // Registers the same user that was read above.
            updateRegistration(0, dataUser);
            if (dataUser != null) {
                // read data.user.userRoom
                dataUserUserRoom = dataUser.getUserRoom();
            }
            int dataUserUserRoomMode = 0;
            if (dataUserUserRoom != null) {
                // read data.user.userRoom.mode
                dataUserUserRoomMode = dataUserUserRoom.mode;
            }
            // read data.user.userRoom.mode == 1
            boolean dataUserUserRoomModeEq1 = dataUserUserRoomMode == 1;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (dataUserUserRoomModeEq1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            joinBackground = AppCompatResources.getDrawable(join.getContext(),
                    dataUserUserRoomModeEq1 ? R.drawable.but_home_friend_voice : R.drawable.but_home_friend_video);
        }
        // The look drawable and the 0x2000 block never both apply, because 0x2000 needs the game
        // not started.
        if ((dirtyFlags & 0x800L) != 0) {
            if (dataUserUserGameIsStartedEq1) {
                joinBackground = AppCompatResources.getDrawable(join.getContext(), R.drawable.but_home_friend_look);
            }
        }
        else {
            joinBackground = null;
        }
        // A hot room overrides every earlier choice, because this step runs last.
        if ((dirtyFlags & 0x7L) != 0) {
            if (dataUserUserRoomIsHotEq1) {
                joinBackground = AppCompatResources.getDrawable(join.getContext(), R.drawable.but_home_friend_hot);
            }
        }
        else {
            joinBackground = null;
        }

        // Every user-driven view is rewritten on any 0x7 pass, so a user change refreshes the
        // whole row except the role badge.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnMore.setVisibility(btnMoreVisibility);
            UserBindingUtil.bindCharmLevelImage(this.ivCharm, dataUser, true);
            UserBindingUtil.bindUserGrade(this.ivFight, dataUserUserOutcomeExpLevelNum);
            this.ivFight.setVisibility(ivFightVisibility);
            UserBindingUtil.bindNobelLevelImage(this.ivNoble, dataUser);
            ViewBindingAdapter.setBackground(this.join, joinBackground);
            this.join.setVisibility(joinVisibility);
            TextViewBindingAdapter.setText(this.join, joinText);
            TextViewBindingAdapter.setText(this.textView, dataUserUserBasePosition);
            // Both portrait-background calls get the same dimension resource, which getDimension
            // returns in pixels.
            UserBindingUtil.bindUserPortrait(this.bbImageView, dataUserPortraitBgInfo,
                    this.bbImageView.getResources().getDimension(R.dimen.default_gap_88));
            TextViewBindingAdapter.setText(this.nickname, dataUserUserBaseNickName);
            BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
            CardBindingUtil.loadSvga(this.portraitBg, dataUserPortraitBgInfo, null, null,
                    this.portraitBg.getResources().getDimension(R.dimen.default_gap_88));
            CardBindingUtil.bindSexImage(this.whisperSex, dataUser);
        }
        // The role badge is updated only when the data or invalidation bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x4 in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
