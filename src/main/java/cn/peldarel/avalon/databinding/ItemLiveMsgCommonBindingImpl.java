/*
 * Shows one chat message row: a text view for the message plus a portrait image, its animated
 * frame, and one more image view and one more animation view. All of them are driven by a MsgData
 * and the User it carries. setData raises bit 0x2, invalidateAll raises bit 0x4, and a change
 * notified by the observed User raises bit 0x1. executeBindings copies the mask, follows data.user
 * down to its asset, noble and base parts with a null check at each step, and adds bits 0x8 to
 * 0x100 to its local copy to record which branch it took. Text and visibility depend only on the
 * message (mask 0x6), while the background, portraits and animations also follow the user (mask
 * 0x7).
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class ItemLiveMsgCommonBindingImpl extends ItemLiveMsgCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.avalon.widget.SpXTextView mboundView1;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemLiveMsgCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the portrait image and slot 4 its animated background. Slots 1, 3 and 5 are
        // kept private, and slot 0 is the root. The one observable slot is the User read from the
        // message.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.avalon.widget.SpXTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (cn.peldarel.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest source bit and stands for every input at once.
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
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the message bit is set, yet the 0x7 blocks still re-read the user chain because
            // 0x2 falls inside that mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the User that executeBindings registers, so only that object's
                // notifications arrive here.
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only fieldId 0 raises the user bit and asks for a rebind. Other field ids return false
        // and trigger nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.card.data.MsgData Data = mData;
        int DataUserNobleGrade = 0;
        cn.peldarel.avalon.data.UserNoble DataUserNoble = null;
        cn.peldarel.avalon.data.PortraitBgInfo dataUserAssetPortraitBgInfo = null;
        java.lang.String dataUserAssetPortraitCover = null;
        cn.peldarel.avalon.data.User DataUser = null;
        cn.peldarel.avalon.data.UserAsset DataUserAsset = null;
        cn.peldarel.avalon.data.UserBase DataUserBase = null;
        java.lang.String dataUserBasePortraitUrl = null;
        int dataViewGONEViewVISIBLE = 0;
        boolean DataUserNobleIsGrade40 = false;

        // Example: a user-only change gives mask 0x1. The whole chain is re-read here, but 0x1 &
        // 0x6 is 0, so visibility and message text are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Data != null) {
                    // read Data.user
                    DataUser = Data.getUser();
                }

            // Registering on every pass moves the listener to the current message's user, or
            // registers nothing when the user is null.
            updateRegistration(0, DataUser);

                if (DataUser != null) {
                    // read Data.user.userAsset
                    DataUserAsset = DataUser.getUserAsset();
                    // read Data.user.userNoble
                    DataUserNoble = DataUser.getUserNoble();
                    // read Data.user.userBase
                    DataUserBase = DataUser.getUserBase();
                }

                if (DataUserAsset != null) {
                    // read Data.user.userAsset.portraitBgInfo
                    dataUserAssetPortraitBgInfo = DataUserAsset.getPortraitBgInfo();
                    // read Data.user.userAsset.portraitCover
                    dataUserAssetPortraitCover = DataUserAsset.getPortraitCover();
                }

                // A missing noble leaves the grade at 0, so neither the 40 nor the 35 background
                // is chosen.
                if (DataUserNoble != null) {
                    // read Data.user.userNoble.grade
                    DataUserNobleGrade = DataUserNoble.grade;
                }

                if (DataUserBase != null) {
                    // read Data.user.userBase.portraitUrl
                    dataUserBasePortraitUrl = DataUserBase.portraitUrl;
                }

                // read Data.user.userNoble.grade == 40
                DataUserNobleIsGrade40 = (DataUserNobleGrade) == (40);
            // Records 0x40 for grade 40 and 0x20 otherwise. Only 0x20 is tested later, to decide
            // whether the grade 35 lookup is needed.
            if((dirtyFlags & 0x7L) != 0) {
                if(DataUserNobleIsGrade40) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Visibility is decided only when the message itself or a full invalidation is dirty.
            if((dirtyFlags & 0x6L) != 0) {
                if(Data != null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read Data != null ? View.VISIBLE : View.GONE
                dataViewGONEViewVISIBLE = Data != null ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        android.graphics.drawable.Drawable msgContentBgDataIsGrade35Dyn = null;
        android.graphics.drawable.Drawable msgContentBgDataUserNobleIsGrade40 = null;
        // Runs only when the grade is not 40. For example, grade 35 picks the noble 35 background,
        // and grade 0 picks the default message background.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Data.user.userNoble.grade == 35
                boolean dataIsGrade35 = (DataUserNobleGrade) == (35);

            if((dirtyFlags & 0x20L) != 0) {
                if(dataIsGrade35) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // @drawable/item_live_msg_content_noble_35 : @drawable/item_live_msg_content_bg
                msgContentBgDataIsGrade35Dyn = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), dataIsGrade35 ? R.drawable.item_live_msg_content_noble_35 : R.drawable.item_live_msg_content_bg);
        }
        // For grade 40 the grade 35 drawable was never loaded and stays null, and that branch does
        // not use it.
        if ((dirtyFlags & 0x7L) != 0) {

                // noble grade 40 takes its own background, otherwise the grade 35 choice
                msgContentBgDataUserNobleIsGrade40 = DataUserNobleIsGrade40 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.item_live_msg_content_noble_40) : msgContentBgDataIsGrade35Dyn;
        }
        // A null message hides the text view with GONE, and setTextMsg is still called with that
        // null message.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(dataViewGONEViewVISIBLE);
            cn.peldarel.avalon.party.PartyBinder.setTextMsg(this.mboundView1, Data);
        }
        // When the asset or base part is missing, these helpers receive null urls and infos. The
        // background is reset even if only the user changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, msgContentBgDataUserNobleIsGrade40);
            cn.peldarel.avalon.util.DataBindingSvgaUtil.loadSimpleSvga(this.mboundView3, dataUserAssetPortraitCover);
            // The same dimension resource, read in pixels by getDimension, sizes both portrait
            // helpers.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView5, dataUserAssetPortraitBgInfo, mboundView5.getResources().getDimension(R.dimen.default_gap_60));
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserBasePortraitUrl);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, dataUserAssetPortraitBgInfo, null, null, portraitBg.getResources().getDimension(R.dimen.default_gap_60));
        }
    }
}
