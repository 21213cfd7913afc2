/*
 * Concrete binding for the left role view: the constructor finds the root and eighteen views that
 * have ids and hands them to the parent class, and no data is bound. With no variables and no
 * observed fields, executeBindings only clears the dirty flags. hasPendingBindings is therefore
 * true only from construction or invalidateAll until the next pass.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class RoleLeftViewLayoutBindingImpl extends RoleLeftViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id goes to its own slot from 1 to 18, with slot 0 left for the root; the indexes in
        // the super call must match these slots.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoleLeftViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoleLeftViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, captain receives bindings[18], the slot R.id.captain was given above, and
        // cardView receives bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
