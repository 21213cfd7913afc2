/*
 * Shows a warning message's content and fixed text color in an emoji-capable text view inside a
 * linear-layout root. setData raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * copies and clears the mask under the lock, then reads the color and content from the message
 * only when mask 0x3 has a bit set, and writes both to the text view. No observable fields are
 * registered, so only setData or invalidateAll cause a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveMsgOfficalWarningBindingImpl extends ItemLiveMsgOfficalWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemLiveMsgOfficalWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged slots: the root in slot 0 and the text view in slot 1. No id map is needed
        // because no other view is referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgOfficalWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit replaces the initial all-ones value set at
                // construction.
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
        // 23 is the same id setData reports through notifyPropertyChanged. Other ids return false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending full invalidation, and the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setData call made after this copy sets a fresh bit and asks for another pass, so the
        // change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.card.data.MsgData Data = mData;
        int dataFixColor = 0;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the color stays 0, a fully transparent color int, and the content
                // stays null.
                if (Data != null) {
                    // read data.fixColor
                    dataFixColor = Data.getFixColor();
                    // read data.content
                    dataContent = Data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color is applied before the text, and both are rewritten on every pass that
            // reaches this block.
            this.mboundView1.setTextColor(dataFixColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
    }
}
