/*
 * Renders a DrawBtn onto the golden draw button: the background, the formatted label, the text
 * color and the visibility of a second text view all follow the selection state. setData stores
 * the value, sets bit 0x1 in mDirtyFlags under this object's lock and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags. When either bit is
 * set, it derives every value from data and writes all of them, so the views are never partly
 * updated.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;

public class LayoutGoldenDrawBtnBindingImpl extends LayoutGoldenDrawBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean there are no included layouts and no views located by id, so
        // mapBindings finds the three views by their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutGoldenDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGoldenDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 0 is the root, slot 1 is the secondary text and slot 2
        // is the button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, but both fall inside mask 0x3, so no
                // update is lost.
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
        // Id 20 is the same id that setData announces through notifyPropertyChanged.
        if (20 == variableId) {
            setData((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DrawBtn Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinNumStr = null;
        cn.peldarel.avalon.data.DrawBtn data = mData;
        int dataMIsSelectedMboundView0AndroidColorWhiteMboundView0AndroidColor333333 = 0;
        int dataMIsSelectedVISIBLEInvisible = 0;
        java.lang.String formatButtonAndroidStringDrawBtnDataDrawNumStrDataCoinNumStr = null;

        // Example: selected data gives a VISIBLE second text and color_333333 button text.
        // Unselected or null data gives INVISIBLE, which keeps the view's space in the layout, and
        // white text.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getMIsSelected() : false
                    boolean dataMIsSelected = false;
                    // read data != null ? data.getDrawNumStr() : null
                    java.lang.String dataDrawNumStr = null;
                    // With null data, every derived value stays null or false, and String.format
                    // receives two null arguments.
                    if (data != null) {
                        coinNumStr = data.getCoinNumStr();
                        dataMIsSelected = data.getMIsSelected();
                        dataDrawNumStr = data.getDrawNumStr();
                    }
                    // The bits set here mark the chosen branch in the local copy only.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataMIsSelected) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read data.getMIsSelected() ? VISIBLE : Invisible
                    dataMIsSelectedVISIBLEInvisible = ((dataMIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read data.getMIsSelected() ? @color/color_333333 : @color/white
                    dataMIsSelectedMboundView0AndroidColorWhiteMboundView0AndroidColor333333 = ((dataMIsSelected) ? (getColorFromResource(button, R.color.color_333333)) : (getColorFromResource(button, R.color.white)));
                    // read String.format(button.getResources().getString(R.string.draw_btn), data == null ? null : data.getDrawNumStr(), data == null ? null : data.getCoinNumStr())
                    formatButtonAndroidStringDrawBtnDataDrawNumStrDataCoinNumStr = java.lang.String.format(button.getResources().getString(R.string.draw_btn), dataDrawNumStr, coinNumStr);
                }
        // All values are written together, and GameBindUtil receives data itself even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.avalon.game.GameBindUtil.loadGoldenBtnBg(this.button, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, formatButtonAndroidStringDrawBtnDataDrawNumStrDataCoinNumStr);
            this.button.setTextColor(dataMIsSelectedMboundView0AndroidColorWhiteMboundView0AndroidColor333333);
            cn.peldarel.avalon.game.GameBindUtil.loadText(this.mboundView1, data);
            this.mboundView1.setVisibility(dataMIsSelectedVISIBLEInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
