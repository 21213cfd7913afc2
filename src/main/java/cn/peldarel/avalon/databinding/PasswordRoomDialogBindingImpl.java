/*
 * Concrete binding for password_room_dialog that switches the dialog between a create mode and an
 * entry mode from the nullable Boolean bolCreate. Setting bolCreate stores it in the inherited
 * mBolCreate, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings unboxes the value once and derives a visibility and a hint string from it. It
 * applies them to confirmHint, passwordConfirm and passwordHint. Those three views carry
 * expressions and are found by their binding tags rather than by id, which is why sViewsWithIds
 * skips slots 3, 5 and 6.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the password_room_dialog layout: the hint, and the confirmation field shown only when the room is created; the other views are found by id.
 * Dirty bits: 0x1 is bolCreate, 0x2 forces every binding.
 */
public class PasswordRoomDialogBindingImpl extends PasswordRoomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are looked up by id; their slot numbers must agree with
        // the casts in the private constructor.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.btn, 1);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.close, 2);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.password, 4);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.selector, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts all-ones and is narrowed to 0x2 by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public PasswordRoomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root LinearLayout and 1 to 7 for the views passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PasswordRoomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.GridView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapping find these views, once they have been assigned.
        this.confirmHint.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so the whole expression block runs on the next pass
                // whatever bolCreate holds.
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
        // Any other id leaves the dialog unchanged and returns false.
        if (cn.peldarel.avalon.BR.bolCreate == variableId) {
            setBolCreate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBolCreate(@Nullable java.lang.Boolean BolCreate) {
        // Stored before the dirty bit is set, so the scheduled pass reads the new value.
        this.mBolCreate = BolCreate;
        synchronized(this) {
            // OR keeps a pending 0x2 force bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.bolCreate);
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
        // Read after the lock is released; a setBolCreate arriving later sets 0x1 again and
        // another pass follows.
        java.lang.Boolean bolCreate = mBolCreate;
        boolean androidxDatabindingViewDataBindingSafeUnboxBolCreate = false;
        // These defaults are never applied to views, because the block that writes them uses the
        // same mask as the block that computes the real values.
        int bolCreateViewVISIBLEViewGONE = 0;
        java.lang.String bolCreatePasswordHintAndroidStringYouthSetPwdPasswordHintAndroidStringPasswordRoomInput = null;

        // The mask 0x3 covers the variable bit and the force bit, so either a bolCreate change or
        // invalidateAll recomputes both derived values. The hint string is read from
        // passwordHint's resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(bolCreate)
                androidxDatabindingViewDataBindingSafeUnboxBolCreate = androidx.databinding.ViewDataBinding.safeUnbox(bolCreate);

                // read bolCreate ? View.VISIBLE : View.GONE
                bolCreateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBolCreate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bolCreate ? @string/youth_set_pwd : @string/password_room_input
                bolCreatePasswordHintAndroidStringYouthSetPwdPasswordHintAndroidStringPasswordRoomInput = ((androidxDatabindingViewDataBindingSafeUnboxBolCreate) ? (passwordHint.getResources().getString(cn.peldarel.avalon.R.string.youth_set_pwd)) : (passwordHint.getResources().getString(cn.peldarel.avalon.R.string.password_room_input)));
        }
        // Both values come from the same unboxed flag, so the confirmation views and the hint
        // always switch together. For example, bolCreate true gives VISIBLE and the youth_set_pwd
        // string; false or null gives GONE and password_room_input.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmHint.setVisibility(bolCreateViewVISIBLEViewGONE);
            this.passwordConfirm.setVisibility(bolCreateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordHint, bolCreatePasswordHintAndroidStringYouthSetPwdPasswordHintAndroidStringPasswordRoomInput);
        }
    }
}
