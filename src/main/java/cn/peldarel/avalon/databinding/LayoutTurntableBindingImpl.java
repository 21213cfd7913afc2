/*
 * Binds the turntable layout's views to its model. It locates all views in one array pass, keeps a
 * bit mask of which inputs changed, and on each rebind recomputes visibilities, an icon and the
 * banner data from the WheelConfig and the fromType integer. setConfig and setFromType store their
 * value, set a dirty bit, notify listeners and request a rebind. executeBindings later snapshots
 * and clears the mask and touches only the views whose input bits are in it. The wheel infos, draw
 * button and wheel index are stored for the getters but are never read by executeBindings.
 * Construction ends with invalidateAll, so the first pass applies every expression.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

@SuppressWarnings("unchecked")
public class LayoutTurntableBindingImpl extends LayoutTurntableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; mapBindings fills slots 7 to 22 from this table, while slot 0 (the root) and
        // slots 1 to 6 (the six views with expressions) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.second_bg, 9);
        sViewsWithIds.put(R.id.lucky_wheel, 10);
        sViewsWithIds.put(R.id.golden_wheel, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.lucky_tab, 13);
        sViewsWithIds.put(R.id.gold_tab, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.broadcast, 16);
        sViewsWithIds.put(R.id.rank, 17);
        sViewsWithIds.put(R.id.bag, 18);
        sViewsWithIds.put(R.id.more, 19);
        sViewsWithIds.put(R.id.more_view, 20);
        sViewsWithIds.put(R.id.intro, 21);
        sViewsWithIds.put(R.id.record, 22);
    }
    /**
     * The layout's root view from slot 0; it is kept here so its binding tag can be cleared, and
     * it has no public field in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22, which matches the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor expects; the 0
        // passed as local field count means no observable model objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.avalon.wheel.WheelBannerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.avalon.wheel.WheelBroadcastView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (cn.peldarel.avalon.wheel.GoldenWheel) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[13]
            , (cn.peldarel.avalon.wheel.NormalWheel) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags of the views that were located by tag (slots 0 to 6), so the markers
        // mapBindings relied on do not stay on the views.
        this.amuseRule.setTag(null);
        this.bannerLayout.setTag(null);
        this.giftGzht.setTag(null);
        this.giftMerge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onoffAmuse.setTag(null);
        this.smeltEntrance.setTag(null);
        // Links the root view back to this binding, so a later bind on that view can find this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads
        // onoffAmuse and the other views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (97 == variableId) {
            setWheelInfo((cn.peldarel.avalon.card.data.WheelInfo) variable);
        }
        else if (20 == variableId) {
            setConfig((cn.peldarel.avalon.data.WheelConfig) variable);
        }
        else if (25 == variableId) {
            setDrawBtn((cn.peldarel.avalon.data.DrawBtn) variable);
        }
        else if (28 == variableId) {
            setFromType((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setWheelIndex((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setGoldWheelInfo((cn.peldarel.avalon.card.data.WheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so changing it alone updates no view.
     */
    public void setWheelInfo(@Nullable cn.peldarel.avalon.card.data.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
    }
    /**
     * Bit 0x2 marks config as changed; notifyPropertyChanged(20) informs listeners of this
     * binding, and requestRebind schedules executeBindings rather than binding inline.
     */
    public void setConfig(@Nullable cn.peldarel.avalon.data.WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setDrawBtn(@Nullable cn.peldarel.avalon.data.DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
    }
    /**
     * Bit 0x8 marks fromType as changed; it feeds both the banner visibility and the three
     * entrance images.
     */
    public void setFromType(@Nullable java.lang.Integer FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setWheelIndex(@Nullable java.lang.Integer WheelIndex) {
        this.mWheelIndex = WheelIndex;
    }
    public void setGoldWheelInfo(@Nullable cn.peldarel.avalon.card.data.WheelInfo GoldWheelInfo) {
        this.mGoldWheelInfo = GoldWheelInfo;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        java.lang.Integer fromType = mFromType;
        int fromTypeInt1ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable onoffAmuseAndroidDrawableIconYlKAndroidDrawableIconYlG = null;
        int configBolOpenAmuseMode0ViewGONEViewVISIBLE = 0;
        cn.peldarel.avalon.data.AdListData configAdList = null;
        boolean configBolSmeltGiftOpenInt1 = false;
        boolean fromTypeInt1 = false;
        boolean configBolDebrisOpenInt1 = false;
        boolean configBolOpenAmuseModeInt1 = false;
        boolean configBolOpenAmuseMode0 = false;
        int configBolOpenAmuseMode = 0;
        boolean configBolNobleSkillOpenInt1 = false;
        int configBolNobleSkillOpen = 0;
        int configBolNobleSkillOpenInt1ViewVISIBLEViewGONE = 0;
        int configBolSmeltGiftOpenInt1ViewVISIBLEViewGONE = 0;
        int configBolDebrisOpenInt1ViewVISIBLEViewGONE = 0;
        int configBolSmeltGiftOpen = 0;
        int configBolDebrisOpen = 0;
        boolean configBolNobleSkillOpenInt1FromTypeNotInt1 = false;
        boolean configBolSmeltGiftOpenInt1FromTypeNotInt1 = false;
        boolean configBolDebrisOpenInt1FromTypeNotInt1 = false;
        boolean fromTypeNotInt1 = false;

        // 0x4a covers config (0x2), fromType (0x8) and full invalidation (0x40), because the
        // entrance flags depend on both inputs. With config null every bol value stays 0, so every
        // entrance ends up GONE. safeUnbox turns a null fromType into 0, so null counts as "not
        // 1".
        if ((dirtyFlags & 0x4aL) != 0) {
                if (config != null) {
                    // read config.bolDebrisOpen
                    configBolDebrisOpen = config.getBolDebrisOpen();
                    // read config.bolSmeltGiftOpen
                    configBolSmeltGiftOpen = config.getBolSmeltGiftOpen();
                    // read config.bolNobleSkillOpen
                    configBolNobleSkillOpen = config.getBolNobleSkillOpen();
                }


                // read ViewDataBinding.safeUnbox(fromType) == 1
                fromTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(fromType)) == (1);
                // read config.bolDebrisOpen == 1
                configBolDebrisOpenInt1 = (configBolDebrisOpen) == (1);
                // read config.bolSmeltGiftOpen == 1
                configBolSmeltGiftOpenInt1 = (configBolSmeltGiftOpen) == (1);
                // read config.bolNobleSkillOpen == 1
                configBolNobleSkillOpenInt1 = (configBolNobleSkillOpen) == (1);
            if((dirtyFlags & 0x48L) != 0) {
                if(fromTypeInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read !(ViewDataBinding.safeUnbox(fromType) == 1)
            fromTypeNotInt1 = !fromTypeInt1;
            // read (config.bolNobleSkillOpen == 1) & !(ViewDataBinding.safeUnbox(fromType) == 1)
        configBolNobleSkillOpenInt1FromTypeNotInt1 = ((configBolNobleSkillOpenInt1) & (fromTypeNotInt1));
            // read (config.bolSmeltGiftOpen == 1) & !(ViewDataBinding.safeUnbox(fromType) == 1)
        configBolSmeltGiftOpenInt1FromTypeNotInt1 = ((configBolSmeltGiftOpenInt1) & (fromTypeNotInt1));
            // read (config.bolDebrisOpen == 1) & !(ViewDataBinding.safeUnbox(fromType) == 1)
        configBolDebrisOpenInt1FromTypeNotInt1 = ((configBolDebrisOpenInt1) & (fromTypeNotInt1));
            // An entrance shows only when its config flag is exactly 1 and fromType is not 1. For
            // example, bolNobleSkillOpen 1 with fromType 0 makes giftGzht VISIBLE. fromType 1
            // hides it whatever the config says, and a flag of 2 also hides it.
            if((dirtyFlags & 0x4aL) != 0) {
                if(configBolNobleSkillOpenInt1FromTypeNotInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(configBolSmeltGiftOpenInt1FromTypeNotInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(configBolDebrisOpenInt1FromTypeNotInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (ViewDataBinding.safeUnbox(fromType) == 1) ? View.GONE : View.VISIBLE
        fromTypeInt1ViewGONEViewVISIBLE = ((fromTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read the noble skill entrance visibility
        configBolNobleSkillOpenInt1ViewVISIBLEViewGONE = ((configBolNobleSkillOpenInt1FromTypeNotInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read the smelt gift entrance visibility
        configBolSmeltGiftOpenInt1ViewVISIBLEViewGONE = ((configBolSmeltGiftOpenInt1FromTypeNotInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read the debris entrance visibility
        configBolDebrisOpenInt1ViewVISIBLEViewGONE = ((configBolDebrisOpenInt1FromTypeNotInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x42 covers config and full invalidation only; fromType has no effect on the amuse
        // controls or the banner data.
        if ((dirtyFlags & 0x42L) != 0) {
                if (config != null) {
                    // read config.bolOpenAmuseMode
                    configBolOpenAmuseMode = config.getBolOpenAmuseMode();
                    // read config.adList
                    configAdList = config.getAdList();
                }


                // read config.bolOpenAmuseMode == 1
                configBolOpenAmuseModeInt1 = (configBolOpenAmuseMode) == (1);
                // read config.bolOpenAmuseMode < 0
                configBolOpenAmuseMode0 = (configBolOpenAmuseMode) < (0);
            if((dirtyFlags & 0x42L) != 0) {
                if(configBolOpenAmuseModeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // bolOpenAmuseMode drives two independent results. Below 0 it hides amuseRule and
            // onoffAmuse; otherwise both show, with icon_yl_k when the mode is exactly 1 and
            // icon_yl_g for any other non-negative value. With config null the mode is 0, giving
            // VISIBLE and icon_yl_g.
            if((dirtyFlags & 0x42L) != 0) {
                if(configBolOpenAmuseMode0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (config.bolOpenAmuseMode == 1) ? @drawable/icon_yl_k : @drawable/icon_yl_g
            onoffAmuseAndroidDrawableIconYlKAndroidDrawableIconYlG = ((configBolOpenAmuseModeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(onoffAmuse.getContext(), R.drawable.icon_yl_k)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(onoffAmuse.getContext(), R.drawable.icon_yl_g)));
            // read (config.bolOpenAmuseMode < 0) ? View.GONE : View.VISIBLE
            configBolOpenAmuseMode0ViewGONEViewVISIBLE = ((configBolOpenAmuseMode0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a config change or full invalidation; the banner gets the config's ad list
        // again, with false and 2500 passed to bindData as given, and onoffAmuse gets the drawable
        // resolved through its own context.
        if ((dirtyFlags & 0x42L) != 0) {

            this.amuseRule.setVisibility(configBolOpenAmuseMode0ViewGONEViewVISIBLE);
            cn.peldarel.avalon.wheel.WheelBannerViewKt.bindData(this.bannerLayout, configAdList, false, 2500);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onoffAmuse, onoffAmuseAndroidDrawableIconYlKAndroidDrawableIconYlG);
            this.onoffAmuse.setVisibility(configBolOpenAmuseMode0ViewGONEViewVISIBLE);
        }
        // Banner visibility depends on fromType alone: 1 hides it, and any other value, including
        // null, shows it.
        if ((dirtyFlags & 0x48L) != 0) {

            this.bannerLayout.setVisibility(fromTypeInt1ViewGONEViewVISIBLE);
        }
        // Applies the three visibilities computed in the 0x4a block: giftGzht follows
        // bolNobleSkillOpen, giftMerge follows bolDebrisOpen and smeltEntrance follows
        // bolSmeltGiftOpen.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.giftGzht.setVisibility(configBolNobleSkillOpenInt1ViewVISIBLEViewGONE);
            this.giftMerge.setVisibility(configBolDebrisOpenInt1ViewVISIBLEViewGONE);
            this.smeltEntrance.setVisibility(configBolSmeltGiftOpenInt1ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
