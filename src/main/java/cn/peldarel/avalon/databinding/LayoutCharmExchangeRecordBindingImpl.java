/*
 * Fills one exchange-record row from an ExchangeRecord: charm gained, coins and a time string.
 * Both counts are formatted through string resources read from the target views' own Resources.
 * setData and invalidateAll set dirty bits and request a rebind, and executeBindings takes those
 * bits under the lock and writes all three text views. The record is not observed, so edits to it
 * show only after setData or invalidateAll.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ExchangeRecord;

public class LayoutCharmExchangeRecordBindingImpl extends LayoutCharmExchangeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no expression, so it sits at slot 4 and is never written by
        // executeBindings.
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCharmExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and three bound text views at 0 to 3, then the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCharmExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the parent constructor's parameter order, so slot 2
        // comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.charmNum.setTag(null);
        this.coinNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false.
        if (23 == variableId) {
            setData((ExchangeRecord) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ExchangeRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-invalidate bit.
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
            // Copying and clearing under the lock lets a setData during the bind queue another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataStrTime = null;
        long dataGainNum = 0L;
        java.lang.String charmExchangeCharmNumCharmNumResourcesGetStringR0DimenCharmNum = null;
        long dataCoinNum = 0L;
        java.lang.String charmExchangeCoinNumCoinNumResourcesGetStringR0DimenCoinNum = null;
        ExchangeRecord data = mData;

        // True after setData (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, both counts stay 0L and the time stays null, so the rows show
                // the patterns filled with 0.
                if (data != null) {
                    // read data.gainNum
                    dataGainNum = data.getGainNum();
                    // read data.strTime
                    dataStrTime = data.getStrTime();
                    // read data.coinNum
                    dataCoinNum = data.getCoinNum();
                }


                // read charmNum.getResources().getString(R.string.charm_exchange_charm_num)
                charmExchangeCharmNumCharmNumResourcesGetStringR0DimenCharmNum = this.charmNum.getResources().getString(R.string.charm_exchange_charm_num);
                // read coinNum.getResources().getString(R.string.charm_exchange_coin_num)
                charmExchangeCoinNumCoinNumResourcesGetStringR0DimenCoinNum = this.coinNum.getResources().getString(R.string.charm_exchange_coin_num);



                // read String.format(charm_exchange_charm_num, dataGainNum)
                charmExchangeCharmNumCharmNumResourcesGetStringR0DimenCharmNum = java.lang.String.format(charmExchangeCharmNumCharmNumResourcesGetStringR0DimenCharmNum, dataGainNum);
                // read String.format(charm_exchange_coin_num, dataCoinNum)
                charmExchangeCoinNumCoinNumResourcesGetStringR0DimenCoinNum = java.lang.String.format(charmExchangeCoinNumCoinNumResourcesGetStringR0DimenCoinNum, dataCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charmNum, charmExchangeCharmNumCharmNumResourcesGetStringR0DimenCharmNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNum, charmExchangeCoinNumCoinNumResourcesGetStringR0DimenCoinNum);
            // The time string is shown exactly as the record provides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataStrTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
