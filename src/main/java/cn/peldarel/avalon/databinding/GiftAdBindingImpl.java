/*
 * Shows a GiftAdInfo in the gift ad layout. Its text goes into the marquee, its leftPic is loaded
 * through BBImageLoader into the image at slot 1, and the detail button is shown only when toUrl
 * is non-empty. setAd raises flag 0x1 and requests a rebind. executeBindings snapshots and clears
 * the flags, then reads the ad and updates all three views together.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GiftAdBindingImpl extends GiftAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed because every view used here is reached through its tag slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;

    public GiftAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the left image, the marquee and the detail button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.xiaweizi.marquee.MarqueeTextView) bindings[2]
            );
        // Clearing tags after capture drops the markers mapBindings used to locate each view.
        this.detailBtn.setTag(null);
        this.marquee1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; it falls inside the 0x3 mask, so every value is
                // recomputed.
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
        // 1 is the id that setAd reports through notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setAd((cn.peldarel.avalon.data.GiftAdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@Nullable cn.peldarel.avalon.data.GiftAdInfo Ad) {
        this.mAd = Ad;
        synchronized(this) {
            // The flag is changed under the lock because executeBindings reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed together with the copy, so an ad set during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GiftAdInfo Ad = mAd;
        java.lang.String dataLeftPic = null;
        java.lang.String dataText = null;
        boolean dataToUrlBoolean = false;
        java.lang.String dataToUrl = null;
        int dataToUrlBooleanInt8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ad, all three strings stay null.
                if (Ad != null) {
                    // read Ad.leftPic
                    dataLeftPic = Ad.getLeftPic();
                    // read Ad.text
                    dataText = Ad.getText();
                    // read Ad.toUrl
                    dataToUrl = Ad.getToUrl();
                }


                // read TextUtils.isEmpty(Ad.toUrl)
                dataToUrlBoolean = android.text.TextUtils.isEmpty(dataToUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataToUrlBoolean) {
                        // The branch taken is recorded in the local copy only: 0x8 when toUrl is
                        // empty, otherwise 0x4.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (TextUtils.isEmpty(Ad.toUrl)) ? 8 : 0
                dataToUrlBooleanInt8Int0 = ((dataToUrlBoolean) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailBtn.setVisibility(dataToUrlBooleanInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marquee1, dataText);
            // The image is loaded in the same pass as the text and button, so all three reflect
            // the same ad.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataLeftPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): null
        flag 2 (0x4L): (TextUtils.isEmpty(ad.toUrl)) ? 8 : 0
        flag 3 (0x8L): (TextUtils.isEmpty(ad.toUrl)) ? 8 : 0
    flag mapping end*/
}
