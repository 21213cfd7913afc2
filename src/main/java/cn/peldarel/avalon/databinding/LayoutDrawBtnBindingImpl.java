/*
 * Binds a DrawBtn to a layout made of a ConstraintLayout root, one ImageView and two TextViews.
 * setData, or setVariable with the matching id, stores the value, marks bit 0 dirty and asks for a
 * rebind; invalidateAll marks bit 1 instead. executeBindings takes and clears the flags under the
 * object lock. If either bit is set, it hands the ImageView and the DrawBtn to
 * GameBindUtil.bindWheelBtn and writes the button's draw-count and coin-count strings into the two
 * TextViews.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDrawBtnBindingImpl extends LayoutDrawBtnBinding  {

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

    public LayoutDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 slots indexed by binding
        // position; with no includes and no extra ids, slot 0 is the root and slots 1 to 3 are the
        // tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Sets bit 1 so the first executeBindings does a full bind even before any data is set;
        // data is then null and both texts are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones starting value so only the
                // two known bits remain.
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
        // Copying and resetting the flags together means a setData that arrives during a bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDrawNumStr = null;
        java.lang.String dataCoinNumStr = null;
        cn.peldarel.avalon.data.DrawBtn data = mData;

        // 0x3 covers both a new data value and a full invalidation; with null data both strings
        // stay null, so both TextViews are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.drawNumStr
                    dataDrawNumStr = data.getDrawNumStr();
                    // read data.coinNumStr
                    dataCoinNumStr = data.getCoinNumStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // data is passed through as it is, including null.
            cn.peldarel.avalon.game.GameBindUtil.bindWheelBtn(this.bg, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDrawNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCoinNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
