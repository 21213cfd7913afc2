/*
 * Implements a data binding whose root is a LinearLayout and whose one variable is whisper.
 * Pending work is a bitmask, mDirtyFlags: the constructor calls invalidateAll, which sets 0x2 and
 * requests a rebind, and a whole-object change on whisper ORs in 0x1. executeBindings only clears
 * the mask, so no view is written from the data. setWhisper stores the reference without setting a
 * flag.
 */
package cn.peldarel.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.BR;

public class WhisperBindBindingImpl extends WhisperBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public WhisperBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 tells mapBindings to collect only the root view, which the private
        // constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WhisperBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable field slot, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1 in the mapping at the end of the class, so the first pass runs even
                // though whisper is still null.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        this.mWhisper = Whisper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        // Only an all-fields notification marks whisper dirty; a notification for a single
        // property id returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the whole mask makes hasPendingBindings false until the next invalidate or
            // change.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): null
    flag mapping end*/
}
