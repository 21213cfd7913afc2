/*
 * Maps the fragment_home_cw view tree into four slots, one of which holds the binding of an
 * included layout. Slots 1 and 2 are the list and refresh layout, found by id, and slot 0 is the
 * root kept here. The constructor registers emptyView as a contained binding, then invalidateAll
 * marks both this binding and emptyView dirty. hasPendingBindings and executeBindings also cover
 * the child, so one pass here runs the include's bindings too. There are no variables of its own.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fragment_home_cw layout; views the code uses are found by id.
 * Dirty bits: 0x1 forces every binding. The whisper_empty_layout include is bound into slot 3.
 */
public class FragmentHomeCwBindingImpl extends FragmentHomeCwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include sits directly under slot 0, the root. The arrays give its
        // layout tag, its target slot 3 and its layout resource, and all three must stay in the
        // same order.
        sIncludes.setIncludes(0,
            new String[] {"whisper_empty_layout"},
            new int[] {3},
            new int[] {cn.peldarel.avalon.card.R.layout.whisper_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.list, 1);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.refresh_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHomeCwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, list, refresh_layout and the include at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields; the include is tracked as a
        // contained binding instead.
        super(bindingComponent, root, 0
            , (WhisperEmptyLayoutBinding) bindings[3]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (cn.peldarel.widget.CommonRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes emptyView a child of this binding, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwards the invalidation, so a forced pass here also re-runs every binding in the
        // include.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is refused and nothing is passed on to emptyView.
        variableSet = false;
            return variableSet;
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
        // Runs the include's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(emptyView);
    }
}
