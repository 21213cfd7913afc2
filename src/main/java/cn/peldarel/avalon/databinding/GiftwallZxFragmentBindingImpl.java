/*
 * Binds a gift-wall screen: the root scroll view, two text views and two lists are looked up once
 * in the constructor, and a GiftWallListData passed to setData is later turned into two formatted
 * count lines. The constructor, invalidateAll and setData only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the object lock and writes both
 * text views. setType only stores its value in mType, and no list is filled here; callers reach
 * the two lists through the parent class's fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public class GiftwallZxFragmentBindingImpl extends GiftwallZxFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two lists are found by resource id, at slots 3 and 4 of the five-slot bindings
        // array; slots 0 to 2 are the root and the two text views, which mapBindings finds through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jd_list, 3);
        sViewsWithIds.put(R.id.zx_list, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GiftwallZxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each text view's tag is cleared once it has been mapped, and invalidateAll runs last, after
     * every view field is assigned, so the first pass of executeBindings finds all views set.
     */
    private GiftwallZxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[3]
            , (CommonRecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (87 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWallListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GiftWallListData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataJdInfoGiftNumJdboundView1AndroidStringGiftWallClassic1 = null;
        int dataZxInfoUpGiftNum = 0;
        cn.peldarel.avalon.data.GiftWallListData data = mData;
        cn.peldarel.tiaoyin.common.bean.GiftWallList dataZxInfo = null;
        int dataJdInfoGiftNum = 0;
        int dataZxInfoGiftNum = 0;
        java.lang.String dataZxInfoUpGiftNumDataZxInfoGiftNumMboundView2AndroidStringGiftWallClassic2 = null;
        int dataJdInfoUpGiftNum = 0;
        cn.peldarel.tiaoyin.common.bean.GiftWallList dataJdInfo = null;

        // Each null level leaves its counts at 0. Example: a jdInfo with upGiftNum 3 and giftNum
        // 10 formats gift_wall_classic1 with (3, 10), while a null zxInfo formats
        // gift_wall_classic2 with (0, 0).
        if ((dirtyFlags & 0x6L) != 0) {


                if (data != null) {
                    // read data.zxInfo
                    dataZxInfo = data.getZxInfo();
                    // read data.jdInfo
                    dataJdInfo = data.getJdInfo();
                }


                if (dataZxInfo != null) {
                    // read data.zxInfo.upGiftNum
                    dataZxInfoUpGiftNum = dataZxInfo.getUpGiftNum();
                    // read data.zxInfo.giftNum
                    dataZxInfoGiftNum = dataZxInfo.getGiftNum();
                }
                if (dataJdInfo != null) {
                    // read data.jdInfo.giftNum
                    dataJdInfoGiftNum = dataJdInfo.getGiftNum();
                    // read data.jdInfo.upGiftNum
                    dataJdInfoUpGiftNum = dataJdInfo.getUpGiftNum();
                }


                // read @string/gift_wall_classic2
                dataZxInfoUpGiftNumDataZxInfoGiftNumMboundView2AndroidStringGiftWallClassic2 = mboundView2.getResources().getString(R.string.gift_wall_classic2, dataZxInfoUpGiftNum, dataZxInfoGiftNum);
                // read @string/gift_wall_classic1
                dataJdInfoGiftNumJdboundView1AndroidStringGiftWallClassic1 = mboundView1.getResources().getString(R.string.gift_wall_classic1, dataJdInfoUpGiftNum, dataJdInfoGiftNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both strings reach the text views only when bit 0x2 or 0x4 was set; otherwise the
            // views keep their old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataJdInfoGiftNumJdboundView1AndroidStringGiftWallClassic1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataZxInfoUpGiftNumDataZxInfoGiftNumMboundView2AndroidStringGiftWallClassic2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
