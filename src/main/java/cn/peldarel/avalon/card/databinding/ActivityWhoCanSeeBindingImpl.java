/*
 * Binds the activity_who_can_see layout. The three id'd views take slots 2 to 4, the root
 * LinearLayout takes slot 0, and the title TextView takes slot 1; only this class holds the title
 * view. Two dirty bits decide whether executeBindings writes the title: setTitleString sets 0x1
 * and invalidateAll sets 0x2, and either bit makes executeBindings copy mTitleString into the
 * title view. setVariable is the generic path by BR id and sends titleString to the same setter.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the activity_who_can_see layout; views the code uses are found by id.
 * Dirty bits: 0x1 is titleString, 0x2 forces every binding.
 */
public class ActivityWhoCanSeeBindingImpl extends ActivityWhoCanSeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.back, 2);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.recycler_view, 3);
        // The id table has no entries for slots 0 and 1, which hold the root and the title view;
        // an array size of 5 covers slots 0 to 4.
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.right, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityWhoCanSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces a pending 0x1, which loses nothing because either bit
                // triggers the title write.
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
        // Any other id returns false and leaves the binding unchanged.
        if (cn.peldarel.avalon.card.BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.titleString);
        // The rebind is scheduled, not run. Setting "A" and then "B" before the next pass writes
        // the title once, with "B".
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
        // The field is read after the flags are cleared. A set that lands after this read marks
        // the binding dirty again, so it gets its own pass.
        java.lang.String titleString = mTitleString;

        // The 0x3 mask covers both bits. Flags 0x2 after construction write the current title,
        // which is null at first. Flags 0x1 after setTitleString("A") write "A".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleString);
        }
    }
}
