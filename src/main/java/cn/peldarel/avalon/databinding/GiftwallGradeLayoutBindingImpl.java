/*
 * Implements the grade row binding with a two-bit dirty mask: 0x1 when the bound User is replaced
 * or reports a change, 0x2 for full invalidation. A binding pass copies and clears the mask and
 * reads the user's experience level. It then hands the user and the level to UserBindingUtil
 * helpers that fill the charm, fight and noble images, and hides the fight image when the level is
 * not positive.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserOutcome;

public class GiftwallGradeLayoutBindingImpl extends GiftwallGradeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GiftwallGradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftwallGradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bound User; the slot order is noble 1, charm 2, fight
        // 3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills every image even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setData((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable User Data) {
        // Moves the change listener from the previous user to this one in local field 0, which
        // onFieldChange maps to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(User Data, int fieldId) {
        // Only the BR._all field id marks the data dirty; any other field id returns false.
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
            // Copy and clear under the lock so a setData arriving later sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserOutcome dataUserOutcome = null;
        User data = mData;
        int dataUserOutcomeGetExpLevelNum = 0;
        int ivFightVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataUserOutcome = data.getUserOutcome();
                }


                // Null data or a null UserOutcome leaves the level at 0. For example, level 0
                // gives GONE and level 5 gives VISIBLE; the level is passed to bindUserGrade
                // either way.
                if (dataUserOutcome != null) {
                    dataUserOutcomeGetExpLevelNum = dataUserOutcome.getExpLevelNum();
                }


                boolean hasExpLevel = dataUserOutcomeGetExpLevelNum > 0;
            if(hasExpLevel) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }


                ivFightVisibility = hasExpLevel ? View.VISIBLE : View.GONE;
        }
        // The helpers are called even when data is null, so they receive the null user and a level
        // of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            UserBindingUtil.bindCharmLevelImage(this.ivCharm, data, true);
            UserBindingUtil.bindUserGrade(this.ivFight, dataUserOutcomeGetExpLevelNum);
            this.ivFight.setVisibility(ivFightVisibility);
            UserBindingUtil.bindNobelLevelImage(this.ivNoble, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
