/*
 * Shows a Zroom's name and logo in the info item layout. setData, or setVariable with id 23,
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under a lock. If either bit was set, it
 * reads name and disLogoUrl from the current data and pushes them to the nickname text and the
 * portrait image loader.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class UniversityItemViewLayoutInfoBindingImpl extends UniversityItemViewLayoutInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are looked up by id. Slots 1 and 2, which are portrait and nickname,
        // are not in this table, so mapBindings places them through the layout's binding tags.
        sViewsWithIds.put(R.id.zcode, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UniversityItemViewLayoutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UniversityItemViewLayoutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two views that mapBindings located by tag, once they have been
        // captured in fields.
        this.nickname.setTag(null);
        this.portrait.setTag(null);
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
        // Id 23 is the only id accepted. A variable that is not a Zroom makes the cast throw
        // ClassCastException, and any other id returns false to show the variable was not handled.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.Zroom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.Zroom Data) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 23 are notified before the rebind is scheduled.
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
            // Copying and clearing the flags under one lock means a setData that arrives during
            // the rebind raises a new bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        cn.peldarel.avalon.card.data.Zroom data = mData;
        java.lang.String dataDisLogoUrl = null;

        // The mask 0x3 covers both the data bit and the invalidate-all bit. For example, after
        // setData alone the flags are 0x1, 0x1 & 0x3 is 0x1, and the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, and those null values are still applied
                // to nickname and portrait below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.disLogoUrl
                    dataDisLogoUrl = data.getDisLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataDisLogoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
