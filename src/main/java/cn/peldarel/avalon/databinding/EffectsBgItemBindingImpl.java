/*
 * Fills one effects_bg_item row from an EffectsItem. setData stores the item, marks dirty bit 0x1
 * and requests a rebind; executeBindings later copies the item's background, two images, three
 * texts and three visibilities onto the mapped views. setData and invalidateAll (bit 0x2) lead to
 * the same single write block, because every output depends only on the item, so any change
 * redraws the whole row. mDirtyFlags is the shared state: it is read and cleared under the
 * object's lock, so a setter that runs during a pass still schedules the next one.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EffectsBgItemBindingImpl extends EffectsBgItemBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * finds all eight views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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

    public EffectsBgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 6 of the eight-slot array is selectState, which goes to the parent constructor. The
     * other slots fill the private view fields.
     */
    private EffectsBgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find each view.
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
        // Marks the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind even before setData. With no item, the row still gets its
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough, since executeBindings only
                // tests 0x3, which combines this bit with the data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (23 == variableId) {
            // Any id other than data's returns false and leaves the binding untouched. A value
            // that is not an EffectsItem fails this cast.
            setData((cn.peldarel.avalon.data.EffectsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.EffectsItem Data) {
        // The field is written before the dirty bit is set, so the pass that consumes bit 0x1
        // reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's data property hear of the change at once, while the view
        // update waits for the scheduled pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatusMboundView5VisibleBtnTipViewGONEVISIBLE = 0;
        boolean dataBolSelected = false;
        java.lang.String dataCornerIconUrl = null;
        int dataStatusView7IntViewVISIBLEViewGONE = 0;
        boolean dataStatusInt0 = false;
        int dataStatusMboundView5VisibleBtnTipViewGONEVISIBLEInt0 = 0;
        java.lang.String dataBtnTip = null;
        cn.peldarel.avalon.data.EffectsItem data = mData;
        android.graphics.drawable.Drawable dataBgDrawable = null;
        java.lang.String dataExpiryTimeStr = null;
        int dataStatus = 0;
        java.lang.String dataName = null;
        boolean dataStatusInt1 = false;
        java.lang.String dataPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every value keeps its default: texts and URLs are null, the
                // drawable is null, status reads as 0 and bolSelected as false.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.status == 0
                dataStatusInt0 = (dataStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.status == 1
                dataStatusInt1 = (dataStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // bolSelected alone decides mboundView7: true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.bolSelected ? View.VISIBLE : View.GONE
                dataStatusView7IntViewVISIBLEViewGONE = ((dataBolSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Status 0 shows mboundView5, the btnTip text. A null item also reads as status 0, so the
        // tip view is shown but empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.status == 0) ? View.VISIBLE : View.GONE
                dataStatusMboundView5VisibleBtnTipViewGONEVISIBLEInt0 = ((dataStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Status 1 shows selectState. So status 1 shows the marker and hides the tip, while any
        // other status, such as 2, hides both.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.status == 1) ? View.VISIBLE : View.GONE
                dataStatusMboundView5VisibleBtnTipViewGONEVISIBLE = ((dataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every write sits in one block keyed on 0x3, so after each setData all views are reset,
        // including to null values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataBgDrawable);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExpiryTimeStr);
            cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.mboundView4, dataCornerIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBtnTip);
            // Pairing: mboundView5 follows status 0, mboundView7 follows bolSelected and
            // selectState follows status 1. Check the ternaries above before relying on the local
            // names.
            this.mboundView5.setVisibility(dataStatusMboundView5VisibleBtnTipViewGONEVISIBLEInt0);
            this.mboundView7.setVisibility(dataStatusView7IntViewVISIBLEViewGONE);
            this.selectState.setVisibility(dataStatusMboundView5VisibleBtnTipViewGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.status == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.status == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.status == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.status == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.bolSelected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.bolSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
