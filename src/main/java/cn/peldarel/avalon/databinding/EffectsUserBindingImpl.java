/*
 * Binds a User and an EffectsItem plate onto the effects_user layout using three dirty bits: 0x1
 * for user, 0x2 for plate and 0x4 for full invalidation. executeBindings masks with 0x5 for the
 * views that depend on the user and with 0x6 for the plate image. It therefore skips the half
 * whose input did not change. setUser registers the user in local slot 0; when the user reports a
 * change, onChangeUser sets 0x1 again and a rebind follows.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.imageloader.BBImageLoader;

public class EffectsUserBindingImpl extends EffectsUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; mapBindings fills all six slots without an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public EffectsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EffectsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the user registration. Slots 3, 2 and 0 become
        // ivNobelLevel, name and userInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivNobelLevel.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks 0x5 and 0x6, so invalidation refreshes the user views
                // and the plate image together.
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
        // Id 62 goes to setPlate and id 88 to setUser; any other id returns false and changes
        // nothing.
        if (62 == variableId) {
            setPlate((cn.peldarel.avalon.data.EffectsItem) variable);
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
    public void setPlate(@Nullable cn.peldarel.avalon.data.EffectsItem plate) {
        // Because the plate is not registered, the only way to set bit 0x2 is to call setPlate
        // again.
        this.mPlate = plate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User user) {
        // Points observation slot 0 at this user, so onFieldChange(0, …) refers to the object just
        // set.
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
        // Slot 0 is the only registered slot; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only fieldId 0 marks the user dirty. Notifications with any other field id return false
        // and do not rebind.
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
            mDirtyFlags = 0;
        }
        // The inputs are copied into locals so the whole pass works on one consistent pair of
        // objects.
        cn.peldarel.avalon.data.EffectsItem plate = mPlate;
        java.lang.String platePicUrl = null;
        int UserUserOutcomeExpLevelNum0 = 0;
        int UserUserOutcomeExpLevelNum0MboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = 0;
        cn.peldarel.avalon.data.UserOutcome UserUserOutcome = null;
        cn.peldarel.avalon.data.User user = mUser;

        if ((dirtyFlags & 0x6L) != 0) {



                if (plate != null) {
                    // read plate.picUrl
                    platePicUrl = plate.getPicUrl();
                }
        }

        // If the user is null, or its userOutcome is null, the level stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.userOutcome
                    UserUserOutcome = user.getUserOutcome();
                }


                if (UserUserOutcome != null) {
                    // read user.userOutcome.expLevelNum
                    UserUserOutcomeExpLevelNum0 = UserUserOutcome.getExpLevelNum();
                }


                // read user.userOutcome.expLevelNum == 0
                boolean UserUserOutcomeExpLevelNum0Const0 = (UserUserOutcomeExpLevelNum0) == (0);
            // Bits 0x8 and 0x10 go only into the local copy and record which branch the level test
            // took.
            if((dirtyFlags & 0x5L) != 0) {
                if(UserUserOutcomeExpLevelNum0Const0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.userOutcome.expLevelNum == 0 ? 8 : 0
                UserUserOutcomeExpLevelNum0MboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = ((UserUserOutcomeExpLevelNum0Const0) ? (8) : (0));
        }

        // The user may be null and is passed as is to each helper. The grade helper receives the
        // raw level, not the visibility value.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNobelLevel, user);
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.mboundView4, user, true);
            // The value 8 equals View.GONE and 0 equals View.VISIBLE. For example, level 0 hides
            // mboundView5, while level 3 shows it.
            this.mboundView5.setVisibility(UserUserOutcomeExpLevelNum0MboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.mboundView5, UserUserOutcomeExpLevelNum0);
            DataBindingUserUtil.bindNameWithSex(this.name, user);
        }
        // The plate image reloads only when 0x2 or 0x4 is set. A null plate passes a null URL to
        // loadOrginImage.
        if ((dirtyFlags & 0x6L) != 0) {

            BBImageLoader.loadOrginImage(this.mboundView1, platePicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
