/*
 * Binds a Zroom to all four views of the main item layout. Name, zcode description and logo URL go
 * to nickname, zcode and portrait, and the whole object goes to GameBindUtil.bindGroupBtn for the
 * button. Setting data raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings updates
 * the views when either bit is set. With no id table, mapBindings places all five views by their
 * binding tags, and the constructor then clears those tags.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UniversityItemViewLayoutMainBindingImpl extends UniversityItemViewLayoutMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no view is looked up by id, so every index from 0 to 4 comes from the
        // layout's tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UniversityItemViewLayoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UniversityItemViewLayoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view found by tag has its tag cleared once it is stored in a field.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.zcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 23 routes to setData. Every other id returns false, and a value that is not a Zroom
        // fails the cast with ClassCastException.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.Zroom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.Zroom Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before requestRebind schedules the view update.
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
        synchronized(this) {
            // The flags are read and reset atomically, so a concurrent setData raises a fresh bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        // mData is read once into a local, so every view in this pass uses the same object even if
        // setData runs meanwhile.
        cn.peldarel.avalon.card.data.Zroom data = mData;
        java.lang.String dataZcodeDesc = null;
        java.lang.String dataDisLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Zroom leaves all three strings null, and they are still applied to the
                // views below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.zcodeDesc
                    dataZcodeDesc = data.getZcodeDesc();
                    // read data.disLogoUrl
                    dataDisLogoUrl = data.getDisLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button receives the whole Zroom, which may be null, rather than a single field.
            // Its appearance is decided inside GameBindUtil.
            cn.peldarel.avalon.game.GameBindUtil.bindGroupBtn(this.btn, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataDisLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zcode, dataZcodeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
