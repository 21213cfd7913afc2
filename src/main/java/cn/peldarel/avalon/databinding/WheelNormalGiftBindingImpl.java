/*
 * Implements the wheel_normal_gift binding: the constructor casts an 8-slot view array into three
 * public and five private views, clears their tags and marks a full refresh. setData, or
 * setVariable with id 23, stores the gift, sets bit 0 and requests a rebind. executeBindings then
 * reads the gift's fields once, derives text, resource names and visibility codes, and pushes them
 * into the views through static bind helpers. Only bits 0 and 1 decide whether views update; bits
 * 2 to 9 are set on a local copy to record which branch each derived value took.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WheelNormalGiftBindingImpl extends WheelNormalGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, all eight slots come from tagged views in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.csdn.roundview.RoundConstraintLayout mboundView2;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView6;

    public WheelNormalGiftBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WheelNormalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no child objects are observed, which is why onFieldChange always
        // returns false. Slot 7 is charmNum, slot 1 giftBorder and slot 4 giftStatic.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[4]
            );
        this.charmNum.setTag(null);
        this.giftBorder.setTag(null);
        this.giftStatic.setTag(null);
        // Slots 0, 2, 3, 5 and 6 hold the root, a rounded container, a video view, the name text
        // and the corner image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.csdn.roundview.RoundConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.yy.yyeva.view.EvaAnimViewV3) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.widget.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 check and forces a full refresh with whatever mData
                // holds, including null.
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
        // 23 is the only accepted variable id; setData reports the same id through
        // notifyPropertyChanged.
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
            // OR-ing keeps any bits already pending, unlike invalidateAll's plain assignment.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setData during the pass sets bit 0 again and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftName = null;
        java.lang.String dataGiftCharmNum = null;
        cn.peldarel.avalon.data.WheelGift data = mData;
        cn.peldarel.avalon.data.GiftItemData dataGift = null;
        int dataGiftAlphaVideoPreviewMp4UrlIsEmptyInt8Int0 = 0;
        int dataGiftHasPreviewInt4Int0 = 0;
        int dataBolOpenAmuseModeInt1Int0Int8 = 0;
        java.lang.String dataRightCornerUrl = null;
        boolean dataGiftHasPreview = false;
        boolean dataBolSelected = false;
        int dataBolOpenAmuseMode = 0;
        long dataTextColor = 0;
        cn.peldarel.avalon.data.AlphaVideo dataGiftAlphaVideo = null;
        boolean dataBolOpenAmuseModeInt1 = false;
        boolean textUtilsIsEmptyDataGiftAlphaVideoPreviewMp4Url = false;
        java.lang.String dataGiftAlphaVideoPreviewMp4Url = null;
        java.lang.String dataBolSelectedGiftGoldSelNormalGiftUnsel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every field keeps its default (null strings, colour 0,
                // unselected, mode 0), so the texts are cleared and the unselected border is used.
                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.gift
                    dataGift = data.getGift();
                    // read data.rightCornerUrl
                    dataRightCornerUrl = data.getRightCornerUrl();
                    // read data.textColor
                    dataTextColor = data.getTextColor();
                    // read data.bolSelected
                    dataBolSelected = data.getBolSelected();
                    // read data.bolOpenAmuseMode
                    dataBolOpenAmuseMode = data.getBolOpenAmuseMode();
                    // read data.giftCharmNum
                    dataGiftCharmNum = data.getGiftCharmNum();
                }
                // Bits 8 and 9 record the border choice on the local copy only. The border name is
                // a string resource read through giftBorder's resources: gift_gold_sel when
                // selected, normal_gift_unsel otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataBolSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // A null gift leaves alphaVideo null and hasPreview false, which shows giftStatic and
            // hides the video container.
            if(dataGift != null) {
                // read data.gift.alphaVideo
                dataGiftAlphaVideo = dataGift.getAlphaVideo();
                // read data.gift.hasPreview
                dataGiftHasPreview = dataGift.getHasPreview();
            }
            // hasPreview true gives 4 (INVISIBLE) for giftStatic; false gives 0 (VISIBLE).
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGiftHasPreview) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.bolSelected ? gift_gold_sel : normal_gift_unsel
                dataBolSelectedGiftGoldSelNormalGiftUnsel = dataBolSelected ? this.giftBorder.getResources().getString(R.string.gift_gold_sel) : this.giftBorder.getResources().getString(R.string.normal_gift_unsel);
                // read data.bolOpenAmuseMode == 1
                dataBolOpenAmuseModeInt1 = (dataBolOpenAmuseMode == 1);
            // Only mode 1 counts as on: mode 1 gives 0 (VISIBLE) for the corner image, while mode
            // 0 or 2 gives 8 (GONE).
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolOpenAmuseModeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null alphaVideo leaves the URL null. TextUtils.isEmpty treats null and ""
                // alike, so either gives 8 (GONE) for the rounded container, and a non-empty URL
                // gives 0.
                if (dataGiftAlphaVideo != null) {
                    // read data.gift.alphaVideo.previewMp4Url
                    dataGiftAlphaVideoPreviewMp4Url = dataGiftAlphaVideo.getPreviewMp4Url();
                }
                // read data.gift.hasPreview ? 4 : 0
                dataGiftHasPreviewInt4Int0 = dataGiftHasPreview ? 4 : 0;
                // read data.bolOpenAmuseMode == 1 ? 0 : 8
                dataBolOpenAmuseModeInt1Int0Int8 = (dataBolOpenAmuseModeInt1) ? 0 : 8;
                // read TextUtils.isEmpty(data.gift.alphaVideo.previewMp4Url)
                textUtilsIsEmptyDataGiftAlphaVideoPreviewMp4Url = android.text.TextUtils.isEmpty(dataGiftAlphaVideoPreviewMp4Url);
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyDataGiftAlphaVideoPreviewMp4Url) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read TextUtils.isEmpty(data.gift.alphaVideo.previewMp4Url) ? 8 : 0
                dataGiftAlphaVideoPreviewMp4UrlIsEmptyInt8Int0 = (textUtilsIsEmptyDataGiftAlphaVideoPreviewMp4Url) ? 8 : 0;
        }
        // Any data change or invalidation applies every view together; there is no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {

            // charmNum and the name text share textColor through MsgBindUtil.setColor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charmNum, dataGiftCharmNum);
            cn.peldarel.avalon.live.msg.MsgBindUtil.setColor(this.charmNum, dataTextColor);
            // The border animation is reloaded on each pass with the chosen resource name; the
            // other arguments are always false, null and false.
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.giftBorder, dataBolSelectedGiftGoldSelNormalGiftUnsel, false, null, false);
            this.giftStatic.setVisibility(dataGiftHasPreviewInt4Int0);
            // giftStatic gets its visibility first, then bindGoldWheelGift receives the whole
            // WheelGift, which may be null.
            cn.peldarel.avalon.game.GameBindUtil.bindGoldWheelGift(this.giftStatic, data);
            this.mboundView2.setVisibility(dataGiftAlphaVideoPreviewMp4UrlIsEmptyInt8Int0);
            // The video view receives the alphaVideo object, possibly null, with Integer.MAX_VALUE
            // as the third argument.
            cn.peldarel.avalon.game.GameBindUtil.bindPreviewPlayer(this.mboundView3, dataGiftAlphaVideo, 2147483647);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGiftName);
            cn.peldarel.avalon.live.msg.MsgBindUtil.setColor(this.mboundView5, dataTextColor);
            this.mboundView6.setVisibility(dataBolOpenAmuseModeInt1Int0Int8);
            // The corner image is loaded from rightCornerUrl even when the view was just set to
            // GONE.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView6, dataRightCornerUrl);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.gift.hasPreview ? 4 : 0
        flag 3 (0x8L): data.gift.hasPreview ? 4 : 0
        flag 4 (0x10L): TextUtils.isEmpty(data.gift.alphaVideo.previewMp4Url) ? 8 : 0
        flag 5 (0x20L): TextUtils.isEmpty(data.gift.alphaVideo.previewMp4Url) ? 8 : 0
        flag 6 (0x40L): data.bolOpenAmuseMode == 1 ? 0 : 8
        flag 7 (0x80L): data.bolOpenAmuseMode == 1 ? 0 : 8
        flag 8 (0x100L): data.bolSelected ? gift_gold_sel : normal_gift_unsel
        flag 9 (0x200L): data.bolSelected ? gift_gold_sel : normal_gift_unsel
    flag mapping end*/
}
