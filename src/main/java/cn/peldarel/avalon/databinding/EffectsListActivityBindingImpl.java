/*
 * Concrete binding for effects_list_activity: mapBindings finds the root plus the nine views
 * listed in sViewsWithIds, and the private constructor casts them into the inherited fields. The
 * layout binds no variables or expressions, so setVariable, onFieldChange and executeBindings
 * touch no views. Only mDirtyFlags is tracked, under synchronized(this), so hasPendingBindings
 * reports true from invalidateAll until executeBindings clears it.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class EffectsListActivityBindingImpl extends EffectsListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // slots start at 1 and mapBindings is asked for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rb_radio, 3);
        sViewsWithIds.put(R.id.radio_portrait, 4);
        sViewsWithIds.put(R.id.radio_plate, 5);
        sViewsWithIds.put(R.id.radio_bg, 6);
        sViewsWithIds.put(R.id.radio_mike, 7);
        sViewsWithIds.put(R.id.radio_car, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is already true before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EffectsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EffectsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered. The arguments follow the
        // superclass parameter order, not slot order: radioBg is slot 6 but the second view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is captured, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x1L;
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
        // Reports true for every variableId, even though the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, because there are no bound
            // values to write.
            mDirtyFlags = 0;
        }
    }
}
