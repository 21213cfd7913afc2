/*
 * Renders one debrise item card together with the signed-in user's portrait. The DebriseItem
 * passed to setData drives the gift picture, the background, name, description, two count texts, a
 * corner icon, and an expiry line that hides when its text is empty. The portrait comes from
 * AccountManager.getInst().getUser(). That User is registered as observed local field 0, so a
 * change on it sets bit 0x1 through onFieldChange. executeBindings snapshots the bits under the
 * lock, then updates the item views on mask 0x6 and the portrait on mask 0x5; invalidateAll's bit
 * 0x4 satisfies both masks.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DebrisePortraitItemBindingImpl extends DebrisePortraitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the eight non-root views are captured into the nine slots without
        // ids, and the constructor clears each of their tags afterward.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final cn.peldarel.widget.BBImageView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;

    public DebrisePortraitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DebrisePortraitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the User at
        // index 0. Slot 4 becomes giftPic and slot 3 becomes selfPortrait.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            );
        this.giftPic.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (cn.peldarel.widget.BBImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.selfPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both 0x6 and 0x5, so a full refresh redraws the item views and
                // reloads the portrait.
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
        // Only id 23 is handled here; every other id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.DebriseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.DebriseItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is part of 0x6 but not 0x5, so a new item never reloads the portrait.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the User registered in executeBindings; any other local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountManagerGetInstUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountManagerGetInstUser(cn.peldarel.avalon.data.User AccountManagerGetInstUser, int fieldId) {
        // Only fieldId 0 marks the user dirty; any other property id returns false and sets no
        // bit.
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
        boolean dataExpiryTimeStrIsEmpty = false;
        java.lang.String dataExpiryTimeStr = null;
        cn.peldarel.avalon.manager.AccountManager AccountManagerGetInst = null;
        java.lang.String AccountManagerGetInstUserUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.User AccountManagerGetInstUser = null;
        int dataExpiryTimeStrIsEmptyViewGONEViewVISIBLE = 0;
        cn.peldarel.avalon.data.UserBase AccountManagerGetInstUserUserBase = null;
        cn.peldarel.avalon.data.DebriseItem data = mData;
        java.lang.String dataDebrisNumJavaLangIntegertoString = null;
        java.lang.String dataName = null;
        java.lang.String dataDesc = null;
        java.lang.String dataNumStr = null;
        java.lang.String dataLeftCornerIconUrl = null;
        java.lang.String dataPicUrl = null;
        android.graphics.drawable.Drawable dataBackgroundImage = null;
        int dataDebrisNum = 0;

        // 0x6 combines data (0x2) with full refresh (0x4). If data is null every value keeps its
        // default, so the texts get null, the images load null and the count shows "0".
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.expiryTimeStr
                    dataExpiryTimeStr = data.getExpiryTimeStr();
                    // read data.numStr()
                    dataNumStr = data.numStr();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.debrisNum
                    dataDebrisNum = data.getDebrisNum();
                    // read data.leftCornerIconUrl
                    dataLeftCornerIconUrl = data.getLeftCornerIconUrl();
                    // read data.backgroundImage
                    dataBackgroundImage = data.getBackgroundImage();
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                    // read data.name
                    dataName = data.getName();
                }


                // read TextUtils.isEmpty(data.expiryTimeStr)
                dataExpiryTimeStrIsEmpty = android.text.TextUtils.isEmpty(dataExpiryTimeStr);
                // read Integer.toString(data.debrisNum)
                dataDebrisNumJavaLangIntegertoString = java.lang.Integer.toString(dataDebrisNum);
            // The expiry line is shown or hidden by this flag: example, a debrisNum of 12 shows as
            // "12" and an empty expiry text hides the line.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataExpiryTimeStrIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(data.expiryTimeStr) ? View.GONE : View.VISIBLE
                dataExpiryTimeStrIsEmptyViewGONEViewVISIBLE = ((dataExpiryTimeStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 combines the User change bit (0x1) with full refresh. The singleton is asked again
        // on every such pass, so a replaced User object is picked up.
        if ((dirtyFlags & 0x5L) != 0) {

                // read AccountManager.getInst()
                AccountManagerGetInst = cn.peldarel.avalon.manager.AccountManager.getInst();
                // read AccountManager.getInst().getUser()
                AccountManagerGetInstUser = AccountManagerGetInst.getUser();
                // Points observed slot 0 at the User just read, so later changes on that object
                // reach onFieldChange with localFieldId 0.
                updateRegistration(0, AccountManagerGetInstUser);


            // If the user or its userBase is null, the URL stays null and loadImage is still
            // called with it.
            if (AccountManagerGetInstUser != null) {
                // read AccountManager.getInst().getUser().userBase
                AccountManagerGetInstUserUserBase = AccountManagerGetInstUser.getUserBase();
            }
            if(AccountManagerGetInstUserUserBase != null) {
                // read AccountManager.getInst().getUser().userBase.portraitUrl
                AccountManagerGetInstUserUserBasePortraitUrl = AccountManagerGetInstUserUserBase.portraitUrl;
            }
        }
        // These writes run only when the item or full-refresh bit is present. giftPic is loaded
        // with loadImage, while the corner icon uses loadOrginImage.
        if ((dirtyFlags & 0x6L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.giftPic, dataPicUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView0, dataBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, dataNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, dataDebrisNumJavaLangIntegertoString);
            cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.boundView7, dataLeftCornerIconUrl);
            // Visibility is set before the text. A null or empty expiry gives GONE, so the line
            // takes no space; any other text gives VISIBLE.
            this.boundView8.setVisibility(dataExpiryTimeStrIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, dataExpiryTimeStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The portrait reloads only under mask 0x5, so item changes alone leave the current
            // portrait image untouched.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.selfPortrait, AccountManagerGetInstUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountManager.getInst().getUser()
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.expiryTimeStr) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(data.expiryTimeStr) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
