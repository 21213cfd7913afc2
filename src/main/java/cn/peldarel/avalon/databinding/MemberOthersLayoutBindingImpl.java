/*
 * Fills the member_others_layout views from a GameResultDialog.ResultItem and keeps them current
 * as its user data changes. setData, invalidateAll and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, reads
 * data.user and its parts, and writes only the views whose inputs are dirty. The User and its
 * UserFollow are watched through registration slots 0 and 1, so replacing either object moves the
 * listener to the new one. Bits 0x1, 0x2 and 0x8 come from those watchers, 0x4 from setData and
 * 0x10 from invalidateAll.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.GameScore;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserFollow;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class MemberOthersLayoutBindingImpl extends MemberOthersLayoutBinding  {

    /**
     * Both are null, so mapBindings collects only the views marked with binding tags, by their tag
     * index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound views held privately rather than as public fields; their array indices 0, 4, 5 and 7
     * follow the layout's binding tags.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final BBImageView mboundView7;

    public MemberOthersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns eight slots, one for each bound view
        // index 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberOthersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches data.user and slot 1 watches data.user.userFollow,
        // matching the cases in onFieldChange. Slots 1, 3, 2 and 6 fill portrait, role, seqId and
        // userAttention.
        super(bindingComponent, root, 2
            , (BBImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag the layout placed on each view now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (BBImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.portrait.setTag(null);
        this.role.setTag(null);
        this.seqId.setTag(null);
        this.userAttention.setTag(null);
        // Stores this binding on the root so bind(view) can find it again.
        setRootTag(root);
        // Forces a first pass over every view even before setData is called, so all views start
        // from the null-data values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone passes all three masks in executeBindings
                // (0x1f, 0x15, 0x14), so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // 23: id of the "data" variable
        if (23 == variableId) {
            // A value of another type throws ClassCastException here; null clears the data.
            setData((GameResultDialog.ResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GameResultDialog.ResultItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in every mask, so a new item rebinds all views; notifyPropertyChanged(23)
            // then tells listeners of this binding that the data property changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true reports that the change dirtied this binding, which leads to a
                // rebind; false ignores it.
                return onChangeDataUser((User) object, fieldId);
            case 1 :
                return onChangeDataUserUserFollow((UserFollow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(User DataUser, int fieldId) {
        // Only the catch-all id 0 is handled for User; a notification for a single named property
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserUserFollow(UserFollow DataUserUserFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 and 0x8 fall only in mask 0x1f, so a follow change rewrites just the
                    // userAttention text and color, plus the re-registration steps.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 34: id of the "hasFollow" property
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameResultDialog.ResultItem data = mData;
        User dataUser = null;
        String dataUserUserBasePortraitUrl = null;
        int mboundView5AndroidColorGameScoreRedMboundView5AndroidColorGreen = 0;
        int dataUserUserOutcomeExpLevelNum0ViewGoneViewVisible = 0;
        int userAttentionAndroidColorGameFollowedUserAttentionAndroidColorGameUnfollow = 0;
        String userAttentionAndroidStringHasFollowedUserAttentionAndroidStringGameFollow = null;
        int dataZTypeInt2ViewGoneViewVisible = 0;
        String dataUserUserAssetExpAdditionPic = null;
        int dataUserUserOutcomeExpLevelNum = 0;
        String dataGameScoreScoreGot = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
                // Registering even when dataUser is null drops the listener on any earlier User,
                // so an old object no longer triggers rebinds.
                updateRegistration(0, dataUser);

                // Mask 0x15 covers user replacement, setData and invalidateAll; a follow-only
                // change skips this block and the views it feeds.
                if ((dirtyFlags & 0x15L) != 0) {
                    UserAsset dataUserUserAsset = null;
                    UserBase dataUserUserBase = null;
                    GameScore dataUserGameScore = null;
                    UserOutcome dataUserUserOutcome = null;
                    int dataGameScoreScore = 0;

                    if (dataUser != null) {
                        dataUserUserAsset = dataUser.getUserAsset();
                        dataUserUserBase = dataUser.getUserBase();
                        dataUserGameScore = dataUser.getGameScore();
                        dataUserUserOutcome = dataUser.getUserOutcome();
                    }
                    if (dataUserUserAsset != null) {
                        dataUserUserAssetExpAdditionPic = dataUserUserAsset.getExpAdditionPic();
                    }
                    dataUserUserBasePortraitUrl = dataUserUserBase != null ? dataUserUserBase.portraitUrl : null;
                    if (dataUserGameScore != null) {
                        dataGameScoreScoreGot = dataUserGameScore.getScoreGot();
                        dataGameScoreScore = dataUserGameScore.getScore();
                    }
                    if (dataUserUserOutcome != null) {
                        dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
                    }

                    // read data.user.gameScore.score >= 0
                    boolean dataGameScoreScore1 = dataGameScoreScore >= 0;
                    // read data.user.userOutcome.expLevelNum == 0
                    boolean dataUserUserOutcomeExpLevelNum0 = dataUserUserOutcomeExpLevelNum == 0;
                    if ((dirtyFlags & 0x15L) != 0) {
                            dirtyFlags |= dataGameScoreScore1 ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                            dirtyFlags |= dataUserUserOutcomeExpLevelNum0 ? 0x100L : 0x80L;
                    }

                    // Example: score 0 or 15 picks R.color.game_score_red and score -5 picks
                    // R.color.green; a missing user or GameScore leaves the score at 0 and so
                    // picks game_score_red.
                    mboundView5AndroidColorGameScoreRedMboundView5AndroidColorGreen = ((dataGameScoreScore1) ? (getColorFromResource(mboundView5, R.color.game_score_red)) : (getColorFromResource(mboundView5, R.color.green)));
                    // Level 0, including a null user or UserOutcome read as 0, hides the grade
                    // image; level 3 shows it.
                    dataUserUserOutcomeExpLevelNum0ViewGoneViewVisible = ((dataUserUserOutcomeExpLevelNum0) ? (View.GONE) : (View.VISIBLE));
                }

                UserFollow dataUserUserFollow = null;
                if (dataUser != null) {
                    // read data.user.userFollow
                    dataUserUserFollow = dataUser.getUserFollow();
                }
                // Same re-registration as slot 0, for the UserFollow object, so hasFollow changes
                // on the current one reach onChangeDataUserUserFollow.
                updateRegistration(1, dataUserUserFollow);

                // read data.user.userFollow.hasFollow == 1
                boolean dataUserUserFollowHasFollow1 = (dataUserUserFollow != null ? dataUserUserFollow.getHasFollow() : 0) == 1;
            if((dirtyFlags & 0x1fL) != 0) {
                if(dataUserUserFollowHasFollow1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                userAttentionAndroidStringHasFollowedUserAttentionAndroidStringGameFollow = ((dataUserUserFollowHasFollow1) ? (userAttention.getResources().getString(R.string.hasFollowed)) : (userAttention.getResources().getString(R.string.game_follow)));
                userAttentionAndroidColorGameFollowedUserAttentionAndroidColorGameUnfollow = getColorFromResource(userAttention, dataUserUserFollowHasFollow1 ? R.color.game_followed : R.color.game_unfollow);

            // zType depends only on the item itself, so only setData and invalidateAll (mask 0x14)
            // recompute it.
            if ((dirtyFlags & 0x14L) != 0) {
                // read data.zType == 2
                boolean dataZTypeInt2 = (data != null ? data.getZType() : 0) == 2;
                if((dirtyFlags & 0x14L) != 0) {
                        dirtyFlags |= dataZTypeInt2 ? 0x40L : 0x20L;
                }

                // Example: zType 2 hides the score text in mboundView5, while any other value, or
                // null data read as 0, shows it.
                dataZTypeInt2ViewGoneViewVisible = ((dataZTypeInt2) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each write block uses the same mask as the block that computed its values, so values
        // still at their defaults are never written.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(dataUserUserOutcomeExpLevelNum0ViewGoneViewVisible);
            UserBindingUtil.bindUserGrade(this.mboundView4, dataUserUserOutcomeExpLevelNum);
            TextViewBindingAdapter.setText(this.mboundView5, dataGameScoreScoreGot);
            this.mboundView5.setTextColor(mboundView5AndroidColorGameScoreRedMboundView5AndroidColorGreen);
            BBImageLoader.loadImage(this.mboundView7, dataUserUserAssetExpAdditionPic);
            BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
            // These helpers receive the User itself, which may be null.
            DataBindingUserUtil.bindGameRole(this.role, dataUser);
            DataBindingUserUtil.bindBigSeqId(this.seqId, dataUser);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setVisibility(dataZTypeInt2ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.userAttention, userAttentionAndroidStringHasFollowedUserAttentionAndroidStringGameFollow);
            this.userAttention.setTextColor(userAttentionAndroidColorGameFollowedUserAttentionAndroidColorGameUnfollow);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
