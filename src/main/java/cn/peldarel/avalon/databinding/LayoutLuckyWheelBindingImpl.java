/*
 * Implements the lucky-wheel binding: it maps the inflated view tree into fields, keeps a bit set
 * of which inputs changed, and on each rebind pushes fromType and config into view visibility,
 * text and image loads. Setters and the nested gift-layout callback set dirty bits and schedule a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views that depend on them. The included gift layout is invalidated, observed, given the
 * lifecycle owner and executed together with this binding.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

public class LayoutLuckyWheelBindingImpl extends LayoutLuckyWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count passed to mapBindings. The included gift layout sits
        // inside the root (slot 0) and is stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_violent_gift_layout"},
            new int[] {7},
            new int[] {R.layout.layout_violent_gift_layout});
        // Views that have an id but take no binding expression go to slots 8 to 13, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_turntable, 8);
        sViewsWithIds.put(R.id.right_turntable, 9);
        sViewsWithIds.put(R.id.go, 10);
        sViewsWithIds.put(R.id.light, 11);
        sViewsWithIds.put(R.id.volience_value, 12);
        sViewsWithIds.put(R.id.recylerview, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-element array indexed by the slot numbers above, which
     * the private constructor then casts.
     */
    public LayoutLuckyWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included gift binding, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (cn.peldarel.avalon.wheel.LeftProgressView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[13]
            , (cn.peldarel.avalon.wheel.RightProgressView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers used to locate bound views during mapping, so
        // these views carry no tag afterwards.
        this.debrise.setTag(null);
        this.inner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.outer.setTag(null);
        this.rect.setTag(null);
        this.smelt.setTag(null);
        // Registers the nested binding so that its changes and rebinds are tied to this one.
        setContainedBinding(this.voilentGiftLayout);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks that executeBindings tests (0x16 and 0x14), so
                // every bound view is rewritten.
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
        // A pending rebind in the nested gift layout counts as pending here too, because
        // executeBindings also runs it.
        if (voilentGiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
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

    /**
     * Sets bit 0x2 and schedules a rebind; only the debrise and smelt visibility depend on it. The
     * same id 25 that setVariable matches is sent to property listeners.
     */
    public void setFromType(@Nullable Integer FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Config feeds both the visibility block and the image and tips block.
     */
    public void setConfig(@Nullable WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layout observes with the same owner as this binding.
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
    private boolean onChangeVoilentGiftLayout(LayoutViolentGiftLayoutBinding VoilentGiftLayout, int fieldId) {
        // Field id 0 stands for the whole nested binding changing. It sets bit 0x1, which neither
        // view block tests, so such a change only leads to executeBindingsOn for the nested
        // layout.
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
        // Taking and clearing the flags under the lock means a setter called while this method
        // runs sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fromType
        java.lang.Integer fromType = mFromType;
        boolean fromTypeInt3 = false;
        boolean fromTypeInt2 = false;
        boolean configBolSmeltGiftOpenInt1 = false;
        int configBolSmeltGiftOpenInt1Int0Int8 = 0;
        int configBolDebrisOpen = 0;
        int configBolSmeltGiftOpen = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFromTypeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxFromTypeInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFromType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFromType1 = 0;
        int configPanelTipsInt0Int8Int0 = 0;
        boolean configPanelTipsInt0 = false;
        int configPanelTipsLength = 0;
        boolean configPanelTipsInt0Boolean = false;
        java.lang.String configWheelBorderUrl = null;
        java.lang.String configWheelPic = null;
        // config
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        // config.panelTips
        java.lang.String configPanelTips = null;
        if ((dirtyFlags & 0x16L) != 0) {
            // read fromType
            androidxDatabindingViewDataBindingSafeUnboxFromType = ViewDataBinding.safeUnbox(fromType);


            if ((dirtyFlags & 0x16L) != 0) {

                    // read fromType == 1
                    fromTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxFromType) == (1);


                    // read !(fromType == 1)
                    fromTypeInt3 = !(fromTypeInt2);
            }


            if ((dirtyFlags & 0x16L) != 0) {

                    // read !(fromType == 1) ? 1 : 0
                    androidxDatabindingViewDataBindingSafeUnboxFromType1 = ((fromTypeInt3) ? (1) : (0));
            }
            // read config.bolDebrisOpen
            configBolDebrisOpen = ((config != null) ? (config.getBolDebrisOpen()) : (0));
            // read (!(fromType == 1) ? 1 : 0) & (config.bolDebrisOpen == 1)
            androidxDatabindingViewDataBindingSafeUnboxFromTypeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxFromType1) & (((configBolDebrisOpen) == (1)) ? (1) : (0))) != (0);
            // The bits set here mark, on the local copy only, which branch of the condition was
            // taken.
            if((dirtyFlags & 0x16L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFromTypeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read config.bolSmeltGiftOpen
            configBolSmeltGiftOpen = ((config != null) ? (config.getBolSmeltGiftOpen()) : (0));
            // read ((!(fromType == 1) ? 1 : 0) & (config.bolDebrisOpen == 1)) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxFromTypeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxFromTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            if ((dirtyFlags & 0x16L) != 0) {

                    // read (!(fromType == 1) ? 1 : 0) & (config.bolSmeltGiftOpen == 1)
                    configBolSmeltGiftOpenInt1 = ((androidxDatabindingViewDataBindingSafeUnboxFromType1) & (((configBolSmeltGiftOpen) == (1)) ? (1) : (0))) != (0);
                if((dirtyFlags & 0x16L) != 0) {
                    if(configBolSmeltGiftOpenInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // read ((!(fromType == 1) ? 1 : 0) & (config.bolSmeltGiftOpen == 1)) ? View.VISIBLE : View.GONE
            configBolSmeltGiftOpenInt1Int0Int8 = ((configBolSmeltGiftOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a config change or a full invalidate. A fromType change alone leaves the images
        // and tips untouched.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null config the three strings stay null and are passed on as null to the
                // image loader and the text setter.
                if (config != null) {
                    // read config.wheelBorderUrl
                    configWheelBorderUrl = config.getWheelBorderUrl();
                    // read config.wheelPic
                    configWheelPic = config.getWheelPic();
                    // read config.panelTips
                    configPanelTips = config.getPanelTips();
                }


                // read config.panelTips != null
                configPanelTipsInt0 = (configPanelTips) != (null);
            if (configPanelTips != null) {
                // read config.panelTips.length()
                configPanelTipsLength = configPanelTips.length();
            }


            // read (config.panelTips != null) ? (config.panelTips.length() > 0) : false
            configPanelTipsInt0Boolean = ((configPanelTipsInt0) ? ((configPanelTipsLength) > (0)) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(configPanelTipsInt0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (config.panelTips.length() > 0) ? View.VISIBLE : View.GONE
            configPanelTipsInt0Int8Int0 = ((configPanelTipsInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.debrise.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFromTypeInt1);
            this.smelt.setVisibility(configBolSmeltGiftOpenInt1Int0Int8);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.inner, configWheelPic);
            // The text is set even when the tips view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, configPanelTips);
            this.mboundView6.setVisibility(configPanelTipsInt0Int8Int0);
            // The outer ring and the rect image both load the same wheelBorderUrl.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.outer, configWheelBorderUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.rect, configWheelBorderUrl);
        }
        // The nested gift layout is executed on every pass, whatever bits were set.
        executeBindingsOn(voilentGiftLayout);
    }
}
