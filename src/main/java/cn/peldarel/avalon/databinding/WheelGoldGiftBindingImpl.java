/*
 * Fills one gold-wheel gift cell from a WheelGift. setData stores the gift, sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock, derives
 * texts, colors, visibilities and animation sources from the gift, and writes them into the eight
 * views mapped from the layout. invalidateAll forces the same pass. Every view write sits behind
 * one mask, so any change rewrites all the views.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WheelGoldGiftBindingImpl extends WheelGoldGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final net.csdn.roundview.RoundRelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 0x1
     * marks a gift set through setData and 0x2 a full invalidation, and executeBindings tests both
     * with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WheelGoldGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WheelGoldGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The private constructor reads the eight-slot array by fixed index: 0 is the root, 1 is
        // giftBorder, 2 to 6 are the private views and 7 is charmNum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.charmNum.setTag(null);
        this.giftBorder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.csdn.roundview.RoundRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.yy.yyeva.view.EvaAnimViewV3) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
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
        // Only id 23 is accepted, which is the same id setData passes to notifyPropertyChanged;
        // any other id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.WheelGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.WheelGift Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can report a
        // change and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setData call during the pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.WheelGift data = mData;
        java.lang.String dataGiftName = null;
        java.lang.String dataRightCornerUrl = null;
        long dataTextColor = 0;
        com.yy.yyeva.file.AlphaVideo unusedMarker = null;
        cn.peldarel.avalon.data.AlphaVideo dataAlphaVideo = null;
        java.lang.String giftBorderAndroidStringGiftGoldSelGiftBorderAndroidStringGoldGiftUnsel = null;
        int hasPreviewViewINVISIBLEViewVISIBLE = 0;
        int previewMp4UrlEmptyViewGONEViewVISIBLE = 0;
        int openAmuseModeViewVISIBLEViewGONE = 0;
        java.lang.String dataGiftCharmNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read data.gift
            cn.peldarel.avalon.data.GiftItemData dataGift = null;
            // read data.isSelect
            boolean isSelect = false;
            // read data.openAmuseMode
            int dataBolOpenAmuseMode = 0;
            // read data.gift.hasPreview
            boolean hasPreview = false;
            // read data.openAmuseMode == 1
            boolean openAmuseMode = false;
            // read dataAlphaVideo.getPreviewMp4Url()
            java.lang.String dataAlphaVideoPreviewMp4Url = null;
            // read android.text.TextUtils.isEmpty(dataAlphaVideoPreviewMp4Url)
            boolean androidTextTextUtilsIsEmptyDataAlphaVideoPreviewMp4Url = false;

            // With a null gift every local keeps its default: both texts are null, the color is 0
            // and isSelect is false. The cell then shows the unselected border, hides mboundView5,
            // leaves mboundView4 VISIBLE and hides mboundView2.
            if (data != null) {
                // read data.getGiftName()
                dataGiftName = data.getGiftName();
                // read data.gift
                dataGift = data.getGift();
                // read data.getRightCornerUrl()
                dataRightCornerUrl = data.getRightCornerUrl();
                // read data.getTextColor()
                dataTextColor = data.getTextColor();
                // read data.isSelect
                isSelect = data.getBolSelected();
                // read data.openAmuseMode
                dataBolOpenAmuseMode = data.getBolOpenAmuseMode();
                // read data.giftCharmNum
                dataGiftCharmNum = data.getGiftCharmNum();
            }
            // isSelect picks the string resource read from giftBorder's resources and passed to
            // loadSvga: true gives gift_gold_sel, false gives gold_gift_unsel.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The alpha video and hasPreview come from the nested gift item. A WheelGift whose
            // gift is null therefore behaves like one with no preview and no video.
            if (dataGift != null) {
                // read data.gift.getAlphaVideo()
                dataAlphaVideo = dataGift.getAlphaVideo();
                // read data.gift.hasPreview
                hasPreview = dataGift.getHasPreview();
            }
            // A true hasPreview makes mboundView4 INVISIBLE, which hides it but keeps its layout
            // space; false leaves it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPreview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read isSelect ? @string/gift_gold_sel : @string/gold_gift_unsel
            giftBorderAndroidStringGiftGoldSelGiftBorderAndroidStringGoldGiftUnsel = ((isSelect) ? (giftBorder.getResources().getString(R.string.gift_gold_sel)) : (giftBorder.getResources().getString(R.string.gold_gift_unsel)));
            // read data.openAmuseMode == 1
            openAmuseMode = (dataBolOpenAmuseMode) == (1);
            // openAmuseMode is true only when the raw value is exactly 1. For example, 1 makes
            // mboundView5 VISIBLE, while 0 or 2 make it GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(openAmuseMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (dataAlphaVideo != null) {
                // read dataAlphaVideo.getPreviewMp4Url()
                dataAlphaVideoPreviewMp4Url = dataAlphaVideo.getPreviewMp4Url();
            }
            // read hasPreview ? View.INVISIBLE : View.VISIBLE
            hasPreviewViewINVISIBLEViewVISIBLE = ((hasPreview) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read openAmuseMode ? View.VISIBLE : View.GONE
            openAmuseModeViewVISIBLEViewGONE = ((openAmuseMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read android.text.TextUtils.isEmpty(dataAlphaVideoPreviewMp4Url)
            androidTextTextUtilsIsEmptyDataAlphaVideoPreviewMp4Url = android.text.TextUtils.isEmpty(dataAlphaVideoPreviewMp4Url);
            // TextUtils.isEmpty treats null and "" alike, so a missing alpha video, a null URL or
            // an empty URL all make mboundView2 GONE. Any non-empty URL makes it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyDataAlphaVideoPreviewMp4Url) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isEmpty(dataAlphaVideoPreviewMp4Url) ? View.GONE : View.VISIBLE
            previewMp4UrlEmptyViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyDataAlphaVideoPreviewMp4Url) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same text color goes to both charmNum and mboundView6. mboundView4 gets its
        // visibility and also the whole gift through bindGoldWheelGift.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charmNum, dataGiftCharmNum);
            cn.peldarel.avalon.live.msg.MsgBindUtil.setColor(this.charmNum, dataTextColor);
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.giftBorder, giftBorderAndroidStringGiftGoldSelGiftBorderAndroidStringGoldGiftUnsel, false, null, false);
            this.mboundView2.setVisibility(previewMp4UrlEmptyViewGONEViewVISIBLE);
            cn.peldarel.avalon.game.GameBindUtil.bindPreviewPlayer(this.mboundView3, dataAlphaVideo, Integer.MAX_VALUE);
            this.mboundView4.setVisibility(hasPreviewViewINVISIBLEViewVISIBLE);
            cn.peldarel.avalon.game.GameBindUtil.bindGoldWheelGift(this.mboundView4, data);
            this.mboundView5.setVisibility(openAmuseModeViewVISIBLEViewGONE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView5, dataRightCornerUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGiftName);
            cn.peldarel.avalon.live.msg.MsgBindUtil.setColor(this.mboundView6, dataTextColor);
        }
    }
}
