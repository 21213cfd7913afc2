/*
 * Fills a name plate item from a NamePlate. The namePlatePic string goes to an SVGA loader on the
 * private svgaView, and the whole NamePlate goes to a helper that binds the public namePlatePic
 * image. Dirty bit 0x1 comes from setData and 0x2 from invalidateAll. executeBindings clears both
 * under the lock and redoes the two calls when either was set.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NamePlateItemBindingImpl extends NamePlateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, every slot is found through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView svgaView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NamePlateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, namePlatePic in 1 and svgaView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NamePlateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // svgaView stays private here because the base class exposes only namePlatePic.
        this.svgaView = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.svgaView.setTag(null);
        this.namePlatePic.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings even with no NamePlate
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit; either bit alone still triggers the
                // full rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is routed to setData; every other id reports false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.NamePlate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.NamePlate Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Copying and clearing the flags under the lock lets a concurrent setData queue another
        // pass rather than be swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNamePlatePic = null;
        cn.peldarel.avalon.data.NamePlate data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null NamePlate the string stays null, and both calls below still run with
                // null values.
                if (data != null) {
                    // read data#namePlatePic
                    dataNamePlatePic = data.getNamePlatePic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.svgaView, dataNamePlatePic, null, null, true);
            // Takes the whole NamePlate rather than a single field, so it receives null when no
            // data is set.
            cn.peldarel.avalon.databinding.DataBindingUserUtil.bindNameplate(this.namePlatePic, data);
        }
    }
}
