/*
 * Completes the giftwall list fragment binding: it maps the layout's views, records changed
 * bindable values in a bit mask, and pushes them into views during a binding pass. Setters set a
 * dirty bit under the object's lock and request a rebind. executeBindings then takes and clears
 * the mask, writes desc's text from the data's gift wall tips, and sets gap's visibility from the
 * dialog flag. The type value is stored, but no view reads it.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallInfo;

public class GiftwallListFragmentBindingImpl extends GiftwallListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the 11-slot array that mapBindings fills. Slots 0
        // to 2 hold the root, gap and desc, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rl_light, 5);
        sViewsWithIds.put(R.id.iv_arrow_light, 6);
        sViewsWithIds.put(R.id.rv_light, 7);
        sViewsWithIds.put(R.id.rl_unlight, 8);
        sViewsWithIds.put(R.id.iv_arrow_unlight, 9);
        sViewsWithIds.put(R.id.rv_unlight, 10);
    }

    public GiftwallListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftwallListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[7]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[10]
            );
        this.content.setTag(null);
        this.desc.setTag(null);
        this.gap.setTag(null);

        setRootTag(root);
        // Marks every binding dirty, so the first pass updates both desc and gap even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0x9 and 0xc), so this
                // one bit refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 39: isDialog, 83: type, 20: data
        if (39 == variableId) {
            setIsDialog((Boolean) variable);
        }
        else if (83 == variableId) {
            setType((Integer) variable);
        }
        else if (20 == variableId) {
            setData((GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        this.mIsDialog = IsDialog;
        synchronized(this) {
            // Example: after a pass the mask is 0, and this call makes it 0x1. That bit meets mask
            // 0x9 but not 0xc, so the next pass touches only gap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mType = Type;
    }
    @Override
    public void setData(@Nullable GiftWallInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // The snapshot and the clear happen under the same lock, so a concurrent setter's bit
            // either lands in this snapshot or stays for the next pass; no bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDialog = mIsDialog;
        java.lang.String dataGiftWallTips = null;
        cn.peldarel.avalon.data.GiftWallInfo data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxIsDialogViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDialog)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsDialog = androidx.databinding.ViewDataBinding.safeUnbox(isDialog);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDialog) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ViewDataBinding.safeUnbox(isDialog) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsDialogViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsDialog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the tips stay null, and desc is still given null text rather than
                // being skipped.
                if (data != null) {
                    // read data.giftWallTips
                    dataGiftWallTips = data.getGiftWallTips();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataGiftWallTips);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null isDialog into false. Example: true gives View.GONE, which
            // hides gap; false or null gives View.VISIBLE.
            this.gap.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDialogViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDialog
        flag 1 (0x2L): type
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.VISIBLE
        flag 5 (0x20L): android.view.View.GONE
    flag mapping end*/
}
