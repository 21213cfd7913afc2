/*
 * Renders one donation row from a User. setData registers the user for change notices, sets the
 * data dirty bit and asks for a rebind. executeBindings later reads the user's charm donation and
 * base profile to fill five views. Change notices from the user arrive through onFieldChange and
 * onChangeData, which set the same bit. Every path touches mDirtyFlags under the instance lock. A
 * null user or missing sub-objects fall back to zero, null text and the color_333333 color.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class DonateItemLayoutBindingImpl extends DonateItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DonateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DonateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the User passed to setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view, now that the references are held.
        this.charmNum.setTag(null);
        this.giftNum.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // refreshes the views just as a data change does.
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
        // Variable id 23 is the only one accepted; setData passes the same id to
        // notifyPropertyChanged.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        // Moves the listener in slot 0 to the new user and drops the one on the previous user, so
        // later changes on the new one reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 23 changed; then the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.peldarel.avalon.data.User Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the data bit and returns true so a rebind is scheduled. Notices with
            // any other field id return false and leave the views unchanged.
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
        // Takes a snapshot and clears it under the lock, so a setData that races this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataUserCharmDonateCharmNum = 0;
        int dataUserCharmDonateGiftId = 0;
        int dataUserCharmDonateCharmNumTextColor = 0;
        boolean dataUserCharmDonateCharmNumInt0 = false;
        cn.peldarel.avalon.data.UserBase dataUserBase = null;
        java.lang.String dataUserCharmDonateMultiGiftNumTo = null;
        java.lang.String dataUserBaseNickName = null;
        java.lang.String dataUserCharmDonateTime = null;
        cn.peldarel.avalon.data.UserCharmDonate dataUserCharmDonate = null;
        java.lang.String dataUserCharmDonateCharmNumDescTo = null;
        cn.peldarel.avalon.data.User data = mData;

        // Bit 0x1 (data) or 0x2 (invalidate all) means every value below is recomputed; there are
        // no finer per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both sub-objects null, so every derived value keeps its
                // default from above.
                if (data != null) {
                    // read data.userCharmDonate
                    dataUserCharmDonate = data.getUserCharmDonate();
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                }


                // With no donation record, the gift id stays 0, the charm number stays 0, and the
                // time and both texts stay null.
                if (dataUserCharmDonate != null) {
                    // read data.userCharmDonate.time
                    dataUserCharmDonateTime = dataUserCharmDonate.time;
                    // read data.userCharmDonate.charmNum
                    dataUserCharmDonateCharmNum = dataUserCharmDonate.charmNum;
                    // read data.userCharmDonate.charmNumDesc
                    dataUserCharmDonateCharmNumDescTo = dataUserCharmDonate.getCharmNumDesc();
                    // read data.userCharmDonate.giftId
                    dataUserCharmDonateGiftId = dataUserCharmDonate.giftId;
                    // read data.userCharmDonate.multiGiftNum
                    dataUserCharmDonateMultiGiftNumTo = dataUserCharmDonate.multiGiftNum();
                }
                if (dataUserBase != null) {
                    // read data.userBase.nickName
                    dataUserBaseNickName = dataUserBase.nickName;
                }
            // read data.userCharmDonate.charmNum > 0
            dataUserCharmDonateCharmNumInt0 = (dataUserCharmDonateCharmNum)>(0);
        // Example: a charmNum of 5 gives true and the charm_up color. A charmNum of 0, a negative
        // value, or no donation record gives false and color_333333.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataUserCharmDonateCharmNumInt0) {
                    // Bits 0x8 and 0x4 record which color branch was taken; they are set only in
                    // the local copy, and nothing later reads them.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read data.userCharmDonate.charmNum > 0 ? @color/charm_up : @color/color_333333
                dataUserCharmDonateCharmNumTextColor = ((dataUserCharmDonateCharmNumInt0) ? (getColorFromResource(this.charmNum, R.color.charm_up)) : (getColorFromResource(this.charmNum, R.color.color_333333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.charmNum.setTextColor(dataUserCharmDonateCharmNumTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charmNum, dataUserCharmDonateCharmNumDescTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNum, dataUserCharmDonateMultiGiftNumTo);
            // Receives gift id 0 when there is no donation record.
            cn.peldarel.avalon.databinding.DataBindingUserUtil.bindGiftById(this.image, dataUserCharmDonateGiftId);
            // A user with no base profile gives null here, and the nickname text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataUserCharmDonateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.userCharmDonate.charmNum > 0 ? @color/charm_up : @color/color_333333 == false
        flag 3 (0x8L): data.userCharmDonate.charmNum > 0 ? @color/charm_up : @color/color_333333 == true
    flag mapping end*/
}
