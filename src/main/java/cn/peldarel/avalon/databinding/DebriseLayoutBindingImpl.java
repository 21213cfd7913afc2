/*
 * Implements the debrise_layout binding. It collects the layout's views into an array, hands them
 * to the abstract parent, and then drives updates through a word of dirty bits. setIsDialog stores
 * the flag and schedules a rebind. executeBindings snapshots and clears the bits under the object
 * lock; when the dialog bit or the full-refresh bit is set, it switches the root ConstraintLayout
 * background between two drawables. invalidateAll sets only the full-refresh bit, and the
 * constructor calls it to force the first pass.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class DebriseLayoutBindingImpl extends DebriseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids take slots
        // 1 to 5 and mapBindings is given an array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DebriseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array; the private constructor then unpacks
        // it, for example slot 2 becomes back and slot 1 becomes title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DebriseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.avalon.post.widget.ScrollControlViewPager) bindings[5]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the background is set even if setIsDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. The result, 0x4, passes the 0x5 masks
                // in executeBindings exactly as an isDialog change would.
                mDirtyFlags = 0x4L;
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
        // Routes a variable id to its setter. Any id other than 42 or 23 returns false, telling
        // the caller this layout has no such variable.
        if (42 == variableId) {
            setIsDialog((Boolean) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.DebriseData) variable);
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
            // Bit 0x1 marks isDialog dirty. It is set under the lock because executeBindings reads
            // and clears the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.DebriseData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDialog = mIsDialog;
        Drawable dataGetIsDialog0BoundView0GetContextGetDrawableDuobaoDituBoundView0GetContextGetDrawableDebriseDitu1 = null;

        // 0x5 combines isDialog (0x1) with full refresh (0x4). After setIsDialog(true) the bits
        // are 0x1, so duobao_ditu is loaded through the root's context; null or false loads
        // debrise_ditu_1.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isDialog, null counts as false
                boolean isDialogUnboxed = safeUnbox(isDialog);
            if((dirtyFlags & 0x5L) != 0) {
                if(isDialogUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isDialog ? @drawable/duobao_ditu : @drawable/debrise_ditu_1
                dataGetIsDialog0BoundView0GetContextGetDrawableDuobaoDituBoundView0GetContextGetDrawableDebriseDitu1 = isDialogUnboxed ? AppCompatResources.getDrawable(boundView0.getContext(), R.drawable.duobao_ditu) : AppCompatResources.getDrawable(boundView0.getContext(), R.drawable.debrise_ditu_1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied under the same mask, so a pass without either bit leaves the current
            // background in place.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView0, dataGetIsDialog0BoundView0GetContextGetDrawableDuobaoDituBoundView0GetContextGetDrawableDebriseDitu1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDialog
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): isDialog ? @drawable/duobao_ditu : @drawable/debrise_ditu_1
        flag 4 (0x10L): isDialog ? @drawable/duobao_ditu : @drawable/debrise_ditu_1
    flag mapping end*/
}
