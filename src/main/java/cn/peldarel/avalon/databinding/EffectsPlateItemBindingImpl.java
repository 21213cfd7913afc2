/*
 * Draws one EffectsItem into the effects_plate_item views. setData stores the item, marks bit 0x1
 * dirty and requests a rebind. executeBindings later copies the item's background, picture, name,
 * expiry text, corner icon and button tip into the views and sets three visibilities. Setters and
 * executeBindings share mDirtyFlags under synchronized(this): 0x1 means the data changed and 0x2
 * means refresh everything. Bits 0x4 to 0x80 are set only in the local copy while conditions are
 * evaluated. sViewsWithIds is null, so mapBindings finds every view through its binding tag rather
 * than by view id.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EffectsPlateItemBindingImpl extends EffectsPlateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EffectsPlateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, six private views at 1 to 5 and 7, and selectState at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EffectsPlateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the EffectsItem is not observed, so changes inside it show only
        // after setData is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is reset to null once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.selectState.setTag(null);
        setRootTag(root);
        // The constructor ends with a scheduled full pass, so the views are written once even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 instead of 0x1, but executeBindings tests the mask 0x3, so either bit
                // triggers a full refresh.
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
        // Returns false for any other id, so a caller can tell the value was not taken; a value of
        // the wrong type for id 23 fails at the cast.
        boolean variableSet = true;
        // 23: id of the "data" variable
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.EffectsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.EffectsItem Data) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change to variable 23 before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setData during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatus = 0;
        int dataStatusInt0ViewVisibleViewGone = 0;
        int dataStatusInt1ViewVisibleViewGone = 0;
        java.lang.String dataPicUrl = null;
        android.graphics.drawable.Drawable dataBgDrawable = null;
        int dataBolSelectedViewVisibleViewGone = 0;
        cn.peldarel.avalon.data.EffectsItem data = mData;
        java.lang.String dataExpiryTimeStr = null;
        java.lang.String dataCornerIconUrl = null;
        boolean dataStatusInt0 = false;
        java.lang.String dataBtnTip = null;
        boolean dataBolSelected = false;
        java.lang.String dataName = null;
        boolean dataStatusInt1 = false;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2); with neither set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the defaults: texts and URLs null, background null, status 0,
                // selected false. Traced through, that shows the button tip and hides both
                // selection images.
                if (data != null) {
                    // read data.btnTip
                    dataBtnTip = data.getBtnTip();
                    // read data.expiryTimeStr
                    dataExpiryTimeStr = data.getExpiryTimeStr();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.bolSelected
                    dataBolSelected = data.getBolSelected();
                    // read data.bgDrawable
                    dataBgDrawable = data.getBgDrawable();
                    // read data.cornerIconUrl
                    dataCornerIconUrl = data.getCornerIconUrl();
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                    // read data.name
                    dataName = data.getName();
                }
            // The bolSelected branch is recorded in the local flags only (0x80 true, 0x40 false).
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (data.status==0)
                dataStatusInt0 = (dataStatus) == (0);
                // read (data.status==1)
                dataStatusInt1 = (dataStatus) == (1);
                // read data.bolSelected ? View.VISIBLE : View.GONE
                dataBolSelectedViewVisibleViewGone = ((dataBolSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Status 0 and status 1 each drive one view. Example: status 1 hides the button tip
            // and shows selectState; status 2 hides both.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (data.status==0) ? View.VISIBLE : View.GONE
                dataStatusInt0ViewVisibleViewGone = ((dataStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.status==1) ? View.VISIBLE : View.GONE
                dataStatusInt1ViewVisibleViewGone = ((dataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written in one batch from the values above, under the same 0x3 mask, so a
        // null item clears texts and images too.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataBgDrawable);
            // Both image views go through BBImageLoader.loadOrginImage with the URL read from the
            // item.
            cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.mboundView1, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExpiryTimeStr);
            cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.mboundView4, dataCornerIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBtnTip);
            // The button tip text is visible only when status equals 0.
            this.mboundView5.setVisibility(dataStatusInt0ViewVisibleViewGone);
            // This image is visible only while bolSelected is true.
            this.mboundView7.setVisibility(dataBolSelectedViewVisibleViewGone);
            // selectState is visible only when status equals 1.
            this.selectState.setVisibility(dataStatusInt1ViewVisibleViewGone);
        }
    }
}
