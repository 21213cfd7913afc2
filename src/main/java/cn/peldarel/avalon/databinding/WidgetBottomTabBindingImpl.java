/*
 * Binds the bottom tab bar. mapBindings places the root and ten id-tagged views into an
 * eleven-slot array, and the constructor casts each slot to the type the parent expects. There is
 * no variable and no observed field, so executeBindings only zeroes mDirtyFlags and never updates
 * a view. The dirty flag is the one piece of shared state, guarded by the instance lock in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WidgetBottomTabBindingImpl extends WidgetBottomTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not alphabetical order: the radio group is slot 1 and the five
        // tabs take 2 to 6. After them come tip area 7, space 8, chatUnread 9 and spaceMine 10.
        sViewsWithIds.put(R.id.rb_radio, 1);
        sViewsWithIds.put(R.id.tab_game, 2);
        sViewsWithIds.put(R.id.tab_whisper, 3);
        sViewsWithIds.put(R.id.tab_sect, 4);
        sViewsWithIds.put(R.id.tab_chat, 5);
        sViewsWithIds.put(R.id.tab_personal, 6);
        sViewsWithIds.put(R.id.tip_area, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.chat_unread, 9);
        sViewsWithIds.put(R.id.space_mine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetBottomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetBottomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slots are read out of order;
        // for example, tabChat takes slot 5 and tabGame slot 2. Swapping two slots of the same
        // type would still compile but would wire the wrong tab.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Saves this binding on the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L exists, so this value alone marks a rebind as pending.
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
        // No variables exist here; the method reports true for every id and stores nothing.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
