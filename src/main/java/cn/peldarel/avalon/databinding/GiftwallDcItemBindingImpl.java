/*
 * Binds a single gift wall row to a DcGiftWallItem. setData stores the item, sets dirty bit 0x1
 * under the lock, notifies listeners and requests a rebind. executeBindings then derives
 * everything from whether upGiftNum equals giftNum: when they are equal it shows the badge, hides
 * the count text and draws the picture at full opacity; when they differ it hides the badge, shows
 * the formatted count and draws the picture at 0.3 alpha. The title, description, time and picture
 * URL come straight from the item and its gift.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class GiftwallDcItemBindingImpl extends GiftwallDcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all 7 views by their binding tags, at indices 0 to
        // 6.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.ImageView badgeView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView timeText;

    public GiftwallDcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftwallDcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picture sits at index 1 and is handed to the parent class; the other views are kept
        // here.
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[3];
        this.badgeView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all, and it falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Id 23 must match the one setData passes to notifyPropertyChanged; any other id returns
        // false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.DcGiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.DcGiftWallItem Data) {
        // Stores the item before setting the bit, so the rebind that follows reads the new value.
        this.mData = Data;
        synchronized(this) {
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
            // Takes a snapshot and clears the mask under the lock, so a setData call that arrives
            // mid-bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.DcGiftWallItem data = mData;
        java.lang.String dataDesc = null;
        int dataUpGiftNum = 0;
        int giftNum = 0;
        boolean isInfoGiftNumInfoUpGiftNum = false;
        int dataUpGiftNumInfoGiftNumViewGONEViewVISIBLE = 0;
        java.lang.String titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNum = null;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        float dataUpGiftNumInfoGiftNumFloat08301Float = 0f;
        int titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNumViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataStrTime = null;
        java.lang.String dataGiftPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, both counts stay 0 and the strings and the gift stay null, so
                // the counts count as equal: the badge shows, the count text hides and the alpha
                // is 1.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.upGiftNum
                    dataUpGiftNum = data.getUpGiftNum();
                    // read data.giftNum
                    giftNum = data.getGiftNum();
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.strTime
                    dataStrTime = data.getStrTime();
                }


                // read R.string.giftwall_dc_desc (data.upGiftNum, data.giftNum)
                titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNum = titleText.getResources().getString(R.string.giftwall_dc_desc, dataUpGiftNum, giftNum);
                // read data.upGiftNum != data.giftNum
                isInfoGiftNumInfoUpGiftNum = (dataUpGiftNum) != (giftNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(isInfoGiftNumInfoUpGiftNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.upGiftNum != data.giftNum ? View.GONE : View.VISIBLE
                dataUpGiftNumInfoGiftNumViewGONEViewVISIBLE = ((isInfoGiftNumInfoUpGiftNum) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUpGiftNum == giftNum) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.upGiftNum == data.giftNum ? View.GONE : View.VISIBLE
                titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNumViewGONEViewVISIBLE = ((dataUpGiftNum == giftNum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // If the gift is null, the URL stays null and loadImage receives null.
            if (dataGift != null) {
                // read data.gift.picUrl
                dataGiftPicUrl = dataGift.getPicUrl();
            }
            // View.setAlpha exists only from API 11, so the alpha is computed and applied only on
            // those builds.
            if (getBuildSdkInt() >= 11) {

                    // read data.upGiftNum != data.giftNum ? 0.3f : 1f
                    dataUpGiftNumInfoGiftNumFloat08301Float = ((isInfoGiftNumInfoUpGiftNum) ? (0.3f) : (1f));
            }
        }
        // All row views are refreshed together; apart from invalidate all, the item is the only
        // input.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNum);
            this.countText.setVisibility(titleTextAndroidStringGiftwallDcDescDataUpGiftNumDataGiftNumViewGONEViewVISIBLE);
            this.badgeView.setVisibility(dataUpGiftNumInfoGiftNumViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataStrTime);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.pic, dataGiftPicUrl);
            if (getBuildSdkInt() >= 11) {
                this.pic.setAlpha(dataUpGiftNumInfoGiftNumFloat08301Float);
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the mask with 0x2
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.upGiftNum != data.giftNum
        flag 3 (0x8L): data.upGiftNum == data.giftNum
        flag 4 (0x10L): data.upGiftNum != data.giftNum
        flag 5 (0x20L): data.upGiftNum == data.giftNum
        flag 6 (0x40L): data.upGiftNum == data.giftNum
        flag 7 (0x80L): data.upGiftNum != data.giftNum
    flag mapping end*/
}
