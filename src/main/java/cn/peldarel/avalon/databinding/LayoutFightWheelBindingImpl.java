/*
 * Turns fromType and config into view state for the fight wheel. Setters record dirty bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, then derives visibilities, text and image URLs only for the groups whose
 * inputs changed. It pushes these into the views and finally runs the included violent-gift
 * binding. Bit 0x1 is the included binding, 0x2 is fromType, 0x4 is config and 0x10 is a full
 * invalidate. Mask 0x16 therefore covers everything fromType or config can affect, and mask 0x14
 * covers config alone.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

public class LayoutFightWheelBindingImpl extends LayoutFightWheelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 6 are tagged views, 7 is the included violent-gift
        // binding under slot 0, and 8 to 14 are views found by their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_violent_gift_layout"},
            new int[] {7},
            new int[] {cn.peldarel.avalon.R.layout.layout_violent_gift_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.left_turntable, 8);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.right_turntable, 9);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.volience_value, 10);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.go, 11);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.start_light, 12);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.start, 13);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.recylerview, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutFightWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFightWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers; for
        // example, debrise comes from slot 4 and go comes from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (cn.peldarel.avalon.wheel.LeftProgressView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[14]
            , (cn.peldarel.avalon.wheel.RightProgressView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.debrise.setTag(null);
        this.inner.setTag(null);
        // The root and the tips TextView are kept only here, because no public field exposes them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Observes the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.voilentGiftLayout);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.outer.setTag(null);
        this.outer1.setTag(null);
        this.smelt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both masks in executeBindings, so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        voilentGiftLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voilentGiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (25 == variableId) {
            setFromType((Integer) variable);
        }
        else if (18 == variableId) {
            setConfig((WheelConfig) variable);
        }
        else if (22 == variableId) {
            setDrawBtn((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromType(@Nullable Integer FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            // 0x2 falls only in mask 0x16, so a new fromType recomputes the smelt and debrise
            // visibility but not the images or tips.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 falls in both masks, so a new config refreshes visibility, images and tips
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mDrawBtn.
        this.mDrawBtn = DrawBtn;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voilentGiftLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoilentGiftLayout((cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoilentGiftLayout(cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding voilentGiftLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside both masks, so this change leads only to
                        // executeBindingsOn for the included layout.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The fields are read after the flags are cleared; a value set later marks its bit again
        // and is picked up on the next pass.
        java.lang.Integer fromType = mFromType;
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        java.lang.String goldWheelBorderUrl = null;
        java.lang.String goldWheelPic = null;
        java.lang.String panelTips = null;
        int configSmeltGone = 0;
        int configNobleGone = 0;
        int tipsVisible = 0;

        // Example: a null fromType unboxes to 0, which is not 1. If config then reports smelt open
        // as 1 and noble open as 0, smelt gets 0 (VISIBLE) and debrise gets 8 (GONE). A fromType
        // of 1 hides both, whatever config holds.
        if ((dirtyFlags & 0x16L) != 0) {

                // read fromType != 1
                boolean fromTypeIsFight = androidx.databinding.ViewDataBinding.safeUnbox(fromType) != 1;
                int bolSmeltGiftOpen = 0;
                int bolNobleSkillOpen = 0;
                // With no config, both switches stay 0, which hides smelt and debrise.
                if (config != null) {
                    bolSmeltGiftOpen = config.getBolSmeltGiftOpen();
                    bolNobleSkillOpen = config.getBolNobleSkillOpen();
                }
                // read config.getBolSmeltGiftOpen() == 1 && fromType != 1
                boolean smeltShow = bolSmeltGiftOpen == 1 && fromTypeIsFight;
                // read fromType != 1 && config.getBolNobleSkillOpen() == 1
                boolean nobleShow = fromTypeIsFight && bolNobleSkillOpen == 1;
            // These bits go into the local copy only, to record which branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= smeltShow ? 0x100L : 0x80L;
                dirtyFlags |= nobleShow ? 0x400L : 0x200L;
            }

                configSmeltGone = smeltShow ? 0 : 8;
                configNobleGone = nobleShow ? 0 : 8;

            // This sits inside the 0x16 block, which any 0x14 bit also satisfies, so a change to
            // fromType alone skips the config reads.
            if ((dirtyFlags & 0x14L) != 0) {
                if (config != null) {
                    // read config.getGoldWheelPic()
                    goldWheelPic = config.getGoldWheelPic();
                    // read config.getGoldWheelBorderUrl()
                    goldWheelBorderUrl = config.getGoldWheelBorderUrl();
                    // read config.getPanelTips()
                    panelTips = config.getPanelTips();
                }
                // read (config.getPanelTips().length()) > 0
                boolean tipsShow = ((panelTips) != null ? (panelTips).length() : 0) > 0;
                // Example: a null or empty panelTips gives length 0, so tipsVisible is 8 and the
                // tip is hidden; a three-character tip gives 3 and is shown.
                dirtyFlags |= tipsShow ? 0x40L : 0x20L;

                tipsVisible = (tipsShow) ? (0) : (8);
            }
        }
        // Runs only when fromType, config or a full invalidate changed; otherwise these views keep
        // their last state.
        if ((dirtyFlags & 0x16L) != 0) {
            this.debrise.setVisibility(configNobleGone);
            this.smelt.setVisibility(configSmeltGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null config, goldWheelPic, panelTips and goldWheelBorderUrl stay null and are
            // passed on as null.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.inner, goldWheelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, panelTips);
            this.mboundView6.setVisibility(tipsVisible);
            // The same border URL feeds both the SVGA view outer and the plain image view outer1.
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.outer, goldWheelBorderUrl, null, null, false);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.outer1, goldWheelBorderUrl);
        }
        // Runs last and without a flag check, so the included layout binds even when no bit of
        // this binding was set.
        executeBindingsOn(voilentGiftLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
