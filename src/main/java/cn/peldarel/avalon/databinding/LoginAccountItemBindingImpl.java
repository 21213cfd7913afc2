/*
 * Shows one stored login account. setData stores a UserBase and marks it dirty; executeBindings
 * then reads its portraitUrl, nickName and avalonId and writes them into the row. The avalonId
 * decides which of two groups is visible: the portrait and nickname when it is nonzero, or the
 * inner container mboundView3 when it is zero. mDirtyFlags, guarded by synchronizing on this,
 * links the setters to the binding pass. setData sets bit 0x1 and invalidateAll sets bit 0x2, and
 * either bit makes executeBindings refresh every view.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class LoginAccountItemBindingImpl extends LoginAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, in slot 4. Slots 0 to 3 are the root, portrait, nickname
        // and inner container, giving five slots in all.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public LoginAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the UserBase is read once per pass and not observed. A later
        // change inside the same object shows only after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (BBImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row's visibility is set even before setData is called.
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
        // Same id that setData notifies with; any other id returns false.
        if (23 == variableId) {
            setData((UserBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserBase Data) {
        // No observer is registered here, so only another setData or invalidateAll refreshes the
        // row.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during this pass schedules a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBase data = mData;
        String dataPortraitUrl = null;
        String dataNickName = null;
        int dataAvalonId = 0;
        boolean dataAvalonIdSet = false;
        boolean dataAvalonIdZero = false;
        int dataAvalonIdViewVISIBLEViewGONE = 0;
        int dataAvalonIdZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null account the strings stay null and avalonId stays 0. The zero-id
                // branch then shows the container and hides the portrait and nickname.
                if (data != null) {
                    // read data.portraitUrl
                    dataPortraitUrl = data.portraitUrl;
                    // read data.nickName
                    dataNickName = data.nickName;
                    // read data.avalonId
                    dataAvalonId = data.avalonId;
                }

                // read data.avalonId != 0
                dataAvalonIdSet = (dataAvalonId) != 0;
                // read data.avalonId == 0
                dataAvalonIdZero = (dataAvalonId) == 0;
            // These branch bits are written only into the local copy. The view updates below test
            // 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAvalonIdSet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAvalonIdZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read data.avalonId != 0 ? View.VISIBLE : View.GONE
            dataAvalonIdViewVISIBLEViewGONE = (dataAvalonIdSet) ? (View.VISIBLE) : (View.GONE);
            // read data.avalonId == 0 ? View.VISIBLE : View.GONE
            dataAvalonIdZeroViewVISIBLEViewGONE = (dataAvalonIdZero) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: avalonId 1024 makes nickName and portrait VISIBLE and mboundView3 GONE;
        // avalonId 0 gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(dataAvalonIdZeroViewVISIBLEViewGONE);
            this.nickName.setVisibility(dataAvalonIdViewVISIBLEViewGONE);
            // The text is still written while the nickname view is GONE.
            TextViewBindingAdapter.setText(this.nickName, dataNickName);
            this.portrait.setVisibility(dataAvalonIdViewVISIBLEViewGONE);
            // The portrait URL is loaded even when the portrait is hidden.
            BBImageLoader.loadImage(this.portrait, dataPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
