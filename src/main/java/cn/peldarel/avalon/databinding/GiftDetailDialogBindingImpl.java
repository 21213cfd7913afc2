/*
 * Binds a gift-detail dialog layout to two inputs, a nullable Boolean lit state and a GiftWall,
 * and writes their values into the dialog's views. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views that depend on the changed inputs. The lit state drives the button label.
 * The GiftWall drives the gift image, name, count text, wall text, the user portrait and a text
 * view filled by DataBindingUserUtil. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package cn.peldarel.avalon.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.avalon.data.GiftWall;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;

public class GiftDetailDialogBindingImpl extends GiftDetailDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id listed here is looked up directly and stored at its slot, 8 or 9, in the ten-slot
     * array that mapBindings fills; no value is ever bound to these two views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.close, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 portrait image, held here because the superclass has no field for it; it is hidden
     * whenever the user's portrait URL is empty.
     */
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    // pending rebind flags: 0x1 bolLighted, 0x2 data, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills ten slots, the id-table views plus those tagged in the
     * layout, then hands the array to the private constructor.
     */
    public GiftDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the superclass its views from fixed slots, keeps the two local views, clears tags,
     * then marks everything dirty so the first executeBindings fills every view.
     */
    private GiftDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.btnLight.setTag(null);
        this.content.setTag(null);
        this.desc.setTag(null);
        this.gift.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.wallText.setTag(null);
        // Stores this binding on the root view, so later lookups of the view's binding return this
        // instance.
        setRootTag(root);
        // Comes last because it schedules a rebind that reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces rather than merges the pending bits with the full-rebind bit 0x8, which both masks
     * in executeBindings (0x9 and 0xa) match, so every bound view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; reading under the same lock as the setters and executeBindings
     * keeps this check consistent with concurrent updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by variable id; a value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 14 bolLighted, 23 data, 42 isDialog
        boolean variableSet = true;
        if (14 == variableId) {
            setBolLighted((Boolean) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWall) variable);
        }
        else if (42 == variableId) {
            setIsDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes only the button label recompute; observers of this binding are notified before
     * the rebind is scheduled.
     */
    @Override
    public void setBolLighted(@Nullable Boolean BolLighted) {
        this.mBolLighted = BolLighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched by the 0xa mask, so every GiftWall-derived view is recomputed but the
     * button label is not.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GiftWall Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        this.mIsDialog = IsDialog;
    }

    /**
     * No observable fields are tracked, because the superclass was given a local field count of 0,
     * so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the pending bits under the lock, then computes values and writes views
     * outside it; a setter running meanwhile sets fresh bits and triggers another pass instead of
     * being lost. Example: after only setBolLighted(true) the snapshot is 0x1, the 0x9 test passes
     * and the 0xa test fails, so only the button text changes, to gift_wall_light_again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bolLighted = mBolLighted;
        java.lang.String dataGiftPicUrl = null;
        int dataGiftNum = 0;
        GiftItemData dataGift = null;
        java.lang.String dataYUserPortraitUrl = null;
        Resources descResources = null;
        java.lang.String androidStringGiftWallLightAgainBtnLightAndroidStringGiftWallToLight = null;
        UserBase dataYUser = null;
        GiftWall data = mData;
        java.lang.String dataGiftName = null;
        boolean bolLightedSafeUnbox = false;
        int dataWallTextVISIBLEGONE = 0;
        java.lang.String descText = null;
        java.lang.String dataWallText = null;
        boolean dataWallTextIsEmpty = false;
        boolean dataYUserPortraitUrlIsEmpty = false;
        int portraitVisibility = 0;

        // 0x9 is the lit-state bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset lit state shows the
            // gift_wall_to_light label.
            bolLightedSafeUnbox = ViewDataBinding.safeUnbox(bolLighted);
            if ((dirtyFlags & 0x9L) != 0) {
                if(bolLightedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(bolLighted) ? @string/gift_wall_light_again : @string/gift_wall_to_light
            androidStringGiftWallLightAgainBtnLightAndroidStringGiftWallToLight = bolLightedSafeUnbox ? btnLight.getResources().getString(R.string.gift_wall_light_again) : btnLight.getResources().getString(R.string.gift_wall_to_light);
        }
        // 0xa is the GiftWall bit 0x2 plus 0x8; with a null GiftWall every derived value stays at
        // its default, so the count text is formatted with 0 and both the wall text and the
        // portrait are hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                dataGift = data.getGift();
                dataGiftNum = data.getGiftNum();
                dataWallText = data.getWallText();
                dataYUser = data.getYUser();
            }
            if (dataGift != null) {
                dataGiftPicUrl = dataGift.getPicUrl();
                dataGiftName = dataGift.getName();
            }
            descResources = desc.getResources();
            // The gift count is the format argument of giftwall_num; a GiftWall with a count of 3
            // passes 3.
            descText = descResources.getString(R.string.giftwall_num, dataGiftNum);
            // read android.text.TextUtils.isEmpty(data.wallText)
            dataWallTextIsEmpty = TextUtils.isEmpty(dataWallText);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataWallTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read data.yUser.portraitUrl
            if (dataYUser != null) {
                // portraitUrl is read as a field, not through a getter, and only when the user is
                // present; otherwise the URL stays null, which counts as empty.
                dataYUserPortraitUrl = dataYUser.portraitUrl;
            }
            // read android.text.TextUtils.isEmpty(data.wallText) ? View.GONE : View.VISIBLE
            dataWallTextVISIBLEGONE = dataWallTextIsEmpty ? View.GONE : View.VISIBLE;
            // read android.text.TextUtils.isEmpty(data.yUser.portraitUrl)
            dataYUserPortraitUrlIsEmpty = TextUtils.isEmpty(dataYUserPortraitUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataYUserPortraitUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read android.text.TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
            portraitVisibility = dataYUserPortraitUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Views are written only after all values are computed, under the same masks as the
        // computations, so no view is set from a value that was skipped in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.btnLight, androidStringGiftWallLightAgainBtnLightAndroidStringGiftWallToLight);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.desc, descText);
            // The image URL goes to the loader as read, which is null when the GiftWall or its
            // gift is null.
            BBImageLoader.loadImage(this.gift, dataGiftPicUrl);
            // The whole GiftWall, possibly null, goes to DataBindingUserUtil for the slot-1 text
            // view.
            DataBindingUserUtil.bindGiftDetail(this.mboundView1, data);
            // Visibility is set before the image load; an empty URL hides the view but is still
            // handed to the loader.
            this.mboundView2.setVisibility(portraitVisibility);
            BBImageLoader.loadImage(this.mboundView2, dataYUserPortraitUrl);
            TextViewBindingAdapter.setText(this.name, dataGiftName);
            TextViewBindingAdapter.setText(this.wallText, dataWallText);
            this.wallText.setVisibility(dataWallTextVISIBLEGONE);
        }
    }
}
