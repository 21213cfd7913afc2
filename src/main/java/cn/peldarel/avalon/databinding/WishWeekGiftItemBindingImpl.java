/*
 * Fills one gift row: the image from the gift's picture URL, its name, its price formatted with
 * live_coin_num_str, and a received-versus-required count formatted with giftwall_dc_desc. The
 * count is colored draw_submit_enable when the two counts match, otherwise color_333333. setData
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads a locked
 * snapshot of the flags and rewrites all views whenever either bit is set.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WishWeekGiftItemBindingImpl extends WishWeekGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // send is found by id and given slot 5, after positional slots 1 to 4; it is passed to the
        // superclass but never written here.
        sViewsWithIds.put(R.id.send, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public WishWeekGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for the root, the gift image, three text views and the
        // send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WishWeekGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // gift is the superclass field assigned in the call above, so its tag is cleared like the
        // others.
        this.gift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which passes the 0x3 test, so every view is
                // rewritten on the next pass.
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.WishWeekGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.WishWeekGift Data) {
        this.mData = Data;
        // Marks bit 0x1 under the lock before notifying property 23 and requesting a rebind.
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
            // Snapshot and clear in one locked step, so a concurrent setData is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.WishWeekGift data = mData;
        int dataGiftNum = 0;
        java.lang.String dataGiftPicUrl = null;
        int dataGiftPrice = 0;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        java.lang.String dataGiftName = null;
        int colorEqualReceGiftNum = 0;
        boolean datastring_dcEqualReceGiftNum = false;
        int dataReceGiftNum = 0;
        java.lang.String datastring_dcString_dcGiftNumDataReceGiftNum = null;
        java.lang.String datastring_coinliveString_coinnumDataGiftPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data all counts stay 0 and gift stays null, so the name and URL are null,
            // the price formats as 0 and the counts compare equal.
            if (data != null) {
                // read data.giftNum
                dataGiftNum = data.getGiftNum();
                // read data.gift
                dataGift = data.getGift();
                // read data.receGiftNum
                dataReceGiftNum = data.getReceGiftNum();
            }
            if (dataGift != null) {
                // read data.gift.picUrl
                dataGiftPicUrl = dataGift.getPicUrl();
                // read data.gift.price
                dataGiftPrice = dataGift.getPrice();
                // read data.gift.name
                dataGiftName = dataGift.getName();
            }


            // read data.receGiftNum == data.giftNum
            datastring_dcEqualReceGiftNum = (dataReceGiftNum) == (dataGiftNum);
            // read @string/giftwall_dc_desc
            datastring_dcString_dcGiftNumDataReceGiftNum = mboundView4.getResources().getString(R.string.giftwall_dc_desc, dataReceGiftNum, dataGiftNum);
            // Bits 0x8 and 0x4 record whether received equals required; for received 3 and
            // required 5, bit 0x4 is set and the text later takes color_333333.
            if((dirtyFlags & 0x3L) != 0) {
                if(datastring_dcEqualReceGiftNum) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read @string/live_coin_num_str
            datastring_coinliveString_coinnumDataGiftPrice = mboundView3.getResources().getString(R.string.live_coin_num_str, dataGiftPrice);

            // read data.receGiftNum == data.giftNum ? @color/draw_submit_enable : @color/color_333333
            colorEqualReceGiftNum = ((dataReceGiftNum == dataGiftNum) ? (getColorFromResource(mboundView4, R.color.draw_submit_enable)) : (getColorFromResource(mboundView4, R.color.color_333333)));
        }
        // Texts go through TextViewBindingAdapter.setText, and the color computed above is applied
        // after the count text; for example, 5 of 5 uses draw_submit_enable.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL may be null when data or its gift is null; it is passed to the loader as is.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.gift, dataGiftPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, datastring_coinliveString_coinnumDataGiftPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, datastring_dcString_dcGiftNumDataReceGiftNum);
            this.mboundView4.setTextColor(colorEqualReceGiftNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
