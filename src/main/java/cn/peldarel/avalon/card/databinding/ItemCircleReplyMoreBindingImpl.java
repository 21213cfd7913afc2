/*
 * Binds a MoreFloor to the row's TextView: it shows the content text and makes the view visible
 * only when hasMore is true. setData sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags, reads both fields, and writes the text and visibility together.
 * There are no observed child objects, so only setData or invalidateAll can cause an update.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.card.BR;

public class ItemCircleReplyMoreBindingImpl extends ItemCircleReplyMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCircleReplyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are index 0, the root FrameLayout, and index 1, the moreFloor TextView.
        // Both are found through tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreFloor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough because the bind mask 0x3 includes it, so a full invalidation
                // recomputes and rewrites the view.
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
            setData((cn.peldarel.avalon.card.data.MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.MoreFloor Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside the bind mask 0x3, so every new MoreFloor, including null,
            // rewrites the text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no child objects are registered. Field changes therefore
        // never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasMore = false;
        int dataHasMoreViewVISIBLEViewGONE = 0;
        java.lang.String dataContent = null;
        cn.peldarel.avalon.card.data.MoreFloor data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // When data is null, hasMore stays false and the content stays null, so the view
                // is hidden and shows no text.
                if (data != null) {
                    // read data.hasMore
                    dataHasMore = data.getHasMore();
                    // read data.content
                    dataContent = data.getContent();
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(dataHasMore) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }


                // read data.hasMore ? View.VISIBLE : View.GONE
                dataHasMoreViewVISIBLEViewGONE = ((dataHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text and the visibility are always written together. A MoreFloor with content but
        // hasMore false still sets the text and then hides the view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreFloor, dataContent);
            this.moreFloor.setVisibility(dataHasMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.hasMore ? View.VISIBLE : View.GONE == View.GONE
        flag 3 (0x8L): data.hasMore ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
