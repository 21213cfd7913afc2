/*
 * Renders one ReportPic in an item_select_image cell and switches views by the item's isEdit flag.
 * setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * isEdit and url once and derives two opposite visibilities. It applies them to the add, close and
 * image views along with the image load. Those three views are inherited fields filled from
 * binding slots 1 to 3 through the super constructor.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item_select_image layout: a picked picture with its close button, or the add tile.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class ItemSelectImageBindingImpl extends ItemSelectImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSelectImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, then add, close and the BBImageView at 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views the bindings write to, leaving them free for other
        // code.
        this.add.setTag(null);
        this.close.setTag(null);
        this.imageView.setTag(null);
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
        // Other ids return false. A value that is not a ReportPic throws ClassCastException at the
        // cast.
        if (cn.peldarel.avalon.card.BR.data == variableId) {
            setData((cn.peldarel.avalon.card.post.ReportPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.post.ReportPic Data) {
        // A null item is accepted; executeBindings then falls back to its defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.data);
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
        cn.peldarel.avalon.card.post.ReportPic data = mData;
        // These defaults stand when data is null: isEdit false and url null. That gives add GONE,
        // close and image VISIBLE, and null handed to the loader.
        boolean dataIsEdit = false;
        java.lang.String dataUrl = null;
        int dataIsEditViewVISIBLEViewGONE = 0;
        int dataIsEditViewGONEViewVISIBLE = 0;

        // Recomputes when either the data bit 0x1 or the invalidate-all bit 0x2 is set. A pass
        // with only unrelated bits would skip it, but this class has no other bits.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.isEdit
                    dataIsEdit = data.isEdit();
                    // read data.url
                    dataUrl = data.getUrl();
                }

                // read data.isEdit ? View.VISIBLE : View.GONE
                dataIsEditViewVISIBLEViewGONE = ((dataIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isEdit ? View.GONE : View.VISIBLE
                dataIsEditViewGONEViewVISIBLE = ((dataIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: isEdit true gives add VISIBLE and close and image GONE; isEdit false gives
        // the reverse. loadImage runs on every such pass whatever isEdit is, so a hidden image
        // view is still given the url.
        if ((dirtyFlags & 0x3L) != 0) {
            this.add.setVisibility(dataIsEditViewVISIBLEViewGONE);
            this.close.setVisibility(dataIsEditViewGONEViewVISIBLE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.imageView, dataUrl);
            this.imageView.setVisibility(dataIsEditViewGONEViewVISIBLE);
        }
    }
}
