/*
 * Fills the create-sect dialog's texts from a SectIndex. Both the button and the tip TextView show
 * the sect creation cost, each formatted into its own string resource. setData stores the value,
 * sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. executeBindings takes
 * a snapshot of the bits and clears them under the lock. If either bit was set, it reads the cost
 * and writes both strings. The name, description and picture views are only located here and are
 * never written.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.data.SectIndex;

public class SectCreateDialogBindingImpl extends SectCreateDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions need an id lookup. Slots 0 to 2 are absent from this
        // table, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.edit_desc, 4);
        sViewsWithIds.put(R.id.edit_pic, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SectCreateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, where 5 is the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SectCreateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.DrawableCenterButton) bindings[2]
            , (cn.peldarel.emoji.widget.EmojiconEditText) bindings[4]
            , (cn.peldarel.emoji.widget.EmojiconEditText) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[5]
            );
        // Clears the tags used to find the button, the root and the tip text. The tags are not
        // needed after mapping.
        this.btn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is separate from the data bit 0x1. A later
                // setData ORs its bit in without losing this one.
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
        // 23 is the id this class uses for its data variable, the same id setData passes to
        // notifyPropertyChanged. Any other id returns false. A value that is not a SectIndex
        // throws ClassCastException at the cast.
        if (23 == variableId) {
            setData((SectIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SectIndex Data) {
        // The field is written before the bit is set, so the scheduled pass reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 23 before the rebind is requested.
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
            // The snapshot and the clear happen in one locked step. A setData that arrives during
            // the pass sets the bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectIndex data = mData;
        // Stays 0 when data is null, so the strings are still formatted, just with a cost of 0.
        int dataSectCreateCost = 0;
        java.lang.String dataBtnAndroidResourcesGetStringCO = null;
        java.lang.String dataMboundView1AndroidResourcesGe = null;

        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the texts are filled with cost 0 if no data has been set. After setData the value is
        // 0x1, and the new cost is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.sectCreateCost
                    dataSectCreateCost = data.getSectCreateCost();
                }

                // read @string/sect_cost
                dataBtnAndroidResourcesGetStringCO = btn.getResources().getString(R.string.sect_cost, dataSectCreateCost);
                // read @string/sect_create_tip
                dataMboundView1AndroidResourcesGe = mboundView1.getResources().getString(R.string.sect_create_tip, dataSectCreateCost);
        }
        // Uses the same test as above, so the view writes happen exactly when the strings were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btn, dataBtnAndroidResourcesGetStringCO);
            TextViewBindingAdapter.setText(this.mboundView1, dataMboundView1AndroidResourcesGe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
