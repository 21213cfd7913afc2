/*
 * Maps the circle_reply_header view tree into three slots. The container goes to the parent, and
 * the root LinearLayout and an inner TextView are kept here. setVariable routes BR ids to setFrom
 * or setIsEmpty, and each setter stores the value, ORs its dirty bit under the lock, notifies
 * listeners and requests a rebind. executeBindings copies and clears the flags, then sets the
 * TextView's visibility from isEmpty whenever that bit or the force bit is set. The constructor's
 * invalidateAll guarantees this runs at least once.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the circle_reply_header layout; views the code uses are found by id.
 * Dirty bits: 0x1 is from, 0x2 is isEmpty, 0x4 forces every binding.
 */
public class CircleReplyHeaderBindingImpl extends CircleReplyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only container is looked up by id here, in slot 2. Slots 0 and 1 hold the root and the
        // text view kept in the mboundView fields.
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public CircleReplyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CircleReplyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the text view's tag after mapBindings has used it to place the view in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, not every bit. That is enough because executeBindings tests the
                // mask 0x6, which includes 0x4, so a forced pass still recomputes visibility.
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
        // Ids are compared against BR constants, and an unknown id returns false. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (cn.peldarel.avalon.card.BR.from == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (cn.peldarel.avalon.card.BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            // OR keeps bits set earlier by the other setter pending until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is queued, and the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.from);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 alone is enough to trigger the visibility update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.isEmpty);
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
        java.lang.String from = mFrom;
        java.lang.Boolean isEmpty = mIsEmpty;

        // The mask 0x6 is isEmpty (0x2) plus the force bit (0x4). After only setFrom, the flags
        // are 0x1 and 0x1 & 0x6 = 0, so visibility is left alone. After invalidateAll, 0x4 & 0x6 =
        // 4, so it is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so a null or false isEmpty makes the text view GONE
            // and only true makes it VISIBLE.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE);
        }
    }
}
