/*
 * Fills the member_self_layout views from a GameResultDialog.ResultItem: avatar, grade image,
 * score texts and their colors, and visibility of the score-info line and the score container.
 * setData and invalidateAll, and changes on the watched User, only set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the bits and writes the views those bits
 * cover. Bit 0x1 comes from the User watcher in registration slot 0, 0x2 from setData and 0x4 from
 * invalidateAll. Every view except selfScore depends on data.user and is covered by mask 0x7;
 * selfScore depends only on the item and uses mask 0x6.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.GameScore;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class MemberSelfLayoutBindingImpl extends MemberSelfLayoutBinding  {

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
     * Bound views held privately rather than as public fields; their indices 0, 4, 5, 7, 8 and 9
     * follow the layout's binding tags.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public MemberSelfLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns ten slots, one for each bound view
        // index 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberSelfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches data.user. Slots 1, 3, 6 and 2 fill portrait, role,
        // selfScore and seqId.
        super(bindingComponent, root, 1
            , (BBImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag the layout placed on each view now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.portrait.setTag(null);
        this.role.setTag(null);
        this.selfScore.setTag(null);
        this.seqId.setTag(null);
        // Stores this binding on the root so bind(view) can find it again.
        setRootTag(root);
        // Forces a first pass over every view before any data is set, so all views start from the
        // null-data values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both masks (0x7 and 0x6), so every
                // view is refreshed.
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
            // 0x2 passes both masks, so a new item rebinds every view; notifyPropertyChanged(23)
            // then tells listeners that the data property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(User DataUser, int fieldId) {
        // Only the catch-all id 0 is handled; a single-property notification from User returns
        // false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        GameResultDialog.ResultItem data = mData;
        String dataUserUserAssetExpAdditionPic = null;
        User dataUser = null;
        String dataUserUserBasePortraitUrl = null;
        String DataGameScoreScoreInfoTrim = null;
        int MboundView8AndroidColorGameScoreRedMboundView8AndroidColorGreen = 0;
        int mboundView5ViewVisibleDataUserGone = 0;
        int dataUserUserOutcomeExpLevelNum = 0;
        int Boolean$MboundView7AndroidColorGameScoreRedMboundView7AndroidColorGreen = 0;
        int dataGameScoreScoreInfoNullInt0 = 0;
        String dataGameScoreScoreStr = null;
        int MboundView9AndroidColorGameScoreRedMboundView9AndroidColorGreen = 0;
        int zTypeInt2Visible8Gone = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read Data.user
                    dataUser = data.getUser();
                }
                // Registering even when dataUser is null drops the listener on any earlier User.
                updateRegistration(0, dataUser);

                UserAsset dataUserUserAsset1 = null;
                UserBase dataUserUserBase = null;
                GameScore dataUserGameScore = null;
                UserOutcome dataUserUserOutcome = null;
                int dataGameScoreScore = 0;
                String dataGameScoreScoreInfo1 = null;

                if (dataUser != null) {
                    dataUserUserAsset1 = dataUser.getUserAsset();
                    dataUserUserBase = dataUser.getUserBase();
                    dataUserGameScore = dataUser.getGameScore();
                    dataUserUserOutcome = dataUser.getUserOutcome();
                }
                if (dataUserUserAsset1 != null) {
                    // read Data.user.userAsset.expAdditionPic
                    dataUserUserAssetExpAdditionPic = dataUserUserAsset1.getExpAdditionPic();
                }
                dataUserUserBasePortraitUrl = dataUserUserBase != null ? dataUserUserBase.portraitUrl : null;
                if (dataUserGameScore != null) {
                    dataGameScoreScoreStr = dataUserGameScore.getScoreStr();
                    dataGameScoreScore = dataUserGameScore.getScore();
                    dataGameScoreScoreInfo1 = dataUserGameScore.getScoreInfo();
                }
                if (dataUserUserOutcome != null) {
                    // read Data.user.userOutcome.expLevelNum
                    dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
                }

                // read Data.gameScore.score >= 0
                boolean dataGameScoreScore1 = dataGameScoreScore >= 0;
                // True for both a null and an empty scoreInfo, so either one hides mboundView9.
                boolean dataGameScoreScoreInfoEmpty = TextUtils.isEmpty(dataGameScoreScoreInfo1);
                // read Data.user.userOutcome.expLevelNum == 0
                boolean dataUserUserOutcomeExpLevelNum01 = dataUserUserOutcomeExpLevelNum == 0;

                if((dirtyFlags & 0x7L) != 0) {
                    if(dataGameScoreScore1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataGameScoreScoreInfoEmpty ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= dataUserUserOutcomeExpLevelNum01 ? 0x1000L : 0x800L;
                }

                if (dataGameScoreScoreInfo1 != null) {
                    // read Data.gameScore.scoreInfo.trim()
                    DataGameScoreScoreInfoTrim = dataGameScoreScoreInfo1.trim();
                }

                // The three score texts share one color rule: score 0 or 8 gives
                // R.color.game_score_red and -4 gives R.color.green; a null user or GameScore
                // leaves the score at 0 and so picks game_score_red.
                MboundView9AndroidColorGameScoreRedMboundView9AndroidColorGreen = ((dataGameScoreScore1) ? (getColorFromResource(mboundView9, R.color.game_score_red)) : (getColorFromResource(mboundView9, R.color.green)));
                MboundView8AndroidColorGameScoreRedMboundView8AndroidColorGreen = ((dataGameScoreScore1) ? (getColorFromResource(mboundView8, R.color.game_score_red)) : (getColorFromResource(mboundView8, R.color.green)));
                Boolean$MboundView7AndroidColorGameScoreRedMboundView7AndroidColorGreen = ((dataGameScoreScore1) ? (getColorFromResource(mboundView7, R.color.game_score_red)) : (getColorFromResource(mboundView7, R.color.green)));
                // Example: scoreInfo "+2" keeps mboundView9 VISIBLE, while null or "" makes it
                // GONE.
                dataGameScoreScoreInfoNullInt0 = ((dataGameScoreScoreInfoEmpty) ? (View.GONE) : (View.VISIBLE));
                // Level 0, including a null user or UserOutcome read as 0, hides the grade image
                // in mboundView5; level 5 shows it.
                mboundView5ViewVisibleDataUserGone = ((dataUserUserOutcomeExpLevelNum01) ? (View.GONE) : (View.VISIBLE));

            // zType depends only on the item, so only setData and invalidateAll (mask 0x6)
            // recompute it; a User change alone skips this.
            if ((dirtyFlags & 0x6L) != 0) {
                // read Data.zType == 2
                boolean dataZTypeInt2 = (data != null ? data.getZType() : 0) == 2;
                if((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= dataZTypeInt2 ? 0x40L : 0x20L;
                }

                // Example: zType 2 hides the whole selfScore container, while any other value, or
                // null data read as 0, shows it.
                zTypeInt2Visible8Gone = ((dataZTypeInt2) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each write block uses the same mask as the block that computed its values, so values
        // still at their defaults are never written.
        if ((dirtyFlags & 0x7L) != 0) {
            BBImageLoader.loadImage(this.mboundView4, dataUserUserAssetExpAdditionPic);
            this.mboundView5.setVisibility(mboundView5ViewVisibleDataUserGone);
            UserBindingUtil.bindUserGrade(this.mboundView5, dataUserUserOutcomeExpLevelNum);
            TextViewBindingAdapter.setText(this.mboundView7, dataGameScoreScoreStr);
            this.mboundView7.setTextColor(Boolean$MboundView7AndroidColorGameScoreRedMboundView7AndroidColorGreen);
            // mboundView8 only gets its color here; its text is whatever the layout holds.
            this.mboundView8.setTextColor(MboundView8AndroidColorGameScoreRedMboundView8AndroidColorGreen);
            TextViewBindingAdapter.setText(this.mboundView9, DataGameScoreScoreInfoTrim);
            this.mboundView9.setTextColor(MboundView9AndroidColorGameScoreRedMboundView9AndroidColorGreen);
            this.mboundView9.setVisibility(dataGameScoreScoreInfoNullInt0);
            BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
            DataBindingUserUtil.bindGameRole(this.role, dataUser);
            // These helpers receive the User itself, which may be null.
            DataBindingUserUtil.bindBigSeqId(this.seqId, dataUser);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.selfScore.setVisibility(zTypeInt2Visible8Gone);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
