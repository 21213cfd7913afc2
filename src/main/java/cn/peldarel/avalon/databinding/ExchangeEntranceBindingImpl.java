/*
 * Binds a UserProfile onto the exchange_entrance layout by showing its gainConvertCoinNum string
 * in a single TextView. setData stores the profile, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the lock; if either bit is set, it writes the text. The profile is not registered for change
 * notifications, so the only way to refresh the text is to call setData again.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExchangeEntranceBindingImpl extends ExchangeEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; mapBindings fills the two slots without an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ExchangeEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExchangeEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes topContainer, and the TextView sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass write the text even before setData is called; with
                // no profile the text is null.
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
        // Id 23 goes to setData; any other id returns false, and a non-null value of another type
        // fails the cast.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.UserProfile Data) {
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged uses id 23, the same id that setVariable accepts.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setData during binding sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserProfile Data = mData;
        java.lang.String DataGainConvertCoinNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves the string null, and null is passed as is to the text
                // adapter.
                if (Data != null) {
                    // read Data.gainConvertCoinNum
                    DataGainConvertCoinNum = Data.getGainConvertCoinNum();
                }
        }

        // The mask 0x3 covers both the data bit and the invalidate bit, so either one rewrites the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataGainConvertCoinNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
