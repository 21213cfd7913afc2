/*
 * Binds the phone login fragment's layout to Java fields. A static table maps seven view ids to
 * slots in the array that mapBindings fills, and the constructor passes those slots, cast to their
 * widget types, to the superclass. The layout declares no variables and observes no fields. The
 * dirty flag therefore only records that a first bind is pending, and executeBindings clears it
 * without touching any view.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot, and the cast in the private constructor for that slot
        // must match its widget type. Slot 0 holds the root LinearLayout, so mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.country_sel, 2);
        sViewsWithIds.put(R.id.country, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.count_down, 5);
        sViewsWithIds.put(R.id.phone_vcode, 6);
        sViewsWithIds.put(R.id.login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange
        // returns false for any change.
        super(bindingComponent, root, 0
            , (cn.peldarel.avalon.login.phonelogin.CuntdownButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (cn.peldarel.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout so mapBindings could locate it, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Setting it makes hasPendingBindings
                // report true until executeBindings resets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
