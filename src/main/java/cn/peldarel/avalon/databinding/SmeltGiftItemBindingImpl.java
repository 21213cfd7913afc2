/*
 * Binds one SmeltItem to a three-view row: the root LinearLayout's background, a BBImageView given
 * the picture URL through BBImageLoader.loadImage, and a TextView holding the name. The setter
 * records the change as a bit in mDirtyFlags and calls requestRebind. executeBindings later takes
 * and clears those bits under the lock, and when the data bit or the invalidate-all bit is set it
 * reads the item and pushes values into all three views. The constructor ends with invalidateAll
 * so that the first pass fills every view.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SmeltItem;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class SmeltGiftItemBindingImpl extends SmeltGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SmeltGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the views tagged in the layout, with the root
        // at index 0, the image at 1 and the text at 2; the private constructor then casts them by
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmeltGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after lookup drops the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone means rebind everything, which
                // executeBindings accepts through its 0x3 mask.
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
        // 23: data
        if (23 == variableId) {
            // The cast throws ClassCastException if the object for this id is not a SmeltItem;
            // null passes through and clears the row.
            setData((SmeltItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SmeltItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable as changed. The lock pairs with the swap in
            // executeBindings, so a change made while binding runs stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; the rest of the method works on the
            // local copy without holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsselected = false;
        cn.peldarel.avalon.data.SmeltItem data = mData;
        java.lang.String dataGiftPicUrl = null;
        android.graphics.drawable.Drawable dataIsselectedMboundView0Android = null;
        java.lang.String dataGiftName = null;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;

        // Mask 0x3 is data (0x1) or invalidate-all (0x2). Example: right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the item is read and all views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves gift null and selected false, so the views get a null URL,
                // null text and the drawable for the false case.
                if (data != null) {
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.isselected
                    dataIsselected = data.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsselected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null gift keeps the URL and name null, while the background still follows
                // isSelected.
                if (dataGift != null) {
                    // read data.gift.picUrl
                    dataGiftPicUrl = dataGift.getPicUrl();
                    // read data.gift.name
                    dataGiftName = dataGift.getName();
                }


                // read data.isselected ? @drawable/songlian_xiaoditu_xuanzhong : @drawable/songlian_xiaoditu_tanqi
                dataIsselectedMboundView0Android = dataIsselected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.songlian_xiaoditu_xuanzhong) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.songlian_xiaoditu_tanqi);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, dataIsselectedMboundView0Android);
            BBImageLoader.loadImage(this.mboundView1, dataGiftPicUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isselected ? @drawable/songlian_xiaoditu_xuanzhong : @drawable/songlian_xiaoditu_tanqi
        flag 3 (0x8L): data.isselected ? @drawable/songlian_xiaoditu_xuanzhong : @drawable/songlian_xiaoditu_tanqi
    flag mapping end*/
}
