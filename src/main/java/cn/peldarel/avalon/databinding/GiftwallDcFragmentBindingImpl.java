/*
 * Binds the giftwall_dc_fragment views to a DcGiftWallItem and a dialog flag by means of a
 * dirty-flag bitmask. Each setter stores its value, sets its bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings later takes a snapshot of the mask, clears it,
 * and recomputes only the groups whose bits are set. The info group drives the title, the
 * description, the time, the count text with its end icon, and the cover picture looked up through
 * GiftManager. The dialog group drives the container background and the status bar visibility.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class GiftwallDcFragmentBindingImpl extends GiftwallDcFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings places back at slot 7 and
        // dc_list at slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.dc_list, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final cn.peldarel.widget.BBImageView picView;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView timeText;

    public GiftwallDcFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indices 0 to 8, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftwallDcFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are tracked and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's tag before the first bind.
        this.container.setTag(null);
        this.picView = (cn.peldarel.widget.BBImageView) bindings[3];
        this.picView.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.statusBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the initial null or false values until
        // setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; bit 0x4 means invalidate all, and
                // it falls inside both the 0x5 and 0x6 masks, so every group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 42 must match the ones the setters pass to notifyPropertyChanged; for any
        // other id this returns false and nothing is stored.
        if (41 == variableId) {
            // The cast throws ClassCastException if variable is not a DcGiftWallItem; null passes
            // through.
            setInfo((cn.peldarel.avalon.data.DcGiftWallItem) variable);
        }
        else if (42 == variableId) {
            setIsDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.peldarel.avalon.data.DcGiftWallItem Info) {
        this.mInfo = Info;
        // The lock guards mDirtyFlags, because executeBindings reads and clears it under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id, 41, that setVariable accepts.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        this.mIsDialog = IsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            // Takes a snapshot and resets the mask in one locked step, so a setter that runs
            // during this bind sets a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoUpGiftNum = 0;
        int infoGiftId = 0;
        int infoGiftNum = 0;
        java.lang.Boolean isDialog = mIsDialog;
        cn.peldarel.avalon.data.DcGiftWallItem info = mInfo;
        boolean isInfoGiftNumInfoUpGiftNum = false;
        java.lang.String infoDesc = null;
        java.lang.String infoTitle = null;
        java.lang.String countTextAndroidStringGiftwallDcDescInfoUpGiftNumInfoGiftNum = null;
        cn.peldarel.avalon.gift.GiftManager giftManager = null;
        cn.peldarel.avalon.data.GiftItemData giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftId = null;
        java.lang.String giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftIdPicUrl = null;
        java.lang.String infoStrTime = null;
        android.graphics.drawable.Drawable descTextAndroidDrawableIconLwqWmtdCountTextAndroidDrawableNull = null;
        android.graphics.drawable.Drawable containerAndroidDrawableGiftwallBgIsDialogContainerAndroidDrawableGiftwallCornerBgContainerAndroidDrawableGiftwallBg = null;
        boolean isDialogBoolean0 = false;
        android.graphics.drawable.Drawable countTextAndroidDrawableNull = null;
        int isDialogViewGONEViewVISIBLE = 0;

        // Mask 0x5 is info (0x1) or invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When info is null, both counts stay 0 and all the strings stay null. For
                // example, with no info, 0 == 0 makes the end icon appear and the count text is
                // formatted with (0, 0).
                if (info != null) {
                    // read info.upGiftNum
                    infoUpGiftNum = info.getUpGiftNum();
                    // read info.coverGiftId
                    infoGiftId = info.getCoverGiftId();
                    // read info.giftNum
                    infoGiftNum = info.getGiftNum();
                    // read info.desc
                    infoDesc = info.getDesc();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.strTime
                    infoStrTime = info.getStrTime();
                }


                // read R.string.giftwall_dc_desc (info.upGiftNum, info.giftNum)
                countTextAndroidStringGiftwallDcDescInfoUpGiftNumInfoGiftNum = countText.getResources().getString(R.string.giftwall_dc_desc, infoUpGiftNum, infoGiftNum);
                // read info.giftNum == info.upGiftNum
                isInfoGiftNumInfoUpGiftNum = (infoGiftNum) == (infoUpGiftNum);
            if((dirtyFlags & 0x5L) != 0) {
                if(isInfoGiftNumInfoUpGiftNum) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read GiftManager.getInstance()
                giftManager = cn.peldarel.avalon.gift.GiftManager.getInstance();
                // read GiftManager.getInstance().getGiftItemById(info.coverGiftId)
                giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftId = giftManager.getGiftItemById(infoGiftId);
                // read isInfoGiftNumInfoUpGiftNum ? R.drawable.icon_lwq_wmtd : null

                descTextAndroidDrawableIconLwqWmtdCountTextAndroidDrawableNull = ((isInfoGiftNumInfoUpGiftNum) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.getContext(), R.drawable.icon_lwq_wmtd)) : (countTextAndroidDrawableNull));
                if (giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftId != null) {
                    // read GiftManager.getInstance().getGiftItemById(info.coverGiftId).picUrl
                    giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftIdPicUrl = giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftId.getPicUrl();
                }
        }
        // Mask 0x6 is isDialog (0x2) or invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag gives a visible
                // status bar and the giftwall_bg background.
                isDialogBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isDialog);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isDialogBoolean0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isDialog?View.GONE:View.VISIBLE
                isDialogViewGONEViewVISIBLE = ((isDialogBoolean0) ? (View.GONE) : (View.VISIBLE));
                // read isDialog?R.drawable.giftwall_corner_bg:R.drawable.giftwall_bg
                containerAndroidDrawableGiftwallBgIsDialogContainerAndroidDrawableGiftwallCornerBgContainerAndroidDrawableGiftwallBg = ((isDialogBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.giftwall_corner_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.giftwall_bg)));
        }
        // Applies the dialog results only when that group was recomputed, so a change to info
        // alone leaves the background and status bar as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerAndroidDrawableGiftwallBgIsDialogContainerAndroidDrawableGiftwallCornerBgContainerAndroidDrawableGiftwallBg);

            this.statusBar.setVisibility(isDialogViewGONEViewVISIBLE);
        }
        // The picture, the count text with its drawable, the description, the time and the title
        // are all refreshed together whenever the info group is dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.picView, giftItemDataGiftManagerGetGiftItemByIdInfoCoverGiftIdPicUrl);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAndroidStringGiftwallDcDescInfoUpGiftNumInfoGiftNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.countText, descTextAndroidDrawableIconLwqWmtdCountTextAndroidDrawableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, infoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, infoStrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the mask with 0x4
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isDialog
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isDialog false
        flag 4 (0x10L): isDialog true
        flag 5 (0x20L): isDialog false
        flag 6 (0x40L): isDialog true
        flag 7 (0x80L): info.giftNum != info.upGiftNum
        flag 8 (0x100L): info.giftNum == info.upGiftNum
    flag mapping end*/
}
