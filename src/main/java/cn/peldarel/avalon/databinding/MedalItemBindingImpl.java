/*
 * Shows one medal's image in titleBar, loading the colour picture when the medal is achieved and
 * the grey one otherwise. setData stores the medal, sets bit 0x1 and requests a rebind, and
 * invalidateAll, which the constructor calls, sets bit 0x2 for a full bind. executeBindings takes
 * and clears these bits under the lock, then marks branch bit 0x4 or 0x8 so that only the chosen
 * picture field is read.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.Medal;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class MedalItemBindingImpl extends MedalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MedalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single bindings slot holds the root view, which is itself the BBImageView titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MedalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed local fields is 0, so the medal is read directly and not watched;
        // changes inside it appear only after setData is called again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[0]
            );
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the full-bind bit instead of OR-ing it in, so the next pass
                // recomputes the image regardless of earlier bits.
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
        // Id 23 is the data variable, and any other id returns false without changing anything.
        if (23 == variableId) {
            setData((Medal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Medal Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers nothing for field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanIsAchievedDataIsAchieved = false;
        Medal data = mData;
        String colorPic = null;
        String grayPic = null;
        String stringColorPicStringGrayPic = null;

        // A null medal counts as not achieved.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.isAchieved
                    booleanIsAchievedDataIsAchieved = data.isAchieved;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanIsAchievedDataIsAchieved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the picture for the branch just chosen is read, because the branch bits were set
        // above in the local copy.
        if ((dirtyFlags & 0x4L) != 0) {

                if (data != null) {
                    // read data.grayPic
                    grayPic = data.grayPic;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.colorPic
                    colorPic = data.colorPic;
                }
        }
        // Example: isAchieved true sets bit 0x8 and selects colorPic, while false sets bit 0x4 and
        // selects grayPic. With null data the grey branch runs but grayPic stays null, so
        // loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.isAchieved ? data.colorPic : data.grayPic
                stringColorPicStringGrayPic = (booleanIsAchievedDataIsAchieved) ? (colorPic) : (grayPic);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is reloaded on every change of the medal and on every full bind, even if
            // the selected URL is the same as before.
            BBImageLoader.loadImage(this.titleBar, stringColorPicStringGrayPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isAchieved is false
        flag 3 (0x8L): data.isAchieved is true
    flag mapping end*/
}
