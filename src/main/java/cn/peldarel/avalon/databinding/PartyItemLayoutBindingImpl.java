/*
 * Fills a party card from a PartyInfo: the title, description, cover image, a portrait with its
 * frame, and an SVGA frame animation built from the same portrait frame info. setData stores the
 * value, sets flag 0x1 and requests a rebind; executeBindings takes and clears the flags under the
 * lock and then writes all five bound views at once. Nothing inside the PartyInfo is observed, so
 * edits to it appear only after setData is called again.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class PartyItemLayoutBindingImpl extends PartyItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // join has an id but no expression, so it is indexed at slot 6, after the six bound slots
        // 0 through 5.
        sViewsWithIds.put(R.id.join, 6);
    }
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;

    public PartyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 through 6, including the id-only join view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, is also the gameUser view, so clearing its tag happens before
        // setRootTag tags the root with this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.gameUser.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.roomState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit matches mask 0x3, so this triggers a full rebind of every bound view.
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
        // Id 23 maps to setData; any other id returns false and leaves mData unchanged.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.PartyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.PartyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.PartyInfo data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCoverPicUrl = null;
        cn.peldarel.avalon.data.PortraitBgInfo dataPortraitBgInfo = null;
        java.lang.String dataDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null PartyInfo leaves the title, cover URL, frame info and description null,
                // and each view is then set from null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.coverPicUrl
                    dataCoverPicUrl = data.getCoverPicUrl();
                    // read data.portraitBgInfo
                    dataPortraitBgInfo = data.getPortraitBgInfo();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the portrait view and the SVGA frame use default_gap_88 as their size, read in
            // pixels, so the frame lines up with the portrait.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView3, dataPortraitBgInfo, this.mboundView3.getResources().getDimension(R.dimen.default_gap_88));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataTitle);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataCoverPicUrl);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, dataPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_88));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomState, dataDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
