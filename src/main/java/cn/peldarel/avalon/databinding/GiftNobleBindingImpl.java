/*
 * Maps a Noble and a SkillConfig onto the gift_noble screen. The Noble sets the buy button's
 * label, its enabled state and the tips text, and the SkillConfig sets the page title in a text
 * view that only this class holds. Each setter sets its own dirty bit, so executeBindings
 * recomputes and writes only the views tied to the variable that changed. A full invalidation
 * refreshes both groups. The back, guide and list views are located by id but receive no values
 * here.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class GiftNobleBindingImpl extends GiftNobleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * These ids are looked up directly and stored at slots 4, 5 and 6 of the seven-slot array;
     * slots 0 to 3 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 text view that shows the SkillConfig page title; the superclass has no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // pending rebind flags: 0x1 noble, 0x2 data, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GiftNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * In the superclass order back, buy, guide, recyclerview, tips, the views come from slots 4,
     * 3, 5, 6 and 2.
     */
    private GiftNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.buy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The full-rebind bit 0x4 is matched by both the 0x5 and the 0x6 masks, so every view is
     * refreshed.
     */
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

    /**
     * An unknown id returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 55 noble, 23 data
        boolean variableSet = true;
        if (55 == variableId) {
            setNoble((cn.peldarel.avalon.data.Noble) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.SkillConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes only the buy button and the tips recompute.
     */
    @Override
    public void setNoble(@Nullable cn.peldarel.avalon.data.Noble Noble) {
        this.mNoble = Noble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes only the page title recompute.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.SkillConfig Data) {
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

    /**
     * Snapshots and clears the bits under the lock, then works outside it. Example: after only
     * setNoble the snapshot is 0x1, so the 0x5 test passes and the 0x6 test fails, and the title
     * keeps its current text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nobleStatusEq1 = false;
        cn.peldarel.avalon.data.Noble noble = mNoble;
        cn.peldarel.avalon.data.SkillConfig data = mData;
        java.lang.String dataPageTitle = null;
        java.lang.String nobleBtnDesc = null;
        boolean buyEnabled = false;
        java.lang.String nobleTips = null;
        int nobleStatus = 0;

        // With a null Noble the status stays 0, so the button is disabled and its text and the
        // tips are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(noble != null) {
                // read noble.status
                nobleStatus = noble.getStatus();
                // read noble.tips
                nobleTips = noble.getTips();
                // read noble.btnDesc
                nobleBtnDesc = noble.getBtnDesc();
            }


            // read noble.status == 1
            nobleStatusEq1 = (nobleStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(nobleStatusEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read noble.status == 1 ? true : false
            buyEnabled = nobleStatusEq1 ? true : false;
        }
        // A null SkillConfig leaves the title value null, and that null is written to the title
        // view.
        if ((dirtyFlags & 0x6L) != 0) {
            if(data != null) {
                // read data.pageTitle
                dataPageTitle = data.getPageTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The button is enabled only when the status is exactly 1; any other value, including
            // 0 from a null Noble, disables it.
            this.buy.setEnabled(buyEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buy, nobleBtnDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, nobleTips);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPageTitle);
        }
    }
}
