/*
 * Loads an AdData's picture URL into the root BBImageView through BBImageLoader. setData sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings reloads the image when either bit
 * is set. The AdData is not observed, so changes made inside the object show only after setData or
 * invalidateAll is called again.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.AdData;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

@SuppressWarnings("unchecked")
public class WheelAddItemBindingImpl extends WheelAddItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set at first. The constructor's invalidateAll narrows it to 0x2, and every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 构造器
     * @param bindingComponent
     * @param root
     */
    public WheelAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    private WheelAddItemBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The image is the root at slot 0, and the local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so the first pass
                // loads the image.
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
        // Only variable id 23 is accepted, and a value of another type fails at the cast.
        if (23 == variableId) {
            setData((AdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AdData data) {
        this.mData = data;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps a setData call made during the
            // pass from being lost.
            mDirtyFlags = 0;
        }
        String data2PicUrl = null;
        AdData data = mData;

        // When data is null the URL stays null, and loadImage is still called with that null
        // below.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // read data.picUrl
            data2PicUrl = data.getPicUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BBImageLoader.loadImage(this.image, data2PicUrl);
        }
    }
}
