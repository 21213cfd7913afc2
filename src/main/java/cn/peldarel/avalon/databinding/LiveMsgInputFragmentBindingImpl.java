/*
 * Concrete binding for live_msg_input_fragment whose one expression shows or hides the send view
 * from showSend. Setting showSend, through setShowSend or setVariable, stores the value, sets
 * dirty bit 0x1 and schedules a rebind; invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the flags under the object's lock. It then updates send's visibility when either bit is
 * present. The views without expressions are located by id through sViewsWithIds and handed to the
 * base constructor.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the live_msg_input_fragment layout; views the code uses are found by id.
 * Dirty bits: 0x1 is showSend, 0x2 forces every binding.
 */
public class LiveMsgInputFragmentBindingImpl extends LiveMsgInputFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so indices 1 to 6
        // line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.blank, 1);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.btn_emoji, 2);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.content, 3);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.emoji, 4);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.input_layout, 5);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.send, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveMsgInputFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveMsgInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (cn.peldarel.avalon.post.widget.FaceToolLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, so any pending showSend bit is dropped;
                // the 0x3 mask in executeBindings still covers the send view.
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
        // Any other id leaves the binding unchanged and returns false.
        if (cn.peldarel.avalon.BR.showSend == variableId) {
            setShowSend((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSend(@Nullable java.lang.Boolean ShowSend) {
        // The field is written before the dirty bit, so the pass that sees the bit also reads the
        // new value.
        this.mShowSend = ShowSend;
        synchronized(this) {
            // OR keeps a pending 0x2 force bit set alongside the variable bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.showSend);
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
        // Read once, outside the lock; a setShowSend arriving after the flags were cleared sets
        // 0x1 again and causes another pass.
        java.lang.Boolean showSend = mShowSend;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null or false showSend gives GONE and true
            // gives VISIBLE. For example, flags 0x2 after invalidateAll, with showSend never set,
            // hide the send view.
            this.send.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showSend) ? View.VISIBLE : View.GONE);
        }
    }
}
