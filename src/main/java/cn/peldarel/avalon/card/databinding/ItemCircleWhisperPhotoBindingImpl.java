/*
 * Wires the whisper photo views but binds no data to them. photo and photo_type are looked up by
 * id. setData only stores the Pic, and executeBindings clears the dirty flags without writing to
 * any view. A Pic set through this binding therefore never changes what the photo or its label
 * shows.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.card.BR;
import cn.peldarel.avalon.card.R;

public class ItemCircleWhisperPhotoBindingImpl extends ItemCircleWhisperPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Looking these ids up fills slots 1 and 2. The root FrameLayout in slot 0 is found
        // through its tag instead.
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.photo_type, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCircleWhisperPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 3 is the size of the bindings array: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleWhisperPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidation sets 0x2 and requests a rebind. The only effect of that rebind
                // is that executeBindings clears the flags.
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
        if (BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.Pic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setData sets no dirty bit, requests no rebind and sends no property notification, so
     * hasPendingBindings does not change.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.Pic Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no child objects are observed. Field changes never mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings reports false after the
        // first pass until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
