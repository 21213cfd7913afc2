/*
 * Binds a DrawBtn to a ConstraintLayout holding the bg ImageView and three TextViews. These show
 * the draw-count text, the coin-count text and a tip that is shown only while the button is
 * selected. setData or setVariable marks bit 0, and invalidateAll marks bit 1. executeBindings
 * snapshots and clears the flags. If either bit is set, it reads the button's fields, hands bg and
 * the DrawBtn to GameBindUtil.bindGoldWheelBtn, then updates the texts and the tip's visibility.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGoldDrawBtnBindingImpl extends LayoutGoldDrawBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutGoldDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, bg at 1 and the three TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoldDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tag only served to locate the view while mapping, so it is cleared once the view is
        // held in a field.
        this.bg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first bind runs fully even with no data set: texts null and tip
        // INVISIBLE.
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
        // 23: id of the "data" variable
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.DrawBtn) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.DrawBtn Data) {
        this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners registered for id 23 hear of the change before the rebind is scheduled.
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
        // Copying and resetting the flags together means a setData that arrives during a bind
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDrawNumStr = null;
        java.lang.String dataCoinNumStr = null;
        boolean dataMIsSelected = false;
        cn.peldarel.avalon.data.DrawBtnTip dataBtnTip = null;
        cn.peldarel.avalon.data.DrawBtn data = mData;
        int dataMIsSelectedInt0Int4Int4Int0 = 0;
        java.lang.String dataBtnTipColorText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and dataMIsSelected stays false, so the
                // tip ends up INVISIBLE with null text.
                if (data != null) {
                    // read data.drawNumStr
                    dataDrawNumStr = data.getDrawNumStr();
                    // read data.coinNumStr
                    dataCoinNumStr = data.getCoinNumStr();
                    // read data.mIsSelected
                    dataMIsSelected = data.getMIsSelected();
                    // read data.btnTip
                    dataBtnTip = data.getBtnTip();
                }
            // Bits 0x4 (not selected) and 0x8 (selected) record the branch taken in the local copy
            // of the flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.mIsSelected ? View.VISIBLE : View.INVISIBLE
                dataMIsSelectedInt0Int4Int4Int0 = ((dataMIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // A DrawBtn without a btnTip leaves the tip text null even while it is selected.
                if (dataBtnTip != null) {
                    // read data.btnTip.colorText
                    dataBtnTipColorText = dataBtnTip.getColorText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // data is passed through as it is, including null.
            cn.peldarel.avalon.game.GameBindUtil.bindGoldWheelBtn(this.bg, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDrawNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCoinNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBtnTipColorText);
            this.mboundView4.setVisibility(dataMIsSelectedInt0Int4Int4Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.mIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): data.mIsSelected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
