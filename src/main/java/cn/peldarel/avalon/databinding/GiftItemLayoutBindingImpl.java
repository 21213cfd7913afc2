/*
 * Fills one gift tile from a GiftItemData: a selected or unselected background, the main image,
 * two corner icons, the description as the name text and the price as digits. setData stores the
 * item, sets the data bit and requests a rebind. executeBindings then reads each field once and
 * writes all six views together, since every view depends on this single variable. A null item
 * leaves every value at its default.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.imageloader.BBImageLoader;

public class GiftItemLayoutBindingImpl extends GiftItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, all six slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // pending rebind flags: 0x1 data, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills six slots, one for each view passed to the superclass.
     */
    public GiftItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root tile, 1 the image, 2 the left icon, 3 the right icon, 4 the price
     * and 5 the name.
     */
    private GiftItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            );
        this.giftItem.setTag(null);
        this.image.setTag(null);
        this.leftIcon.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The full-rebind bit 0x2 replaces any pending bits, and the 0x3 mask used for every view
     * matches it.
     */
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

    /**
     * Only id 23 is accepted; any other id returns false, and a value that is not a GiftItemData
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 23: data
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is enough, because the single 0x3 mask guarding all views includes it.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GiftItemData Data) {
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

    /**
     * Snapshots and clears the bits under the lock, then computes and writes outside it. Example:
     * an item with bolSelected true and price 520 gives the gift_item_sel background and price
     * text "520"; a null item gives gift_item_unsel and "0".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftItemData data = mData;
        int dataPrice = 0;
        java.lang.String dataDesc = null;
        java.lang.String dataPicUrl = null;
        boolean dataBolSelected = false;
        Drawable giftItemBackground = null;
        java.lang.String dataBottomRightCornerUrl = null;
        java.lang.String dataLeftCornerIconUrl = null;
        java.lang.String dataPriceText = null;

        // Every view depends only on data, so one mask, the data bit 0x1 or the full bit 0x2,
        // guards all the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.bolSelected
                dataBolSelected = data.getBolSelected();
                // read data.bottomRightCornerUrl
                dataBottomRightCornerUrl = data.getBottomRightCornerUrl();
                // read data.desc
                dataDesc = data.getDesc();
                // read data.picUrl
                dataPicUrl = data.getPicUrl();
                // read data.leftCornerIconUrl
                dataLeftCornerIconUrl = data.getLeftCornerIconUrl();
                // read data.price
                dataPrice = data.getPrice();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(giftItem.getContext(), data.bolSelected ? @drawable/gift_item_sel : @drawable/gift_item_unsel)
            giftItemBackground = AppCompatResources.getDrawable(giftItem.getContext(), dataBolSelected ? R.drawable.gift_item_sel : R.drawable.gift_item_unsel);
            // read String.valueOf(data.price)
            dataPriceText = String.valueOf(dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written together, and the URLs reach BBImageLoader as read,
            // including null when the item is null.
            ViewBindingAdapter.setBackground(this.giftItem, giftItemBackground);
            BBImageLoader.loadImage(this.image, dataPicUrl);
            BBImageLoader.loadImage(this.leftIcon, dataLeftCornerIconUrl);
            TextViewBindingAdapter.setText(this.name, dataDesc);
            TextViewBindingAdapter.setText(this.price, dataPriceText);
            BBImageLoader.loadImage(this.rightIcon, dataBottomRightCornerUrl);
        }
    }
}
