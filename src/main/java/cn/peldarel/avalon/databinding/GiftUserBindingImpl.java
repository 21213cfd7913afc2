/*
 * Fills one gift_user row from a User: the index text and its visibility, a selected or unselected
 * marker drawable, and the portrait image. setData registers the user as observed local field 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. A change reported by the user itself sets
 * the same bit through onFieldChange. executeBindings then takes the bits and, when 0x1 or the
 * full-rebind bit 0x2 is present, recomputes and writes all four views together.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class GiftUserBindingImpl extends GiftUserBinding {

    /**
     * No included layouts and no id-only views, so every view in the 4-slot array is found by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Marker image whose drawable follows the user's selected state.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Bit 0x1 means data changed and 0x2 means rebind everything. Bits 0x4 to 0x20 mark branches
     * on the local copy only.
     */
    private long mDirtyFlags = -1L;
    public GiftUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the index TextView and slot 1 the portrait. Local field count 1 is the
        // observed User.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which lies inside the 0x3 mask used by
                // executeBindings.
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        // Registering before storing swaps the observed object: the previous user stops reporting
        // to this binding, and the new one reports as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.peldarel.avalon.data.User data, int fieldId) {
        // fieldId 0 means every property of the user changed. Any other id sets no bit and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData arriving during this pass survives to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User data = mData;
        int dataIndexVisibility = 0;
        java.lang.String dataIndexString = null;
        android.graphics.drawable.Drawable selectDrawable = null;
        java.lang.String dataUserBasePortraitUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean dataInnerIsSelect = false;
                java.lang.String dataIndex = null;
                cn.peldarel.avalon.data.UserBase dataUserBase = null;

                // A null user leaves select false, index null and userBase null.
                if (data != null) {
                    dataInnerIsSelect = data.getMInnerIsSelect();
                    dataIndex = data.getIndex();
                    dataUserBase = data.getUserBase();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInnerIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: getMInnerIsSelect true gives gift_user_sel, while false or a null user
                // gives gift_user_unsel. The drawable is resolved from the marker view's context.
                selectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                        dataInnerIsSelect ? R.drawable.gift_user_sel : R.drawable.gift_user_unsel);

                // Example: an index of "3" shows "3", while an empty or null index hides the view.
                // With null, String.valueOf yields the text "null", which is set but not seen
                // because the view is GONE.
                boolean dataIndexEmptyString = android.text.TextUtils.isEmpty(dataIndex);
                dataIndexString = java.lang.String.valueOf(dataIndex);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIndexEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The URL stays null when the user or its userBase is null, and that null still
                // goes to the image loader.
                if (dataUserBase != null) {
                    dataUserBasePortraitUrl = dataUserBase.portraitUrl;
                }

                dataIndexVisibility = ((dataIndexEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four views are written together, since they share one dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, dataIndexString);
            this.index.setVisibility(dataIndexVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectDrawable);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserBasePortraitUrl);
        }
    }
}
