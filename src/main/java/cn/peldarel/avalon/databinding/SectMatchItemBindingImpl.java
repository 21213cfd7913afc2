/*
 * Writes a SectMatchRankItem's title and description into two text views of a match-rank row.
 * setData and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits and writes both texts whenever the data bit (0x1) or the invalidation bit
 * (0x2) is set.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class SectMatchItemBindingImpl extends SectMatchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is located by id, at slot 3. The root, title and description fill slots 0
        // to 2, which the private constructor reads.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descText;

    public SectMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full rebind because executeBindings tests the 0x3 mask.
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
        // 23 is the data variable id, also used by notifyPropertyChanged below; other ids are
        // rejected with false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectMatchRankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectMatchRankItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields were registered (count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps changes made during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueFromDataTitle = null;
        java.lang.String stringValueFromDataDesc = null;
        cn.peldarel.avalon.sect.data.SectMatchRankItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both strings stay null, so both text views are cleared instead of
                // keeping old text.
                if (data != null) {
                    // read data.title
                    stringValueFromDataTitle = data.getTitle();
                    // read data.desc
                    stringValueFromDataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and description are always written together, so a change to either one
            // rewrites both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueFromDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, stringValueFromDataDesc);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x2 in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
