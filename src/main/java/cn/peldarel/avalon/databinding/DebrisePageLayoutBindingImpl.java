/*
 * Renders debrise_page_layout from three inputs. Each setter stores its value, sets its own dirty
 * bit, notifies listeners and requests a rebind. executeBindings then copies and clears the bits
 * and recomputes only what depends on them. The exchange button is enabled when an item exists and
 * its debrisNum does not exceed the debrisNum in data; the first TextView shows a formatted count
 * from data; desc shows the tab's label tips. Bit 0x8, set by invalidateAll, is part of every
 * mask, so a full refresh updates all three views.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class DebrisePageLayoutBindingImpl extends DebrisePageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerview has an id entry; slots 0 to 3 are filled without one, and the
        // constructor clears those views' tags after mapping.
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public DebrisePageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: the root at 0, the count text at 1, the button at 2, desc at 3 and
        // the recycler at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DebrisePageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[4]
            );
        // Tags are cleared only on the views mapped without an id entry, so recyclerview keeps its
        // tag.
        this.btnExchange.setTag(null);
        this.desc.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every update, because the masks 0xd, 0xa and 0xc all
                // contain it.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id; an unmatched id returns false and leaves all state unchanged.
        if (46 == variableId) {
            setItem((cn.peldarel.avalon.data.DebriseItem) variable);
        }
        else if (83 == variableId) {
            setTab((cn.peldarel.avalon.data.DebriseTab) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.DebriseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.avalon.data.DebriseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls only inside the button mask 0xd, so changing the item re-checks the button
            // but never re-formats the count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable cn.peldarel.avalon.data.DebriseTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // 0x2 falls only inside 0xa, so a new tab updates desc and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.DebriseData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xc, so new data re-checks the button and re-formats the
            // count.
            mDirtyFlags |= 0x4L;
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
            // The snapshot and reset happen together under the lock, so bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.DebriseItem item = mItem;
        cn.peldarel.avalon.data.DebriseTab tab = mTab;
        cn.peldarel.avalon.data.DebriseData data = mData;
        // These defaults stand when an input is null: missing data counts as 0 owned, and a
        // missing item leaves the button disabled.
        boolean exchangeEnabled = false;
        boolean itemGetDebrisNumDataGetDebrisNum = false;
        int itemGetDebrisNum = 0;
        int dataGetDebrisNum = 0;
        java.lang.String tabGetLabelTips = null;
        java.lang.String debrisNumText = null;

        // Example: item.debrisNum 5 with data.debrisNum 3 gives 5 <= 3, which is false, so the
        // button is disabled; with data.debrisNum 8 it is enabled. If data is null the owned count
        // is 0, so only an item needing 0 or fewer can pass.
        if ((dirtyFlags & 0xdL) != 0) {
                // read item != null
                exchangeEnabled = item != null;
                if (item != null) {
                    // read item.debrisNum
                    itemGetDebrisNum = item.getDebrisNum();
                }
                if (data != null) {
                    // read data.debrisNum
                    dataGetDebrisNum = data.getDebrisNum();
                }

                // read item.debrisNum <= data.debrisNum
                itemGetDebrisNumDataGetDebrisNum = itemGetDebrisNum <= dataGetDebrisNum;
                // read (item != null) && (item.debrisNum <= data.debrisNum)
                exchangeEnabled = exchangeEnabled & itemGetDebrisNumDataGetDebrisNum;

            // The count text depends only on data, so a change to the item alone (0x1) skips this
            // formatting.
            if ((dirtyFlags & 0xcL) != 0) {
                // read String.format(@string/debrise_num, data.debrisNum)
                debrisNumText = java.lang.String.format(boundView1.getResources().getString(R.string.debrise_num), dataGetDebrisNum);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read tab != null
                tabGetLabelTips = null;
                if ((tab) != null) {
                    // read tab.labelTips
                    tabGetLabelTips = tab.getLabelTips();
                }
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as its computation, so a view changes only when one of its inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnExchange.setEnabled(exchangeEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, tabGetLabelTips);
        }
        // The formatted string is shown in the unnamed root-level TextView; with null data it
        // shows the resource formatted with 0.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, debrisNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): tab
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
