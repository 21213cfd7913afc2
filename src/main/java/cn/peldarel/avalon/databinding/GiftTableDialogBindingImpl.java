/*
 * Binds a gift item, a type number, a user count and sync-gift data to the views of a dialog
 * layout that includes a gift_ad layout, mostly by switching views between VISIBLE and GONE. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and recomputes only the view groups
 * whose mask holds a changed bit. The constructor maps 17 view slots, attaches the included
 * gift_ad binding as local field 0 and calls invalidateAll, whose 0x40 bit is in every mask, so
 * the first pass sets every view and attaches the click listener. A click on the ad picture
 * returns through the callback object to _internalCallbackOnClick, which reads the gift current at
 * click time.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

/**
 * Implements the callback Listener so the click object created with source id 1 can route clicks
 * back to this binding.
 */
public class GiftTableDialogBindingImpl extends GiftTableDialogBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) contains one included layout, gift_ad, whose binding takes slot 8
        // of the 17 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"gift_ad"},
            new int[] {8},
            new int[] {R.layout.gift_ad});
        // Views reached only by id fill slots 9 to 16. Slots 1 to 7 hold the views that have bound
        // values, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trans, 9);
        sViewsWithIds.put(R.id.center_view, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.gift_classic, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.coin_num, 14);
        sViewsWithIds.put(R.id.horizontal_batch, 15);
        sViewsWithIds.put(R.id.btn, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * The single click listener for the ad picture. It is created in the constructor and attached
     * whenever a pass carries the full-rebind bit.
     */
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Bits: 0x1 giftAd changed, 0x4 gift, 0x8 type, 0x10 userNum, 0x20 syncGiftdata, 0x40 rebind
     * everything. Higher bits are set only on the local copy inside executeBindings, to record
     * which way a condition went. The field starts with all bits set until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public GiftTableDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array using the include and id tables above.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GiftTableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included giftAd binding, observed as local field 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.avalon.databinding.GiftAdBinding) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (cn.peldarel.avalon.gift.HorizontalBatchView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.view.View) bindings[9]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (cn.peldarel.avalon.post.widget.ScrollControlViewPager) bindings[13]
            );
        // Makes giftAd a child of this binding, so its rebinding is driven from executeBindings
        // here.
        setContainedBinding(this.giftAd);
        // Bound views have their tags cleared once mapped, and setRootTag lets this binding be
        // found from root.
        this.giftCp.setTag(null);
        this.giftFight.setTag(null);
        this.giftPack.setTag(null);
        this.inviteCoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.userList.setTag(null);
        setRootTag(root);
        // Source id 1 is the value later passed to _internalCallbackOnClick.
        mCallback25 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x40 is inside every mask that
                // executeBindings tests, so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, since this binding only hands it a rebind at
        // the end of executeBindings.
        giftAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftList) variable);
        }
        else if (30 == variableId) {
            setGift((cn.peldarel.avalon.data.GiftItemData) variable);
        }
        else if (87 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setUserNum((java.lang.Integer) variable);
        }
        else if (79 == variableId) {
            setSyncGiftdata((cn.peldarel.avalon.data.SyncGiftData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GiftList Data) {
        this.mData = Data;
    }
    /**
     * The remaining setters follow one order: store the field, OR its bit under the lock, notify
     * the property id, then request a rebind. Bit 0x4 feeds only the 0x44 mask (ad picture and
     * invite coin).
     */
    @Override
    public void setGift(@Nullable cn.peldarel.avalon.data.GiftItemData Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the 0x48, 0x58 and 0x68 masks, so a new type refreshes the gift views, the
     * user list and the ad bar.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the 0x58 mask, so a new count refreshes just the user list.
     */
    @Override
    public void setUserNum(@Nullable java.lang.Integer UserNum) {
        this.mUserNum = UserNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds only the 0x68 mask, which controls the ad bar's visibility.
     */
    @Override
    public void setSyncGiftdata(@Nullable cn.peldarel.avalon.data.SyncGiftData Syncgiftdata) {
        this.mSyncGiftdata = Syncgiftdata;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftAd((cn.peldarel.avalon.databinding.GiftAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftAd(cn.peldarel.avalon.databinding.GiftAdBinding GiftAd, int fieldId) {
        // fieldId 0 means every property of giftAd changed. Bit 0x1 keeps hasPendingBindings true
        // until the next pass, which ends by rebinding giftAd.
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
        // Copy and clear the flags under the lock, so bits set by setters during this pass are
        // kept for the next one. The fields are then read once into locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GiftItemData gift = mGift;
        java.lang.Integer type = mType;
        java.lang.Integer userNum = mUserNum;
        cn.peldarel.avalon.data.SyncGiftData syncGiftdata = mSyncGiftdata;
        java.lang.String giftAdPic = null;
        int adPicVisibility = 0;
        int inviteCoinVisibility = 0;

        // A null gift leaves the picture null and bolBatch 0, so the picture view becomes GONE and
        // inviteCoin becomes VISIBLE. Example: bolBatch 1 with a non-empty adPic hides inviteCoin
        // and shows the picture.
        if ((dirtyFlags & 0x44L) != 0) {
                int giftBolBatch = 0;
                if (gift != null) {
                    giftAdPic = gift.getAdPic();
                    giftBolBatch = gift.getBolBatch();
                }

                boolean adPicEmpty = android.text.TextUtils.isEmpty(giftAdPic);
                boolean giftIsBatch = giftBolBatch == 1;
            if((dirtyFlags & 0x44L) != 0) {
                if(adPicEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(giftIsBatch) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                adPicVisibility = ((adPicEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                inviteCoinVisibility = ((giftIsBatch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        boolean typeIsZero = false;
        int giftVisibility = 0;
        // safeUnbox turns a null type into 0. Bit 0x800 (type not zero) is read below to gate the
        // user-list test. The gift views are VISIBLE for every type except 1.
        if ((dirtyFlags & 0x58L) != 0) {
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                typeIsZero = typeValue == 0;
            if((dirtyFlags & 0x58L) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                boolean typeNotOne = typeValue != 1;
                if(typeNotOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                giftVisibility = ((typeNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        boolean adTextEmpty = false;
        // A null sync data, or a null ad info, counts as empty text. Bit 0x8000 (text present) is
        // read below to decide typeIsOne.
        if ((dirtyFlags & 0x68L) != 0) {
                cn.peldarel.avalon.data.GiftAdInfo syncGiftdataGiftAdInfo = null;
                if (syncGiftdata != null) {
                    syncGiftdataGiftAdInfo = syncGiftdata.getGiftAdInfo();
                }

                adTextEmpty = android.text.TextUtils.isEmpty(syncGiftdataGiftAdInfo != null ? syncGiftdataGiftAdInfo.getText() : null);
            if((dirtyFlags & 0x68L) != 0) {
                if(adTextEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean typeIsTwo = false;
        boolean typeIsOne = false;
        // Each result also needs its own gating bit from this pass. When only syncGiftdata
        // changed, 0x800 is never set, so typeIsTwo stays false.
        if ((dirtyFlags & 0x8800L) != 0) {
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                typeIsTwo = (dirtyFlags & 0x800L) != 0 && typeValue == 2;
                typeIsOne = (dirtyFlags & 0x8000L) != 0 && typeValue == 1;
        }
        // The user list shows for type 0, or for type 2 with userNum above 0. Example: type 2 with
        // userNum 3 gives VISIBLE, type 2 with userNum 0 gives GONE, and type 1 gives GONE. A null
        // userNum unboxes to 0.
        boolean showUserList = false;
        if ((dirtyFlags & 0x800L) != 0) {
                showUserList = (androidx.databinding.ViewDataBinding.safeUnbox(userNum) > 0) & typeIsTwo;
        }
        int userListVisibility = 0;
        if ((dirtyFlags & 0x58L) != 0) {
                if(typeIsZero) {
                        showUserList = true;
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(showUserList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                userListVisibility = ((showUserList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type 1 with ad text present makes typeIsOne true and hides the bar, while type
        // 3 with the same text shows it.
        int giftAdVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {
                // the ad bar is hidden when it has no text or the type is 1
                boolean hideGiftAd = adTextEmpty || typeIsOne;
            if((dirtyFlags & 0x68L) != 0) {
                if(hideGiftAd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                giftAdVisibility = ((hideGiftAd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after all values are computed, each under the same mask as the
        // block that computed its value.
        if ((dirtyFlags & 0x68L) != 0) {
            this.giftAd.getRoot().setVisibility(giftAdVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.giftCp.setVisibility(giftVisibility);
            this.giftFight.setVisibility(giftVisibility);
            this.giftPack.setVisibility(giftVisibility);
            this.mboundView3.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.inviteCoin.setVisibility(inviteCoinVisibility);
            this.mboundView1.setVisibility(adPicVisibility);
            // The loader receives giftAdPic as it is, which is null when the gift or its picture
            // is missing.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, giftAdPic);
        }
        // Only passes carrying the full-rebind bit attach the listener, which happens on the first
        // pass and on each later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.userList.setVisibility(userListVisibility);
        }
        // Hands the included binding its own rebind at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(giftAd);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since 1 is the only callback id. The gift is read at click
        // time, so a click uses the latest setGift, and a null gift does nothing.
        cn.peldarel.avalon.data.GiftItemData gift = mGift;

        boolean giftJavaLangObjectNull = (gift) != (null);
        if (giftJavaLangObjectNull) {
            java.lang.String giftAdUrl = gift.getAdUrl();
            cn.peldarel.avalon.webview.WebviewUtil.jumpHttpUrlByFullscreenDialog(getRoot().getContext(), giftAdUrl);
        }
    }
}
