/*
 * Binds a SectDetail onto the sect header views. setData stores the object, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the data's fields in one pass and pushes text,
 * visibility, drawables and images into the views. The constructor maps the fifteen view slots of
 * the layout, clears their tags and calls invalidateAll, so a first bind is scheduled before any
 * data arrives. Dirty state lives in mDirtyFlags, guarded by synchronizing on this, and
 * executeBindings copies and clears it before reading mData.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.NamePlate;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.game.view.NamePlateRecyclerViewKt;
import cn.peldarel.avalon.sect.data.SectDetail;
import cn.peldarel.avalon.sect.data.SectMatchRankItem;
import cn.peldarel.imageloader.BBImageLoader;

import java.util.ArrayList;

public class SectDetailHeaderBindingImpl extends SectDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the header_bg id to slot 14 of the bindings array, which the constructor hands to
        // the superclass as its fourth image view; executeBindings never writes to it.
        sViewsWithIds.put(R.id.header_bg, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SectDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 15-element array, slots 0 to 14; the size
        // must cover the highest slot, 14 for header_bg, or the private constructor would index
        // past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SectDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, matching onFieldChange, which returns
        // false; the casts follow the superclass constructor's parameter order, so a wrong slot
        // index fails with a ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[10]
            , (cn.peldarel.avalon.game.view.NamePlateRecyclerView) bindings[8]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.btnEdit.setTag(null);
        this.btnManage.setTag(null);
        this.btnQuit.setTag(null);
        this.matchRanklist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (cn.peldarel.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameplate.setTag(null);
        this.pic.setTag(null);
        this.portraitBg.setTag(null);
        this.sectId.setTag(null);
        this.sectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies inside the 0x3 mask that
                // executeBindings tests, so a full refresh rewrites the same views as a data
                // change (bit 0x1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id setData passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so that it is either taken by a running
            // executeBindings or left for the next pass.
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
        // Copies and clears the bits atomically; a setData after this point sets bit 0x1 again and
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every value below comes from the same SectDetail even if setData
        // runs meanwhile.
        SectDetail data = mData;
        ArrayList<NamePlate> dataNamePlateList = null;
        PortraitBgInfo dataPortraitBgInfo = null;
        Drawable btnQuitDrawable = null;
        String memberNumString = null;
        String sectIdString = null;
        String dataPicUrl = null;
        String dataIntro = null;
        String dataName = null;
        int btnQuitVisibility = 0;
        int manageButtonsVisibility = 0;
        int matchRankVisibility = 0;

        // Both bits, 0x1 from setData and 0x2 from invalidateAll, lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            ArrayList<SectMatchRankItem> dataMatchRankList = null;
            int dataMaxMemberNum = 0;
            int dataCurrMemberNum = 0;
            int dataSectId = 0;
            int dataCurrUserRole = 0;

                // With null data every field stays 0 or null: intro and name are cleared, member
                // count and id are formatted with zeros, and role 0 hides quit, edit and manage.
                if (data != null) {
                    dataMaxMemberNum = data.getMaxMemberNum();
                    dataNamePlateList = data.getNamePlateList();
                    dataMatchRankList = data.getMatchRankList();
                    dataCurrMemberNum = data.getCurrMemberNum();
                    dataSectId = data.getSectId();
                    dataPicUrl = data.getPicUrl();
                    dataIntro = data.getIntro();
                    dataName = data.getName();
                    dataCurrUserRole = data.getCurrUserRole();
                    dataPortraitBgInfo = data.getPortraitBgInfo();
                }

                // A null rank list counts as size 0, so matchRanklist and mboundView9 are hidden.
                int dataMatchRankListSize = dataMatchRankList != null ? dataMatchRankList.size() : 0;
                // Formats current and maximum member counts into sect_member_desc; for example 12
                // members of 50 pass 12 and 50 as the two arguments.
                memberNumString = mboundView12.getResources().getString(R.string.sect_member_desc, dataCurrMemberNum, dataMaxMemberNum);
                sectIdString = sectId.getResources().getString(R.string.sect_id, dataSectId);
                // role 0 is outside the sect, role 2 may edit and manage, role 1 quits while the others dismiss
                boolean isInSect = dataCurrUserRole != 0;
                boolean canManage = dataCurrUserRole == 2;
                boolean isMember = dataCurrUserRole == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isInSect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(canManage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMember) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                boolean hasMatchRank = dataMatchRankListSize > 0;
                // Roles 1 and 2 show the quit button; role 0 hides it.
                btnQuitVisibility = isInSect ? View.VISIBLE : View.GONE;
                // Only role 2 shows edit and manage.
                manageButtonsVisibility = canManage ? View.VISIBLE : View.GONE;
                // Role 1 resolves icon_tuichu and role 2 icon_jiesan; role 0 also resolves
                // icon_jiesan though the button is hidden then.
                btnQuitDrawable = AppCompatResources.getDrawable(btnQuit.getContext(), isMember ? R.drawable.icon_tuichu : R.drawable.icon_jiesan);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMatchRank) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // matchRanklist and mboundView9 share this value, so they appear and disappear
                // together; a list with one item already shows them.
                matchRankVisibility = hasMatchRank ? View.VISIBLE : View.GONE;
        }
        // Views are written only when a data bit is dirty; otherwise they keep their previous
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnEdit.setVisibility(manageButtonsVisibility);
            this.btnManage.setVisibility(manageButtonsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.btnQuit, btnQuitDrawable);
            this.btnQuit.setVisibility(btnQuitVisibility);
            this.matchRanklist.setVisibility(matchRankVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, dataIntro);
            TextViewBindingAdapter.setText(this.mboundView12, memberNumString);
            // The portrait and its SVGA background both receive default_gap_160 in pixels from
            // getDimension, so the two are sized alike.
            UserBindingUtil.bindUserPortrait(this.mboundView5, dataPortraitBgInfo, this.mboundView5.getResources().getDimension(R.dimen.default_gap_160));
            this.mboundView9.setVisibility(matchRankVisibility);
            NamePlateRecyclerViewKt.bindNamePlateList(this.nameplate, dataNamePlateList);
            // The URL is passed as read from the data, null included.
            BBImageLoader.loadImage(this.pic, dataPicUrl);
            CardBindingUtil.loadSvga(this.portraitBg, dataPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_160));
            TextViewBindingAdapter.setText(this.sectId, sectIdString);
            TextViewBindingAdapter.setText(this.sectName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
