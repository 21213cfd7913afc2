/*
 * Fills a sect recommendation row from a SectItem: the item's name, owner, member count, picture,
 * name plates and portrait background go to the matching views. setData stores the item, raises
 * bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll raises 0x2 instead. executeBindings
 * copies and clears the flags under the lock. When either bit is set, it reads every field of the
 * item and writes all of them to the views in one pass, so a change to one field refreshes the
 * whole row.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class SectRecItemBindingImpl extends SectRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every mapped view is found through the binding tags the layout gives it.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public SectRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, and slots 1 to 7 for the views that carry binding
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SectRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.avalon.game.view.NamePlateRecyclerView) bindings[5]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        // Slots 1, 2, 4 and 5 went to the base class as portrait, portraitBg, name and nameplate.
        // The unnamed views in slots 3, 6 and 7 are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.nameplate.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the data bit triggers a full pass.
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
        // Only this property id maps to the data variable, and any other id returns false. An
        // object that is not a SectItem fails the cast with ClassCastException.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Runs in full on every call, even when the same item is set again, so each call costs a
     * rebind of the whole row.
     */
    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are notified before the rebind is scheduled; the views change only
        // when executeBindings runs.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setData that arrives during this
            // pass therefore raises the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView6MboundView0AndroidStringSectRecOwnerOwnerName = null;
        java.lang.String mboundView7MboundView0AndroidStringSectRecNumSectMembers = null;
        cn.peldarel.avalon.data.PortraitBgInfo Data_PortraitBgInfo = null;
        java.util.ArrayList<cn.peldarel.avalon.data.NamePlate> DataNamePlateList = null;
        java.lang.String Data_PicUrl = null;
        cn.peldarel.avalon.sect.data.SectItem Data = mData;
        java.lang.String DataSectMembers = null;
        java.lang.String DataName = null;
        java.lang.String DataOwnerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every field stays null. The owner and member strings are still
                // formatted, with null as their argument, and the views below get those values.
                if (Data != null) {
                    // read Data.namePlateList
                    DataNamePlateList = Data.getNamePlateList();
                    // read Data.picUrl
                    Data_PicUrl = Data.getPicUrl();
                    // read Data.sectMembers
                    DataSectMembers = Data.getSectMembers();
                    // read Data.name
                    DataName = Data.getName();
                    // read Data.ownerName
                    DataOwnerName = Data.getOwnerName();
                    // read Data.portraitBgInfo
                    Data_PortraitBgInfo = Data.getPortraitBgInfo();
                }


                // read @string/sect_rec_num::sectMembers
                mboundView7MboundView0AndroidStringSectRecNumSectMembers = mboundView7.getResources().getString(R.string.sect_rec_num, DataSectMembers);
                // read @string/sect_rec_owner::ownerName
                mboundView6MboundView0AndroidStringSectRecOwnerOwnerName = mboundView6.getResources().getString(R.string.sect_rec_owner, DataOwnerName);
        }
        // Same mask as above: on any pass that saw either bit, all seven views are written, with
        // no check per field.
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait frame and the SVGA background both receive portraitBgInfo and the
            // default_gap_100 dimension, read in pixels from the view's resources.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView3, Data_PortraitBgInfo, mboundView3.getResources().getDimension(R.dimen.default_gap_100));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6MboundView0AndroidStringSectRecOwnerOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7MboundView0AndroidStringSectRecNumSectMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, DataName);
            cn.peldarel.avalon.game.view.NamePlateRecyclerViewKt.bindNamePlateList(this.nameplate, DataNamePlateList);
            // The main picture loads from picUrl, separate from the background info used for the
            // frame.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, Data_PicUrl);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, Data_PortraitBgInfo, null, null, portraitBg.getResources().getDimension(R.dimen.default_gap_100));
        }
    }
}
