/*
 * Fills the giftwall_item_has_portrait layout from a GiftWall: the gift name, a formatted gift
 * count, the user's portrait and the gift picture. setData stores the wall, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. The later executeBindings pass takes and clears the
 * dirty bits under the lock, reads every value it needs from the wall, and then writes all the
 * view properties in one block. The portrait is hidden when its URL is empty, and the picture is
 * dimmed unless lightUp equals 1.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class GiftwallItemHasPortraitBindingImpl extends GiftwallItemHasPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through its binding tag alone; pic lands in
        // slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftwallItemHasPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, pic at 1, and the name text, count text and portrait at 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallItemHasPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag that marked a view for mapBindings is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setData is never called. With mData null
        // that pass shows an empty name, a count formatted with 0, a hidden portrait and a picture
        // at 0.3f alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright, replacing the all-ones start value during
                // construction.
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
        // Only variable id 23 is routed to setData; other ids return false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.GiftWall Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass is
            // sure to see this change. The same id 23 is then sent to property-change listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setData that arrives
            // while the views are being written sets a fresh bit and starts another pass, so the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the wall or one of its nested objects is null.
        int dataLightUp = 0;
        int dataGiftNum = 0;
        java.lang.String stringFormatGiftwallNumDataGiftNum = null;
        java.lang.String dataGiftPicUrl = null;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        java.lang.String portraitUrl = null;
        // The wall is read once into a local, so a concurrent setData cannot swap it partway
        // through this pass.
        cn.peldarel.avalon.data.GiftWall data = mData;
        cn.peldarel.avalon.data.UserBase dataYUser = null;
        java.lang.String dataName = null;
        float dataPicAlphaAndroidFloat = 0;
        int dataYUserInt8Integer8 = 0;
        boolean ifDataYUserPortraitUrlIsEmpty = false;
        boolean dataLightUpInt1 = false;

        // Either bit 0x1 (new data) or bit 0x2 (invalidate-all) triggers a full recompute of every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.lightUp
                    dataLightUp = data.getLightUp();
                    // read data.giftNum
                    dataGiftNum = data.getGiftNum();
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.yUser
                    dataYUser = data.getYUser();
                }


                // read data.lightUp != 1
                dataLightUpInt1 = (dataLightUp) != (1);
                // read @string/giftwall_num
                stringFormatGiftwallNumDataGiftNum = mboundView3.getResources().getString(R.string.giftwall_num, dataGiftNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLightUpInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null gift leaves both the name and the picture URL null, so the text is
                // cleared and loadImage receives null.
                if (dataGift != null) {
                    // read data.gift.picUrl
                    dataGiftPicUrl = dataGift.getPicUrl();
                    // read data.gift.name
                    dataName = dataGift.getName();
                }
                // portraitUrl is read as a field, not through a getter. A null yUser leaves it
                // null.
                if (dataYUser != null) {
                    // read data.yUser.portraitUrl
                    portraitUrl = dataYUser.portraitUrl;
                }


                // read data.lightUp != 1 ? 0.3f : 1f
                dataPicAlphaAndroidFloat = ((dataLightUp) != (1)) ? (0.3f) : (1f);


                // read TextUtils.isEmpty(data.yUser.portraitUrl)
                ifDataYUserPortraitUrlIsEmpty = android.text.TextUtils.isEmpty(portraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(ifDataYUserPortraitUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
                dataYUserInt8Integer8 = (ifDataYUserPortraitUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // The count is formatted through the giftwall_num string with giftNum as its argument;
            // a null wall formats 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatGiftwallNumDataGiftNum);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView4, portraitUrl);
            // GONE when portraitUrl is null or empty, for example when yUser is missing, so the
            // hidden portrait also gives up its layout space. Any non-empty URL makes it VISIBLE.
            this.mboundView4.setVisibility(dataYUserInt8Integer8);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.pic, dataGiftPicUrl);
            if(getBuildSdkInt() >= 11) {

                // Alpha is 1f only when lightUp equals 1. A lightUp of 0, including the 0 left by
                // a null wall, or of 2 gives 0.3f. The SDK check keeps setAlpha from being called
                // below API level 11, where View has no setAlpha.
                this.pic.setAlpha(dataPicAlphaAndroidFloat);
            }
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.lightUp != 1 ? 0.3f : 1f
        flag 5 (0x20L): data.lightUp != 1 ? 0.3f : 1f
    flag mapping end*/
}
