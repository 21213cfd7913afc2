/*
 * Locates the views of the bullet-enter-tips layout and runs an empty binding pass for them. The
 * static id table maps each view's resource id to a slot in the array that mapBindings fills. The
 * private constructor then casts those slots into the fields of the base class. The layout binds
 * no data, so the dirty-flag cycle only records that a pass is pending, and executeBindings just
 * clears it.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class LivemsgBulletEnterTipsBindingImpl extends LivemsgBulletEnterTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are looked up by view id and slot 0 is the root, which gives the seven
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.portrait, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.grade, 5);
        sViewsWithIds.put(R.id.gift_name, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LivemsgBulletEnterTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LivemsgBulletEnterTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (EmojiTextView) bindings[6]
            , (ImageView) bindings[5]
            , (BBImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared here; the others are found through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass until executeBindings clears it.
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
        // Returns true for every id without storing anything, as the base class holds no bindable
        // field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only clears the pending bit, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
