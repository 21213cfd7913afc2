/*
 * Keeps the share dialog's text view, in binding slot 7, in step with data.text, and hands the
 * other views to the parent's fields. setData stores the value, sets bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 and does the same. executeBindings runs later under
 * ViewDataBinding: it takes the flags and clears them under the lock, then writes the text when
 * either bit was set. The flags start at -1, so every bit is pending until the constructor's
 * invalidateAll narrows them to 0x2.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the dialog_share_game layout: the line that is shared; the share buttons are found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class DialogShareGameBindingImpl extends DialogShareGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 6 must match the casts in the
        // private constructor. Slot 0 (root) and slot 7 have no id entry here and are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.close, 1);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.share_local, 2);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.share_pyq, 3);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.share_qq, 4);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.share_qzone, 5);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.share_wx, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    private long mDirtyFlags = -1L;

    public DialogShareGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, 0 through 7, so the array covers the root, the six id views
        // and the bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogShareGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping. setRootTag then ties the root
        // to this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
            // Any bit left set counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable. A
        // non-null value that is not a Share throws ClassCastException at the cast.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.Share) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.Share Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full pass that was already
            // requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered through the binding's property callbacks hear about the change
        // before the rebind is scheduled.
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the count passed up is 0). A change made inside a
        // Share therefore never triggers a rebind; only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData arriving during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.Share data = mData;
        java.lang.String dataText = null;

        // 0x3 covers both bits. For example, after setData alone the flags are 0x1, 0x1 & 0x3 = 1,
        // so the text is rewritten. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 gives
        // the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Share leaves dataText null, and the text view then shows no text.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataText);
        }
    }
}
