/*
 * Binds the right-hand role view layout. At construction it finds the root ConstraintLayout and
 * eighteen child views in one tree walk and passes the eighteen children to the superclass
 * constructor. The class holds no variables and observes no fields, so its dirty-flag cycle does
 * little. Construction and invalidateAll mark a full rebind, and requestRebind schedules a pass.
 * executeBindings then only clears the flag and writes nothing to any view.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class RoleRightViewLayoutBindingImpl extends RoleRightViewLayoutBinding  {

    /**
     * Null because this layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view's resource id to its slot in the bindings array. Slot 0 is kept for
        // the root, so the slots here run from 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portrait, 1);
        sViewsWithIds.put(R.id.icon_video, 2);
        sViewsWithIds.put(R.id.role_status, 3);
        sViewsWithIds.put(R.id.role_portraitCover, 4);
        sViewsWithIds.put(R.id.role_portraitBg, 5);
        sViewsWithIds.put(R.id.role_portraitBg1, 6);
        sViewsWithIds.put(R.id.gift, 7);
        sViewsWithIds.put(R.id.freeVolume, 8);
        sViewsWithIds.put(R.id.freeVolumeImage, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.role_seqId, 11);
        sViewsWithIds.put(R.id.role_text, 12);
        sViewsWithIds.put(R.id.host, 13);
        sViewsWithIds.put(R.id.icon_top, 14);
        sViewsWithIds.put(R.id.icon_mid, 15);
        sViewsWithIds.put(R.id.icon_bot, 16);
        sViewsWithIds.put(R.id.sword, 17);
        sViewsWithIds.put(R.id.captain, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RoleRightViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, which is the highest slot (18) plus one, and
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoleRightViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in the order of the superclass constructor's parameters, not in slot
        // order: slot 18 comes first, then slot 10, then slot 8. Each cast must match the real
        // class of the view found for that id, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (cn.peldarel.avalon.live.view.VolumeView) bindings[9]
            , (cn.peldarel.widget.BBImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (cn.peldarel.widget.BBImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, which frees it for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every write to mDirtyFlags uses. Any non-zero value means
        // a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value but stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
