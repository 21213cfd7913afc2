/*
 * Shows a RoleData as a role image and a price line. setData only stores the value, sets dirty bit
 * 0x1 under the lock and schedules a rebind. The later executeBindings pass sends roleId to
 * GameBindUtil.bindBigRole for the ImageView and formats price with the live_coin_num_str resource
 * for the TextView. With null data, both views still receive values, built from the zero defaults.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the card_item_layout layout: a role's card and its price.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class CardItemLayoutBindingImpl extends CardItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Every read and write happens under synchronized(this), so bits from concurrent setData or
     * invalidateAll calls survive until executeBindings takes them.
     */
    private long mDirtyFlags = -1L;

    public CardItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the ImageView and 2 the TextView.
        // All are found by tag, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so lookups from the root view return it.
        setRootTag(root);
        // Guarantees a first pass that fills both views even when setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 passes the 0x3 mask by itself.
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
        // Returns false for any id other than data, and nothing is stored.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.RoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.RoleData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending 0x2 full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so nothing ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the views are written, so a setData arriving mid-pass schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.card.data.RoleData data = mData;
        // These zero defaults are what the views receive when data is null: bindBigRole gets 0,
        // and the price text is formatted with 0 rather than cleared.
        int dataRoleId = 0;
        int dataPrice = 0;
        java.lang.String liveCoinNumStrDataPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.roleId
                    dataRoleId = data.roleId;
                    // read data.price
                    dataPrice = data.price;
                }
                // read String.format(@string/live_coin_num_str, data.price)
                liveCoinNumStrDataPrice = java.lang.String.format(mboundView2.getResources().getString(cn.peldarel.avalon.R.string.live_coin_num_str), java.lang.Integer.valueOf(dataPrice));
        }
        // Example: roleId 5 and price 30 give bindBigRole(imageView, 5), and the text becomes
        // live_coin_num_str formatted with Integer 30. Both views update together under the same
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.avalon.game.GameBindUtil.bindBigRole(this.mboundView1, dataRoleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveCoinNumStrDataPrice);
        }
    }
}
