/*
 * Renders a GiftWall entry. The gift picture goes into image, dimmed to 0.3 alpha unless lightUp
 * is 1. A string formatted from the gift name and count goes into the text view. The giver's
 * portrait loads into the second image, which is hidden when the portrait URL is empty. setData,
 * or setVariable with id 23, raises flag 0x1 and requests a rebind; executeBindings snapshots and
 * clears the flags and recomputes every value when 0x1 or 0x2 is set.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GiftDcItemBindingImpl extends GiftDcItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;

    public GiftDcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the gift image, the description text and the portrait image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftDcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate recomputes every value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id setData notifies; any other id returns false and changes nothing.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GiftWall Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the entry is null: lightUp 0, giftNum 0, and null strings and
        // nested objects.
        int androidxDatabindingViewDataBindingSafeUnboxDataLightUp = 0;
        int dataGiftNum = 0;
        java.lang.String dataPicUrl = null;
        java.lang.String dataName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1 = false;
        cn.peldarel.avalon.data.GiftWall Data = mData;
        java.lang.String dataPortraitUrl = null;
        float androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1Float030f1f0 = 0;
        cn.peldarel.avalon.data.UserBase dataYUser = null;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        java.lang.String dataGiftNiuResourcesGetStringR0IdGiftDcDescDataGiftNameDataGiftNum = null;
        boolean dataPortraitUrlBoolean = false;
        int dataPortraitUrlInt8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The gift and the user are read here, but each is null-checked again below,
                // because either can be null on its own.
                if (Data != null) {
                    // read Data.lightUp
                    androidxDatabindingViewDataBindingSafeUnboxDataLightUp = Data.getLightUp();
                    // read Data.giftNum
                    dataGiftNum = Data.getGiftNum();


                    // read Data.gift
                    dataGift = Data.getGift();

                    // read Data.YUser
                    dataYUser = Data.getYUser();
                }
                // read Data.lightUp == 1
                androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1 = (androidxDatabindingViewDataBindingSafeUnboxDataLightUp) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1) {
                        // Branch bits are set only in the local copy: 0x4 when lit, 0x8 otherwise.
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null gift leaves picUrl and name null.
                if (dataGift != null) {
                    // read Data.gift.picUrl
                    dataPicUrl = dataGift.getPicUrl();
                    // read Data.gift.name
                    dataName = dataGift.getName();
                }
                // portraitUrl is read as a field of the user, not through a getter.
                if (dataYUser != null) {
                    // read Data.YUser.portraitUrl
                    dataPortraitUrl = dataYUser.portraitUrl;
                }

                // read Data.lightUp == 1 ? 1.0f : 0.3f
                androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1Float030f1f0 = ((androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1) ? (1.0f) : (0.3f));
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // read @string/gift_dc_desc
                dataGiftNiuResourcesGetStringR0IdGiftDcDescDataGiftNameDataGiftNum = mboundView2.getResources().getString(R.string.gift_dc_desc, dataName, dataGiftNum);


                // read TextUtils.isEmpty(Data.YUser.portraitUrl)
                dataPortraitUrlBoolean = android.text.TextUtils.isEmpty(dataPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPortraitUrlBoolean) {
                        // Records the branch in the local copy: 0x10 when the URL is empty, 0x20
                        // otherwise.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(Data.YUser.portraitUrl) ? 8 : 0
                dataPortraitUrlInt8Int0 = ((dataPortraitUrlBoolean) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API level 11, so the call is skipped on older platforms.
            if(getBuildSdkInt() >= 11) {
                this.image.setAlpha(androidxDatabindingViewDataBindingSafeUnboxDataLightUpInt1Float030f1f0);
            }
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.image, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGiftNiuResourcesGetStringR0IdGiftDcDescDataGiftNameDataGiftNum);
            // The portrait is loaded and its visibility is set in the same pass, so both follow
            // the same URL.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView3, dataPortraitUrl);
            this.mboundView3.setVisibility(dataPortraitUrlInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.lightUp == 1 ? 1.0f : 0.3f
        flag 3 (0x8L): data.lightUp == 1 ? 1.0f : 0.3f
        flag 4 (0x10L): TextUtils.isEmpty(data.YUser.portraitUrl) ? 8 : 0
        flag 5 (0x20L): TextUtils.isEmpty(data.YUser.portraitUrl) ? 8 : 0
    flag mapping end*/
}
