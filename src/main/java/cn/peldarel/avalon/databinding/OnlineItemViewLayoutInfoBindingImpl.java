/*
 * Fills an online-user row from one User: nickname, portrait, portrait frame animation, grade
 * text, charm, fight and noble images, and a status icon. setUser registers the user as observed
 * local field 0, stores it, sets dirty bit 0x1 and requests a rebind; a whole-object change on
 * that user sets 0x1 again through onFieldChange, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads every value from the
 * user and rewrites all the bound views together.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;

public class OnlineItemViewLayoutInfoBindingImpl extends OnlineItemViewLayoutInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // room_state and join have no bound values; they are found by id into slots 10 and 11 and
        // keep their tags.
        sViewsWithIds.put(R.id.room_state, 10);
        sViewsWithIds.put(R.id.join, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusView;

    public OnlineItemViewLayoutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are tagged views and 10 to 11 are the id-listed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnlineItemViewLayoutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the user in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.grade.setTag(null);
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusView is held only here because the parent constructor does not take it;
        // executeBindings sets its visibility.
        this.statusView = (android.widget.ImageView) bindings[9];
        this.statusView.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.portraitBg1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings covers it together with
                // the user bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the same id setUser passes to notifyPropertyChanged; other ids return false.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Registering before storing moves the observer to the new user and drops the previous
        // one's listener, so later changes on the new user reach onFieldChange; null just stops
        // observing.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the row dirty; single-property
        // notifications return false.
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
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        int userOutcomeExpLevelNum = 0;
        java.lang.String userUserOutcomeExpTitle = null;
        java.lang.String gradeAndroidStringOnlineGradeUserUserOutcomeExpTitle = null;
        boolean userUserRoomBolPwRoomInt1 = false;
        cn.peldarel.avalon.data.UserOutcome userOutcome = null;
        cn.peldarel.avalon.data.UserAsset userAsset = null;
        boolean userOutcomeExpLevelNumGt0 = false;
        int userOutcomeExpLevelNumGt0VISIBLEGONE = 0;
        java.lang.String userUserBaseNickName = null;
        int userUserRoomBolPwRoomInt1VISIBLEGONE = 0;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.PortraitBgInfo userAssetPortraitBgInfo = null;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.UserRoom userUserRoom = null;
        int userUserRoomBolPwRoom = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null user every derived value keeps its default: level 0, null title,
                    // bolPwRoom 0, null nickname and portrait.
                    if (user != null) {
                        // read user.userOutcome
                        userOutcome = user.getUserOutcome();
                        // read user.userAsset
                        userAsset = user.getUserAsset();
                        // read user.userRoom
                        userUserRoom = user.getUserRoom();
                        // read user.userBase
                        userUserBase = user.getUserBase();
                    }


                    if (userOutcome != null) {
                        // read user.userOutcome.expLevelNum
                        userOutcomeExpLevelNum = userOutcome.getExpLevelNum();
                        // read user.userOutcome.expTitle
                        userUserOutcomeExpTitle = userOutcome.getExpTitle();
                    }
                    if (userAsset != null) {
                        // read user.userAsset.portraitBgInfo
                        userAssetPortraitBgInfo = userAsset.getPortraitBgInfo();
                    }


                    if (userUserRoom != null) {
                        // read user.userRoom.bolPwRoom
                        userUserRoomBolPwRoom = userUserRoom.bolPwRoom;
                    }


                    // read user.userOutcome.expLevelNum > 0
                    userOutcomeExpLevelNumGt0 = (userOutcomeExpLevelNum) > (0);
                    // read @string/online_grade
                    gradeAndroidStringOnlineGradeUserUserOutcomeExpTitle = grade.getResources().getString(R.string.online_grade, userUserOutcomeExpTitle);
                    // read user.userRoom.bolPwRoom == 1
                    userUserRoomBolPwRoomInt1 = (userUserRoomBolPwRoom) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userOutcomeExpLevelNumGt0) {
                            // These branch bits go into the local copy only and are not read by
                            // the view updates below.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userUserRoomBolPwRoomInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read user.userOutcome.expLevelNum > 0 ? View.VISIBLE : View.GONE
                userOutcomeExpLevelNumGt0VISIBLEGONE = ((userOutcomeExpLevelNum) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read user.userRoom.bolPwRoom == 1 ? View.VISIBLE : View.GONE
                userUserRoomBolPwRoomInt1VISIBLEGONE = ((userUserRoomBolPwRoom) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                // Nickname and portrait URL are read whenever userBase is non-null, still inside
                // the outer 0x3 check.
                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.nickName;
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        // The row has a single variable, so any dirty bit rewrites every view at once rather than
        // in groups.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, gradeAndroidStringOnlineGradeUserUserOutcomeExpTitle);
            // The whole user is passed, even when it is null, and the utility reads what it needs.
            UserBindingUtil.bindCharmLevelImage(this.ivCharm, user, true);
            this.ivFight.setVisibility(userOutcomeExpLevelNumGt0VISIBLEGONE);
            // ivFight's visibility is set before its grade image is bound, and the level is passed
            // even when it is 0.
            UserBindingUtil.bindUserGrade(this.ivFight, userOutcomeExpLevelNum);
            UserBindingUtil.bindNobelLevelImage(this.ivNoble, user);
            this.statusView.setVisibility(userUserRoomBolPwRoomInt1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userUserBaseNickName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            // getDimension returns default_gap_100 in pixels as a float; both portrait frame views
            // get that same size and the same PortraitBgInfo.
            CardBindingUtil.loadSvga(this.portraitBg, userAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_100));
            UserBindingUtil.bindUserPortrait(this.portraitBg1, userAssetPortraitBgInfo, this.portraitBg1.getResources().getDimension(R.dimen.default_gap_100));
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
