/*
 * Shows a picture given by the data string in the BBImageView at slot 1, inside the FrameLayout
 * root at slot 0. setData stores the string, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 and does the same. executeBindings runs later under ViewDataBinding: it swaps the
 * flags for zero under the lock, then calls BBImageLoader.loadImage when either bit was set. The
 * flags start at -1 and the constructor's invalidateAll leaves 0x2, so the first pass always calls
 * the loader, even with a null string.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the feedback_image_item layout: the picked picture; delete is found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class FeedbackImageItemBindingImpl extends FeedbackImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, views are found only by their binding tags, giving slots 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    private long mDirtyFlags = -1L;

    public FeedbackImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeedbackImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Any other id returns false. A non-null value that is not a String throws
        // ClassCastException at the cast.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full pass requested earlier still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A String is not observable, so nothing is watched and only a new setData brings a new
        // image.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // Either bit triggers a load: after setData, 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3
        // = 2. The string goes to the loader as is, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, data);
        }
    }
}
