/*
 * Binds the golden wheel layout to three variables, a WheelConfig, a DrawBtn and a WheelInfo, and
 * to two included child bindings. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits, updates only the view groups whose bits
 * are set, and then runs both children. Bit 0x10 means a full refresh; invalidateAll sets it and
 * the constructor calls invalidateAll, so the first pass writes every view. Dirty state is guarded
 * by a lock on this object because setters may run while a pass is pending.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

public class LayoutGoldenWheelBindingImpl extends LayoutGoldenWheelBinding {

    /**
     * Records which layout is included at which parent slot, so mapBindings can create the child
     * bindings into the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so the
     * constructor can find and cast them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 slots in all: 0 to 6 hold tagged views, 7 and 8 hold the two included bindings, and 9
        // to 20 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root view at slot 0 holds the violent gift include, whose binding lands in slot 8.
        // The view at slot 2, passed on as inner, holds the gold gifts include, whose binding
        // lands in slot 7.
        sIncludes.setIncludes(0, new String[]{"layout_violent_gift_layout"}, new int[]{8}, new int[]{R.layout.layout_violent_gift_layout});
        sIncludes.setIncludes(2, new String[]{"wheel_gold_gifts"}, new int[]{7}, new int[]{R.layout.wheel_gold_gifts});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_bg, 9);
        sViewsWithIds.put(R.id.start_round, 10);
        sViewsWithIds.put(R.id.lamp, 11);
        sViewsWithIds.put(R.id.start_light, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.x_line1, 14);
        sViewsWithIds.put(R.id.y_line1, 15);
        sViewsWithIds.put(R.id.y_line2, 16);
        sViewsWithIds.put(R.id.x_line2, 17);
        sViewsWithIds.put(R.id.right_progress, 18);
        sViewsWithIds.put(R.id.left_progress, 19);
        sViewsWithIds.put(R.id.recylerview, 20);
    }
    // bit set of the bindings that still need to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the gold gifts layout nested inside inner. It receives the config on every
     * config refresh.
     */
    @Nullable
    private final cn.peldarel.avalon.databinding.WheelGoldGiftsBinding mboundView2;

    /**
     * Maps the inflated tree into 21 slots and hands the array to the private constructor.
     */
    public LayoutGoldenWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LayoutGoldenWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed. That field is the violent
        // gift binding, handled in onFieldChange as field 0. Each cast must match the slot layout
        // from the static block, or it throws ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
        );
        // The tags used to locate bound views are cleared once the views have been mapped.
        this.inner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.avalon.databinding.WheelGoldGiftsBinding) bindings[7];
        // Registering the included binding ties it to this binding's rebind scheduling.
        setContainedBinding(this.mboundView2);
        this.outter.setTag(null);
        this.panelTips.setTag(null);
        this.remind.setTag(null);
        this.secondValue.setTag(null);
        this.violenceValue.setTag(null);
        setContainedBinding(this.voilentGiftLayout);
        setRootTag(root);
        // This call must come last because invalidateAll dereferences both child bindings, which
        // are assigned just above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing them in. Every mask in executeBindings
     * includes 0x10, so the next pass refreshes all groups. Both children are invalidated before a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        voilentGiftLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits. This
     * binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (voilentGiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; these are the same ids each setter passes
     * to notifyPropertyChanged. For any other id it returns false and changes nothing. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setConfig((WheelConfig) variable);
        } else if (25 == variableId) {
            setDrawBtn((DrawBtn) variable);
        } else if (41 == variableId) {
            setInfo((WheelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings then treats amuse mode as 0 and the tips as absent. Sets
     * bit 0x2, notifies observers of property 20 and schedules a rebind.
     */
    @Override
    public void setConfig(@Nullable WheelConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4. A null DrawBtn makes the remind text INVISIBLE, so it keeps its space in the
     * layout.
     */
    @Override
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8. A null WheelInfo is read as zero for both counts, which hides both value
     * views.
     */
    @Override
    public void setInfo(@Nullable WheelInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Forwarded to both children so their observers follow the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        voilentGiftLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the violent gift binding, is observed. Any other id is ignored and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVoilentGiftLayout((cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the child binding as a whole changed: it sets bit 0x1 and returns true so a
     * rebind is requested. Bit 0x1 is in none of the masks below, so here it leads only to the
     * child pass at the end.
     */
    private boolean onChangeVoilentGiftLayout(cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding VoilentGiftLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. Each group of views is written only if its variable's
     * bit or the full-refresh bit 0x10 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter called during this
        // pass then sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        final WheelConfig config = mConfig;
        final DrawBtn drawBtn = mDrawBtn;
        final WheelInfo info = mInfo;
        int configBolOpenAmuseMode = 0;
        boolean drawBtnFlags1 = false;
        android.graphics.drawable.Drawable innerInt0Internal0HlcYlqInt1Internal1GoldCenter = null;
        android.graphics.drawable.Drawable outterInt0Internal0BgYlbjInt1Internal1BgJgg = null;
        java.lang.String infoViolenceSecond = null;
        int panelTipsInt0Int1 = 0;
        boolean panelTipsInt0Int1Int1 = false;
        int panelTipsInt0Int1Int1Int0VISIBLEInt8GONE = 0;
        java.lang.String drawBtnDesc = null;
        int drawBtnFlags = 0;
        boolean infoViolenceValueInt0Int1 = false;
        boolean infoViolenceSecondInt0Int1 = false;
        java.lang.String panelTipsInt0String1 = null;
        boolean configBolOpenAmuseModeInt1 = false;
        java.lang.String infoViolenceValue = null;
        int infoViolenceValueInt0Int168 = 0;
        int infoViolenceSecondInt0Int168 = 0;
        int infoViolenceValueInt0Int1Int0VISIBLEInt8GONE = 0;
        int infoViolenceSecondInt0Int1Int0VISIBLEInt8GONE = 0;

        // 0x12 is the config bit or the full-refresh bit. Amuse mode 1 picks bg_hlc_ylq for inner
        // and bg_ylbj for outter. Any other mode, such as 0 or 2, picks gold_center and bg_jgg.
        if ((dirtyFlags & 0x12L) != 0) {


            // With no config, the mode stays 0 and the tips stay null, which selects the normal
            // drawables and hides the tips.
            if (config != null) {
                // read config.bolOpenAmuseMode
                configBolOpenAmuseMode = config.getBolOpenAmuseMode();
                // read config.panelTips
                panelTipsInt0String1 = config.getPanelTips();
            }


            // read config.bolOpenAmuseMode == 1
            configBolOpenAmuseModeInt1 = (configBolOpenAmuseMode) == (1);
            if ((dirtyFlags & 0x12L) != 0) {
                if (configBolOpenAmuseModeInt1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }


            // read config.bolOpenAmuseMode == 1
            // read if (config.bolOpenAmuseMode == 1) { ... } else { ... }
            innerInt0Internal0HlcYlqInt1Internal1GoldCenter = configBolOpenAmuseModeInt1 ? AppCompatResources.getDrawable(inner.getContext(), R.drawable.bg_hlc_ylq) : AppCompatResources.getDrawable(inner.getContext(), R.drawable.gold_center);
            // read config.bolOpenAmuseMode == 1
            // read if (config.bolOpenAmuseMode == 1) { ... } else { ... }
            outterInt0Internal0BgYlbjInt1Internal1BgJgg = configBolOpenAmuseModeInt1 ? AppCompatResources.getDrawable(outter.getContext(), R.drawable.bg_ylbj) : AppCompatResources.getDrawable(outter.getContext(), R.drawable.bg_jgg);
            // read config.panelTips.length()
            panelTipsInt0Int1 = panelTipsInt0String1 != null ? panelTipsInt0String1.length() : 0;
            // read config.panelTips.length() > 0
            panelTipsInt0Int1Int1 = (panelTipsInt0Int1) > (0);
            if ((dirtyFlags & 0x12L) != 0) {
                if (panelTipsInt0Int1Int1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read config.panelTips.length() > 0 ? View.VISIBLE : View.GONE
            panelTipsInt0Int1Int1Int0VISIBLEInt8GONE = ((panelTipsInt0Int1Int1) ? (0) : (8));
        }

        // 0x14 is the drawBtn bit or the full-refresh bit. Visibility becomes 4 (INVISIBLE) when
        // drawBtn is null and 0 (VISIBLE) otherwise. With a null drawBtn the description stays
        // null.
        if ((dirtyFlags & 0x14L) != 0) {



                // read drawBtn == null
                drawBtnFlags1 = (drawBtn == null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (drawBtnFlags1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (drawBtn != null) {
                // read drawBtn.desc
                drawBtnDesc = drawBtn.getDesc();
            }


            // read drawBtn == null ? View.INVISIBLE : View.VISIBLE
            drawBtnFlags = ((drawBtnFlags1) ? (4) : (0));
        }
        // 0x18 is the info bit or the full-refresh bit. The second text is the wheel_second
        // resource formatted with the count. For example, value 5 and second 0 give violenceValue
        // "5" shown and secondValue hidden as GONE, though its text is still set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (info != null) {
                    // read info.violenceValue
                    infoViolenceValueInt0Int168 = info.getViolenceValue();
                    // read info.violenceSecond
                    infoViolenceSecondInt0Int168 = info.getViolenceSecond();
                }


                // read Integer.toString(info.violenceValue)
                infoViolenceValue = Integer.toString(infoViolenceValueInt0Int168);
                // read info.violenceValue > 0
                infoViolenceValueInt0Int1 = (infoViolenceValueInt0Int168) > (0);
                // read info.violenceSecond > 0
                infoViolenceSecondInt0Int1 = (infoViolenceSecondInt0Int168) > (0);
                // read secondValue.getResources().getString(R.string.wheel_second, info.violenceSecond)
                infoViolenceSecond = secondValue.getResources().getString(R.string.wheel_second, infoViolenceSecondInt0Int168);
            if ((dirtyFlags & 0x18L) != 0) {
                if (infoViolenceValueInt0Int1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (infoViolenceSecondInt0Int1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read info.violenceValue > 0 ? View.VISIBLE : View.GONE
            infoViolenceValueInt0Int1Int0VISIBLEInt8GONE = ((infoViolenceValueInt0Int1) ? (0) : (8));
            // read info.violenceSecond > 0 ? View.VISIBLE : View.GONE
            infoViolenceSecondInt0Int1Int0VISIBLEInt8GONE = ((infoViolenceSecondInt0Int1) ? (0) : (8));
        }
        // The tips view is VISIBLE (0) only for non-empty text. For null or "" the length is 0 and
        // the view gets 8 (GONE).
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inner, innerInt0Internal0HlcYlqInt1Internal1GoldCenter);
            // The gold gifts child gets the same config, null included, but only when the config
            // group refreshes.
            this.mboundView2.setConfig(config);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.outter, outterInt0Internal0BgYlbjInt1Internal1BgJgg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTips, panelTipsInt0String1);
            this.panelTips.setVisibility(panelTipsInt0Int1Int1Int0VISIBLEInt8GONE);
        }
        // remind shows drawBtn's description. When drawBtn is null the text is cleared and the
        // view goes INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remind, drawBtnDesc);
            this.remind.setVisibility(drawBtnFlags);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, infoViolenceSecond);
            this.secondValue.setVisibility(infoViolenceSecondInt0Int1Int0VISIBLEInt8GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violenceValue, infoViolenceValue);
            this.violenceValue.setVisibility(infoViolenceValueInt0Int1Int0VISIBLEInt8GONE);
        }
        // Both children are bound after this binding's own views on every pass, whether or not any
        // parent bit was set. Before it runs, mboundView2 has already received the config above
        // when that group refreshed.
        executeBindingsOn(mboundView2);
        executeBindingsOn(voilentGiftLayout);
    }


}
