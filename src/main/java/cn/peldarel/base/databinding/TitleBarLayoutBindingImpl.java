/*
 * Concrete binding for the title-bar layout. A static table maps each view id to a slot index,
 * mapBindings fills an eight-slot array from the view tree, and the private constructor hands
 * those slots to the superclass in its parameter order. A long flag guarded by this object's lock
 * records pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. The only variable it accepts is the data object.
 */
package cn.peldarel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.BR;
import cn.peldarel.base.R;

public class TitleBarLayoutBindingImpl extends TitleBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and slots 1 to 7 follow this table, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.left_box, 2);
        sViewsWithIds.put(R.id.left_text, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.right_box, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.title_divider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters, so right box (5) and right
        // text (6) are passed before title (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here because mapBindings has already read it to locate the
        // bound views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so invalidateAll replaces the
        // all-ones starting value of the flag here.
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
        // Only the data id is recognised and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.data.CommonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.data.CommonData Data) {
        // Only stores the reference; mDirtyFlags is left as it is.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
