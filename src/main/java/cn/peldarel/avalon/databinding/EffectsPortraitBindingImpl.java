/*
 * Shows a user's portrait together with a preview of the selected effect. setUser and
 * setItemSelected store their inputs, set dirty bits 0x1 and 0x2, and request a rebind.
 * executeBindings then loads the portrait and chooses what each of three effect views shows. The
 * User is registered as observable slot 0, so onFieldChange passes its changes to onChangeUser,
 * which marks 0x1; such a change reloads only the portrait. invalidateAll sets 0x4, which both
 * masks 0x5 and 0x6 include. Bits 0x8 to 0x400 are set only in the local flags while conditions
 * are evaluated, to decide which item values must be read.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class EffectsPortraitBindingImpl extends EffectsPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EffectsPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, portrait at 1, and the three private effect views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EffectsPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setUser fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.opensource.svgaplayer.SVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the user mask 0x5 and the item mask 0x6, so invalidateAll
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than 88 and 47; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 88: id of the "user" variable, 47: id of the "itemSelected" variable
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (47 == variableId) {
            setItemSelected((cn.peldarel.avalon.data.EffectsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Swaps the object observed in slot 0 to the new user, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setItemSelected(@Nullable cn.peldarel.avalon.data.EffectsItem ItemSelected) {
        // Not registered for observation: edits inside the item take effect only when
        // setItemSelected is called again.
        this.mItemSelected = ItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user, is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // A fieldId other than 0 returns false and leaves the flags untouched, so it causes no
        // rebind.
        switch (fieldId) {
            // 0: any property of the user changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a setter that runs during this pass schedule
        // another pass rather than lose its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.EffectsItem itemSelected = mItemSelected;
        int itemSelectedBolSvgaPortraitViewVisibleViewGone = 0;
        boolean itemSelectedLabelTypeInt4 = false;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        boolean itemSelectedLabelTypeInt1 = false;
        boolean itemSelectedBolSvgaPortrait = false;
        int itemSelectedLabelType = 0;
        cn.peldarel.avalon.data.PortraitBgInfo itemSelectedPortraitBgInfo = null;
        cn.peldarel.avalon.data.PortraitBgInfo itemSelectedBolSvgaPortraitItemSelectedPortraitBgInfoNull = null;
        cn.peldarel.avalon.data.PortraitBgInfo itemSelectedLabelTypeInt1ItemSelectedPortraitBgInfoNull = null;
        java.lang.String itemSelectedPreviewUrl = null;
        java.lang.String itemSelectedLabelTypeInt4ItemSelectedPreviewUrlNull = null;

        // Mask 0x6: the item changed or everything was invalidated. A null item leaves labelType 0
        // and bolSvgaPortrait false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemSelected != null) {
                    // read itemSelected.labelType
                    itemSelectedLabelType = itemSelected.getLabelType();
                    // read itemSelected.bolSvgaPortrait
                    itemSelectedBolSvgaPortrait = itemSelected.getBolSvgaPortrait();
                }
            // When bolSvgaPortrait is true, 0x100 is set, which the 0x500 mask below uses to
            // decide that portraitBgInfo must be read.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemSelectedBolSvgaPortrait) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read (itemSelected.labelType==4)
                itemSelectedLabelTypeInt4 = (itemSelectedLabelType) == (4);
                // read (itemSelected.labelType==1)
                itemSelectedLabelTypeInt1 = (itemSelectedLabelType) == (1);
                // read itemSelected.bolSvgaPortrait ? View.VISIBLE : View.GONE
                itemSelectedBolSvgaPortraitViewVisibleViewGone = ((itemSelectedBolSvgaPortrait) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // labelType 4 sets 0x10, the only condition under which previewUrl is read below.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemSelectedLabelTypeInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // labelType 1 sets 0x400, the other bit in the 0x500 mask that gates reading
            // portraitBgInfo.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemSelectedLabelTypeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x5: the user changed or everything was invalidated. A null user or a null userBase
        // leaves the portrait URL null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        // 0x500 is 0x100 | 0x400. Example: labelType 1 with bolSvgaPortrait false sets only 0x400,
        // so portraitBgInfo is read and goes to mboundView3 only.
        if ((dirtyFlags & 0x500L) != 0) {

                if (itemSelected != null) {
                    // read itemSelected.portraitBgInfo
                    itemSelectedPortraitBgInfo = itemSelected.getPortraitBgInfo();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemSelected != null) {
                    // read itemSelected.previewUrl
                    itemSelectedPreviewUrl = itemSelected.getPreviewUrl();
                }
        }
        // Each effect view gets its value only when its own condition holds and null otherwise.
        // Example: labelType 4 with bolSvgaPortrait false gives mboundView4 the previewUrl, and
        // mboundView2 and mboundView3 get null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (itemSelected.labelType==4) ? itemSelected.previewUrl : null
                itemSelectedLabelTypeInt4ItemSelectedPreviewUrlNull = ((itemSelectedLabelTypeInt4) ? (itemSelectedPreviewUrl) : (null));
                // read itemSelected.bolSvgaPortrait ? itemSelected.portraitBgInfo : null
                itemSelectedBolSvgaPortraitItemSelectedPortraitBgInfoNull = ((itemSelectedBolSvgaPortrait) ? (itemSelectedPortraitBgInfo) : (null));
                // read (itemSelected.labelType==1) ? itemSelected.portraitBgInfo : null
                itemSelectedLabelTypeInt1ItemSelectedPortraitBgInfoNull = ((itemSelectedLabelTypeInt1) ? (itemSelectedPortraitBgInfo) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 is visible only while bolSvgaPortrait is true; a null item hides it.
            this.mboundView2.setVisibility(itemSelectedBolSvgaPortraitViewVisibleViewGone);
            // The size comes from the default_gap_180 dimension, read through the view's own
            // resources on each pass.
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.mboundView2, itemSelectedBolSvgaPortraitItemSelectedPortraitBgInfoNull, null, null, this.mboundView2.getResources().getDimension(R.dimen.default_gap_180));
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView3, itemSelectedLabelTypeInt1ItemSelectedPortraitBgInfoNull, this.mboundView3.getResources().getDimension(R.dimen.default_gap_180));
            // GameBindUtil.loadSvga is given the preview URL, which is null unless labelType is 4.
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.mboundView4, itemSelectedLabelTypeInt4ItemSelectedPreviewUrlNull, null, null, true);
        }
        // The portrait reloads only for a user change or a full invalidate, not when only the
        // selected item changes.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
        }
    }
}
