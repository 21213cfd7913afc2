/*
 * Binds a User to the online item views. setUser and change callbacks from the user set bits in
 * mDirtyFlags. Later, executeBindings reads and clears those bits, walks the user's nested objects
 * with null checks, and writes text, visibility and images to the views. Bit 0x1 marks a new or
 * changed user and bit 0x2 marks a full refresh, so the rebind blocks all test the mask 0x3. Every
 * read or write of mDirtyFlags happens inside synchronized(this), so setting bits and the
 * read-and-clear in executeBindings never interleave.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class OnlineItemViewLayoutMainBindingImpl extends OnlineItemViewLayoutMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // room_state goes to index 10 and join to index 11 of the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_state, 10);
        sViewsWithIds.put(R.id.join, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public OnlineItemViewLayoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array. Indexes 10 and 11
        // come from sViewsWithIds, and the others come from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnlineItemViewLayoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the user. The array
        // indexes must follow the parent constructor's parameter order; for example, bindings[5]
        // is grade and bindings[11] is join.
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
        // Tags are reset only on views that carry a binding expression. join and roomState are
        // located through sViewsWithIds and are left as they are.
        this.grade.setTag(null);
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.portraitBg1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setUser is never
        // called, which leaves the views in their null-user state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces any pending bits with the
                // full-refresh bit 0x2. That bit still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while a rebind is pending, for example after setUser sets 0x1 and
            // before executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88: id of the "user" variable
        if (88 == variableId) {
            // The cast throws ClassCastException if the value is not a User. Any other id returns
            // false, so the caller can tell the variable was not used.
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves observable slot 0 to the new user before the field is replaced, so that
        // onFieldChange receives the new user's callbacks.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself using 88, the user variable id. It then
        // requests a rebind, which runs later rather than inside this call.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other local field id returns false and no
                // rebind follows.
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Field id 0 means the whole object changed. Any other field id returns false and sets
            // no bit, so the row only refreshes when the user reports a whole-object change.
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
            // Taking a snapshot and zeroing the field under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userOutcomeExpTitle = null;
        java.lang.String userBaseNickName = null;
        int mboundView9VISIBILITY = 0;
        cn.peldarel.avalon.data.UserRoom userRoom = null;
        int userRoomBolPwRoom = 0;
        cn.peldarel.avalon.data.UserOutcome userOutcome = null;
        int ivFightVISIBILITY = 0;
        boolean integerPositive1 = false;
        java.lang.String gradeAndroidStringOnlineGrade = null;
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.String userBasePortraitUrl = null;
        cn.peldarel.avalon.data.UserAsset userAsset = null;
        cn.peldarel.avalon.data.UserBase userBase = null;
        cn.peldarel.avalon.data.PortraitBgInfo userAssetPortraitBgInfo = null;
        int userOutcomeExpLevelNum = 0;
        boolean integerPositive = false;

        // The user bit and the full-refresh bit both lead to the same full recomputation, because
        // every value here depends on user.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, or a null nested object, the affected locals keep their
                // defaults: null strings, level 0 and bolPwRoom 0. With all of them at their
                // defaults, ivFight and mboundView9 both end up GONE.
                if (user != null) {
                    // read user.userOutcome
                    userOutcome = user.getUserOutcome();
                    // read user.userAsset
                    userAsset = user.getUserAsset();
                    // read user.userRoom
                    userRoom = user.getUserRoom();
                    // read user.userBase
                    userBase = user.getUserBase();
                }


                if (userOutcome != null) {
                    // read user.userOutcome.expLevelNum
                    userOutcomeExpLevelNum = userOutcome.getExpLevelNum();
                    // read user.userOutcome.expTitle
                    userOutcomeExpTitle = userOutcome.getExpTitle();
                }
                if (userAsset != null) {
                    // read user.userAsset.portraitBgInfo
                    userAssetPortraitBgInfo = userAsset.getPortraitBgInfo();
                }

                if (userRoom != null) {
                    // read user.userRoom.bolPwRoom
                    userRoomBolPwRoom = userRoom.bolPwRoom;
                }
                if (userBase != null) {
                    // read user.userBase.nickName
                    userBaseNickName = userBase.nickName;
                    // read user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.portraitUrl;
                }


                // read user.userOutcome.expLevelNum > 0
                integerPositive = userOutcomeExpLevelNum > 0;

                // read user.userRoom.bolPwRoom == 1
                integerPositive1 = (userRoomBolPwRoom) == (1);
        }

        // Example: an expLevelNum of 3 makes integerPositive true, so ivFight is VISIBLE; a level
        // of 0 or below makes it GONE. A bolPwRoom equal to 1 shows mboundView9, and any other
        // value hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user.userOutcome.expLevelNum > 0 ? View.VISIBLE : View.GONE
                ivFightVISIBILITY = ((integerPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(integerPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(integerPositive1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.userRoom.bolPwRoom == 1 ? View.VISIBLE : View.GONE
                mboundView9VISIBILITY = ((integerPositive1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The grade text is built from the online_grade string with the experience title as its
        // argument, and the title is passed even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read grade.resources.getString(R.string.online_grade, user.userOutcome.expTitle)
                gradeAndroidStringOnlineGrade = grade.getResources().getString(R.string.online_grade, userOutcomeExpTitle);
        }
        // All views are written in one block, so every rebind refreshes them together. ivFight
        // gets its visibility before bindUserGrade receives the level.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, gradeAndroidStringOnlineGrade);
            // The charm and noble helpers receive the whole user object, which can be null at this
            // point.
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.ivCharm, user, true);
            this.ivFight.setVisibility(ivFightVISIBILITY);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.ivFight, userOutcomeExpLevelNum);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNoble, user);
            this.mboundView9.setVisibility(mboundView9VISIBILITY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userBaseNickName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userBasePortraitUrl);
            // Both portrait background views get the same PortraitBgInfo and the default_gap_100
            // dimension in pixels. Each view reads that dimension from its own resources.
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, userAssetPortraitBgInfo, null, null, portraitBg.getResources().getDimension(R.dimen.default_gap_100));
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.portraitBg1, userAssetPortraitBgInfo, portraitBg1.getResources().getDimension(R.dimen.default_gap_100));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.userOutcome.expLevelNum > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.userOutcome.expLevelNum > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): user.userRoom.bolPwRoom == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): user.userRoom.bolPwRoom == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
