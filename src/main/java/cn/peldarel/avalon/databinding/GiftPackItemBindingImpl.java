/*
 * Fills the gift pack item views from a HitGift. setData stores the item, sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it reads every value from the item and its nested gift
 * and pushes them into nine views: images through BBImageLoader.loadImage, texts through
 * TextViewBindingAdapter. The root background switches between two drawables on the selected
 * state.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class GiftPackItemBindingImpl extends GiftPackItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout whose background shows the selected state; this and the next three
     * views are kept privately because the base class has no public field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * -1 sets every bit, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public GiftPackItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftPackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 1 is gift, 4 is leftIcon, 3 is num, 5 is rightIcon and 8 is timeOut;
        // indices 0, 2, 6 and 7 go to the private fields below.
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.gift.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.num.setTag(null);
        this.rightIcon.setTag(null);
        this.timeOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with 0x1 for a data change it makes up
                // the 0x3 mask tested in executeBindings.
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
        // 23 is the id this binding uses for the data property, the same id setData notifies with;
        // any other id returns false and changes nothing.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.HitGift Data) {
        // The value is stored before the flag is set, so any rebind that sees the flag also sees
        // the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first, then super.requestRebind schedules
        // the pass that updates the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data or its gift is null: texts and URLs null, count 0,
        // selected false.
        java.lang.String dataGiftInvalidTimeStr = null;
        java.lang.String dataDesc = null;
        java.lang.String dataGiftGiftNumInvtoString = null;
        boolean dataSelected = false;
        cn.peldarel.avalon.data.HitGift data = mData;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        int dataGiftGiftNum = 0;
        android.graphics.drawable.Drawable dataSelectedMboundView0Android2026BackgroundAndroidDrawableGiftItemSelMboundView0Android2026BackgroundAndroidDrawableGiftItemUnsel = null;
        java.lang.String dataGiftLeftCornerIconUrl = null;
        java.lang.String dataGiftDesc = null;
        java.lang.String dataGiftPicUrl = null;
        java.lang.String dataGiftTagPicUrl = null;
        java.lang.String dataGiftBottomRightCornerUrl = null;

        // Either bit 0x1 or 0x2 triggers a full reread; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every field keeps its default, so num still shows "0" from
                // String.valueOf(0) and the background falls to the unselected drawable.
                if (data != null) {
                    // read data.invalidTimeStr
                    dataGiftInvalidTimeStr = data.getInvalidTimeStr();
                    // read data.Desc
                    dataDesc = data.getDesc();
                    // read data.giftNum
                    dataGiftGiftNum = data.getGiftNum();
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.gift
                    dataGift = data.getGift();
                }


                // read String.valueOf(data.giftNum)
                dataGiftGiftNumInvtoString = java.lang.String.valueOf(dataGiftGiftNum);
            // 0x8 marks selected and 0x4 unselected, but only in the local copy of the flags;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // dataGift is null when data is null or has no gift; then all four URLs and the
                // gift description stay null.
                if (dataGift != null) {
                    // read data.gift.LeftCornerIconUrl
                    dataGiftLeftCornerIconUrl = dataGift.getLeftCornerIconUrl();
                    // read data.gift.PicUrl
                    dataGiftPicUrl = dataGift.getPicUrl();
                    // read data.gift.Desc
                    dataGiftDesc = dataGift.getDesc();
                    // read data.gift.TagPicUrl
                    dataGiftTagPicUrl = dataGift.getTagPicUrl();
                    // read data.gift.BottomRightCornerUrl
                    dataGiftBottomRightCornerUrl = dataGift.getBottomRightCornerUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: selected true loads gift_item_sel, while false or a missing item loads
            // gift_item_unsel, each resolved through AppCompatResources with the root's context.
            if(dataSelected) {

                    // read @drawable/gift_item_sel
                    dataSelectedMboundView0Android2026BackgroundAndroidDrawableGiftItemSelMboundView0Android2026BackgroundAndroidDrawableGiftItemUnsel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.gift_item_sel);
            }
            else {

                    // read @drawable/gift_item_unsel
                    dataSelectedMboundView0Android2026BackgroundAndroidDrawableGiftItemSelMboundView0Android2026BackgroundAndroidDrawableGiftItemUnsel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.gift_item_unsel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null URLs are passed to loadImage as they are; what the image then shows depends on
            // BBImageLoader.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.gift, dataGiftPicUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.leftIcon, dataGiftLeftCornerIconUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataSelectedMboundView0Android2026BackgroundAndroidDrawableGiftItemSelMboundView0Android2026BackgroundAndroidDrawableGiftItemUnsel);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView2, dataGiftTagPicUrl);
            // mboundView6 shows the item's own Desc, whereas mboundView7 shows the nested gift's
            // Desc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGiftDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, dataGiftGiftNumInvtoString);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.rightIcon, dataGiftBottomRightCornerUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOut, dataGiftInvalidTimeStr);
        }
    }
}
