/*
 * Shows a SectDetail on the sect_edit_activity screen. setData stores it and marks bit 0x1,
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings then takes and clears
 * the flags under the lock, reads picUrl, name and intro from the data once, passes the URL to the
 * image loader for head and writes the texts into intro and name. Slots 1, 4, 6 and 7 come from
 * the id table; slots 2, 3 and 5 have no id entry.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the sect_edit_activity layout: the sect's picture, name and intro; the other views the code uses are found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class SectEditActivityBindingImpl extends SectEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.decorator, 1);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.intro_view, 4);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.name_view, 6);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.title_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public SectEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SectEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.peldarel.widget.TitleBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the three views the bindings write to, as on the root, after mapping
        // has used them.
        this.head.setTag(null);
        this.intro.setTag(null);
        this.name.setTag(null);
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
        if (cn.peldarel.avalon.BR.data == variableId) {
            // For the data id the caller must pass a SectDetail or null; any other type fails this
            // cast.
            setData((cn.peldarel.avalon.sect.data.SectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectDetail Data) {
        // The field is written before the flag, so the pass requested below reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change to data before the rebind is requested.
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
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
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.sect.data.SectDetail data = mData;
        java.lang.String dataPicUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataIntro = null;

        // The 0x3 mask joins both bits. After setData, 0x1 & 0x3 = 0x1, and after invalidateAll,
        // 0x2 & 0x3 = 0x2, so in either case all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the three strings stay null, and the views below receive null.
                if (data != null) {
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.intro
                    dataIntro = data.getIntro();
                }
        }
        // The mask is the same as above, so reads and writes always happen together, and head,
        // intro and name are all updated in one pass even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
}
