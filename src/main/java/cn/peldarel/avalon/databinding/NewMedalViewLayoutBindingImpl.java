/*
 * Binds a Medal to a LinearLayout holding a name text, a description text and an image. setData
 * and invalidateAll set dirty bits 0x1 and 0x2, and executeBindings copies and clears them under
 * the lock. When either bit was set, it copies medalName and medalDesc into the two text views.
 * The pic view is found only by id and gets no data from this class.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class NewMedalViewLayoutBindingImpl extends NewMedalViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pic is the only view located by id, in slot 3; name and desc in slots 1 and 2 are found
        // through binding tags.
        sViewsWithIds.put(R.id.pic, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewMedalViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, name, desc and pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewMedalViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            );
        // Tags are cleared only for views found through binding tags, so pic keeps its own.
        this.desc.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces an initial binding pass so both text views are set, even to null, before any
        // Medal arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites a pending 0x1, which is fine because either bit makes
                // executeBindings rebind everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the only variable this layout accepts.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.Medal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.Medal Data) {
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
            // Resetting the flags inside the lock makes a setData during this pass schedule its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMedalDesc = null;
        java.lang.String dataMedalName = null;
        cn.peldarel.avalon.data.Medal data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // medalDesc and medalName are read as fields, not through getters; a null Medal
                // leaves both strings null.
                if (data != null) {
                    // read data#medalDesc
                    dataMedalDesc = data.medalDesc;
                    // read data#medalName
                    dataMedalName = data.medalName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are updated together whenever either dirty bit was set, since the
            // layout has just one variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataMedalDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataMedalName);
        }
    }
}
