/*
 * Binds an EffectsItem onto the effects_portrait_item layout through a dirty-flag cycle. The
 * constructor collects the layout's views into a nine-slot array, keeps references to them, and
 * calls invalidateAll. setData stores the item, sets bit 0x1 and requests a rebind. Later,
 * executeBindings takes a snapshot of mDirtyFlags under the lock, clears them, reads every getter
 * of the item once, and writes text, images and visibilities. Bit 0x1 (data changed) and bit 0x2
 * (invalidate all) lead to the same full refresh, because every write is guarded by the mask 0x3.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.imageloader.BBImageLoader;

public class EffectsPortraitItemBindingImpl extends EffectsPortraitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only info is located by resource id, into slot 8. It is exposed through the base class,
        // but executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This corner-icon view is loaded with BBImageLoader.loadOrginImage, while image uses
     * loadImage.
     */
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public EffectsPortraitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover the highest slot index used below, which is 8 for info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EffectsPortraitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which is why onFieldChange
        // always returns false. Slots 1, 8 and 6 become image, info and selectState.
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared once each view has been captured. setRootTag then associates the root
        // with this binding, so DataBindingUtil lookups on the root find this instance.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Bit 0x2 makes the first pass write every view even before setData is called. With mData
        // null the texts and URLs are null, status reads as 0 so mboundView5 is VISIBLE, and
        // mboundView7 and selectState are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone already triggers
                // every write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a set 0x1 or 0x2 that has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is routed to setData; any other id returns false and changes nothing. A
        // non-null value that is not an EffectsItem fails the cast.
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
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged uses id 23, the same id that setVariable accepts.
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
        // The snapshot and clear happen under the lock, so a setData that arrives during binding
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so every getter below reads the same item even if
        // setData runs concurrently.
        cn.peldarel.avalon.data.EffectsItem data = mData;
        java.lang.String dataBtnTip = null;
        boolean dataBolSelected = false;
        java.lang.String dataExpiryTimeStr = null;
        int dataStatusInt0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE = 0;
        java.lang.String dataCornerIconUrl = null;
        java.lang.String dataName = null;
        int dataBolSelectedMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE = 0;
        int dataStatusInt1SelectStateAndroidVisibilityVISIBLESelectStateAndroidVisibilityGONE = 0;
        int dataStatus = 0;
        java.lang.String dataPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults in place: null strings, status 0 and not
                // selected.
                if (data != null) {
                    // read data.btnTip
                    dataBtnTip = data.getBtnTip();
                    // read data.expiryTimeStr
                    dataExpiryTimeStr = data.getExpiryTimeStr();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.bolSelected
                    dataBolSelected = data.getBolSelected();
                    // read data.cornerIconUrl
                    dataCornerIconUrl = data.getCornerIconUrl();
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                    // read data.name
                    dataName = data.getName();
                }
                // read data.status == 0
                boolean dataStatusInt0 = (dataStatus) == (0);
                // read data.status == 1
                boolean dataStatusInt1 = (dataStatus) == (1);
            // Bits 0x4 to 0x80 go only into the local copy and record which branch each condition
            // took. For example, selected with status 1 adds 0x80, 0x10 and 0x8, giving 0x98.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(dataStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(dataStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.bolSelected ? View.VISIBLE : View.GONE
                dataBolSelectedMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE = ((dataBolSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.status == 0 ? View.VISIBLE : View.GONE
                dataStatusInt0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE = ((dataStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.status == 1 ? View.VISIBLE : View.GONE
                dataStatusInt1SelectStateAndroidVisibilityVISIBLESelectStateAndroidVisibilityGONE = ((dataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }

        // All eight view writes run on any flagged pass. For example, status 2 hides both
        // mboundView5 (the btnTip text) and selectState, and only bolSelected controls
        // mboundView7.
        if ((dirtyFlags & 0x3L) != 0) {

            BBImageLoader.loadImage(this.image, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExpiryTimeStr);
            BBImageLoader.loadOrginImage(this.mboundView4, dataCornerIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBtnTip);
            this.mboundView5.setVisibility(dataStatusInt0MboundView5AndroidVisibilityVISIBLEMboundView5AndroidVisibilityGONE);
            this.mboundView7.setVisibility(dataBolSelectedMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE);
            this.selectState.setVisibility(dataStatusInt1SelectStateAndroidVisibilityVISIBLESelectStateAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
