/*
 * Fills a portrait layout from one observable User: the portrait URL from its userBase goes to the
 * image loader, and the user itself goes to a level-image helper. setData registers this binding
 * as an observer of the user at local field 0, so both a new user and a change notice from the
 * current one set bit 0x1 and schedule executeBindings. invalidateAll sets bit 0x2 for a full
 * refresh, and executeBindings treats either bit the same.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;

public class PartyUserPortraitLayoutBindingImpl extends PartyUserPortraitLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings needs just three slots, one for each bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PartyUserPortraitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartyUserPortraitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setData uses for the User.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, matching the flag mapping below.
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
        // Id 23 is the only variable; any other id returns false.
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
        // updateRegistration moves the observer from the previous user to the new one; a null user
        // just removes it.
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
        // Field id 0 means the whole object changed; a notice about any single property returns
        // false and triggers no rebind.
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
        java.lang.String dataUserBasePortraitUrl = null;
        UserBase dataUserBase = null;
        cn.peldarel.avalon.data.User data = mData;

        // A null user or userBase leaves the URL null, and that null is still passed to loadImage
        // below; the level helper likewise receives the null user.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                }


                if (dataUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserBasePortraitUrl = dataUserBase.portraitUrl;
                }
        }
        // Same mask as above, so the views update exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.mboundView2, data);
            BBImageLoader.loadImage(this.portrait, dataUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
