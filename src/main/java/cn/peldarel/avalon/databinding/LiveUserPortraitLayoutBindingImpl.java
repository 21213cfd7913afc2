/*
 * Keeps a portrait row in step with a User. setData stores the User, registers for its change
 * notices and marks the views dirty; executeBindings later reads the stored User and pushes its
 * grade image, game-record text, portrait URL and user info into the views. The mDirtyFlags
 * bitmask is shared between these paths and guarded by synchronizing on this. Bit 0x1 means the
 * User changed and bit 0x2 means a full refresh was requested. Each setter ends with
 * requestRebind, so the view work happens only in executeBindings.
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

import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class LiveUserPortraitLayoutBindingImpl extends LiveUserPortraitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public LiveUserPortraitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, matching the casts below: 0 is the root layout, 1 the
        // portrait, 2 the grade image and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveUserPortraitLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the User that setData watches.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (BBImageView) bindings[1]
            );
        // Clears the tag that was used to locate each view once its reference is held.
        this.grade.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 already lies inside the 0x3 mask that
                // executeBindings tests.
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
        // 23 is the same id that setData notifies with. Any other id returns false and nothing is
        // stored.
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
        // Moves observer slot 0 from the previous User to this one, so property changes on the new
        // User reach onFieldChange.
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
                // Slot 0 is the only observed object; notices from other slots return false.
                return onChangeData((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(User Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the User dirty. Changes reported under any other id return
            // false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setData that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = mData;
        String dataUserBasePortraitUrl = null;
        UserBase dataUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null User or a null userBase leaves the URL null. The helpers below still run,
                // receiving the null User.
                if (data != null) {
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                }

                if (dataUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserBasePortraitUrl = dataUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so all
            // four view updates run even with no User set.
            UserBindingUtil.bindNobelLevelImage(this.grade, data);
            DataBindingUserUtil.bindSmallGameRecord(this.mboundView3, data);
            // The URL load runs before bindUserInfo, and both act on the same portrait view.
            BBImageLoader.loadImage(this.portrait, dataUserBasePortraitUrl);
            DataBindingUserUtil.bindUserInfo(this.portrait, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
