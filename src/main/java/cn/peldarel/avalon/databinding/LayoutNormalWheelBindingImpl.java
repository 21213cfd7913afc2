/*
 * Binds the normal wheel layout to three model objects: a WheelConfig, a DrawBtn and a WheelInfo.
 * Each setter stores its object, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and refreshes only the view groups whose source changed. The
 * config feeds the three draw-button bindings, their captions, the wheel drawables, the panel tips
 * and the lucky-gifts child; drawBtn feeds the remind text; info feeds the violence labels. Five
 * included child bindings are invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

/**
 * Concrete binding for the wheel layout; the view fields and the mConfig, mDrawBtn and mInfo
 * variables are inherited from LayoutNormalWheelBinding, and this class only maps views and
 * computes their state.
 */
public class LayoutNormalWheelBindingImpl extends LayoutNormalWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 27 equals the slot count passed to mapBindings. Each setIncludes call names the
        // parent slot and the child slots: the root (0) holds the violent gift layout at 15, slot
        // 2 holds the lucky gifts layout at 11, and slot 5 holds three draw-button layouts at 12,
        // 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"layout_violent_gift_layout"}, new int[]{15}, new int[]{R.layout.layout_violent_gift_layout});
        sIncludes.setIncludes(2, new String[]{"wheel_lucky_gifts"}, new int[]{11}, new int[]{R.layout.wheel_lucky_gifts});
        sIncludes.setIncludes(5, new String[]{"layout_draw_btn", "layout_draw_btn", "layout_draw_btn"}, new int[]{12, 13, 14}, new int[]{R.layout.layout_draw_btn, R.layout.layout_draw_btn, R.layout.layout_draw_btn});
        // Views that have an id but no binding expression get fixed slots 16 to 26, so the
        // constructor can fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_bg, 16);
        sViewsWithIds.put(R.id.start_round, 17);
        sViewsWithIds.put(R.id.lamp, 18);
        sViewsWithIds.put(R.id.start_light, 19);
        sViewsWithIds.put(R.id.start, 20);
        sViewsWithIds.put(R.id.x_line1, 21);
        sViewsWithIds.put(R.id.y_line1, 22);
        sViewsWithIds.put(R.id.x_line2, 23);
        sViewsWithIds.put(R.id.y_line2, 24);
        sViewsWithIds.put(R.id.right_progress, 25);
        sViewsWithIds.put(R.id.left_progress, 26);
    }

    // views
    private final WheelLuckyGiftsBinding mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 27-entry array with views and included
     * bindings by slot index; the private constructor then picks them out.
     */
    public LayoutNormalWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LayoutNormalWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included binding watched through
        // onFieldChange ids 0 to 3. Each index here must match the slot mapBindings assigned
        // through sIncludes and sViewsWithIds, otherwise the cast fails with ClassCastException.
        super(bindingComponent, root, 4
                , (cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) bindings[13]
                , (cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) bindings[12]
                , (cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
        );
        // Registers each included binding as contained in this one, so its rebinds are coordinated
        // with the parent instead of running on their own.
        setContainedBinding(this.btn0);
        setContainedBinding(this.btn1);
        setContainedBinding(this.btn2);
        // Bound views carry placeholder tags that mapBindings used to find them; resetting the
        // tags to null frees them once mapping is done.
        this.btnText0.setTag(null);
        this.btnText1.setTag(null);
        this.btnText2.setTag(null);
        this.inner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lucky-gifts child is kept private because only this class uses it, to pass the
        // config down in executeBindings.
        this.mboundView2 = (WheelLuckyGiftsBinding) bindings[11];
        setContainedBinding(this.mboundView2);
        this.outter.setTag(null);
        this.panelTips.setTag(null);
        this.recylerview.setTag(null);
        this.remind.setTag(null);
        this.secondValue.setTag(null);
        this.violenceValue.setTag(null);
        setContainedBinding(this.voilentGiftLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules reads all of
        // them.
        invalidateAll();
    }

    /**
     * Sets only bit 7 (0x80). That bit is part of every mask executeBindings tests (0x80 & 0x90,
     * 0x80 & 0xa0 and 0x80 & 0xc0 are all non-zero), so the next pass refreshes all three groups
     * even if no variable changed. The children are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters may mark bits while executeBindings is
        // reading and clearing them.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        mboundView2.invalidateAll();
        btn1.invalidateAll();
        btn0.invalidateAll();
        btn2.invalidateAll();
        voilentGiftLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in turn, and returns true at the
     * first pending one.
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
        if (btn1.hasPendingBindings()) {
            return true;
        }
        if (btn0.hasPendingBindings()) {
            return true;
        }
        if (btn2.hasPendingBindings()) {
            return true;
        }
        if (voilentGiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20, 25 and 41 are the same ids the setters pass to notifyPropertyChanged. An unknown
        // id returns false so the caller can tell the variable was not accepted. A value of the
        // wrong type throws ClassCastException.
        if (20 == variableId) {
            setConfig((cn.peldarel.avalon.data.WheelConfig) variable);
        } else if (25 == variableId) {
            setDrawBtn((cn.peldarel.avalon.data.DrawBtn) variable);
        } else if (41 == variableId) {
            setInfo((cn.peldarel.avalon.card.data.WheelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then treats every config-derived value as null, false or
     * 0, which leaves the three buttons without data and hides the panel tips.
     */
    @Override
    public void setConfig(@Nullable WheelConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // Bit 0x10 selects the 0x90 group in executeBindings. The views change only when that
            // pass runs, not here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized (this) {
            // Bit 0x20 selects the 0xa0 group, which refreshes only the remind text and its
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable WheelInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x40 selects the 0xc0 group, which refreshes only the violence value and seconds
            // labels.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child, so all included bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        btn1.setLifecycleOwner(lifecycleOwner);
        btn0.setLifecycleOwner(lifecycleOwner);
        btn2.setLifecycleOwner(lifecycleOwner);
        voilentGiftLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the end of the class: 0 is btn2, 1 is
        // voilentGiftLayout, 2 is btn0 and 3 is btn1. A true result means a bit was set and a
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeBtn2((cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 1:
                return onChangeVoilentGiftLayout((cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
            case 2:
                return onChangeBtn0((cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 3:
                return onChangeBtn1((cn.peldarel.avalon.databinding.LayoutDrawBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtn2(cn.peldarel.avalon.databinding.LayoutDrawBtnBinding Btn2, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change to one specific property
        // returns false and is ignored here.
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoilentGiftLayout(cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBinding VoilentGiftLayout, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn0(cn.peldarel.avalon.databinding.LayoutDrawBtnBinding Btn0, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn1(cn.peldarel.avalon.databinding.LayoutDrawBtnBinding Btn1, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags and zeroes it under the lock, so a setter that runs during the pass
     * sets a fresh bit for the next pass. The work then splits into three masks: 0x90 for config
     * or full invalidation, 0xa0 for drawBtn, and 0xc0 for info. Values are computed first and
     * applied to views afterwards, and the child bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a concurrent setter cannot swap one in the
        // middle of the pass.
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        cn.peldarel.avalon.data.DrawBtn drawBtn = mDrawBtn;
        cn.peldarel.avalon.card.data.WheelInfo info = mInfo;
        // These defaults are what a group receives when its source is null. For example, a null
        // config leaves configBolOpenAmuseMode at 0, which selects the non-amuse drawables, and
        // leaves the tip length at 0, which hides the panel.
        java.util.List<cn.peldarel.avalon.data.DrawBtn> configGetDrawBtn = null;
        int configBolOpenAmuseMode = 0;
        java.lang.String configPanelTips = null;
        cn.peldarel.avalon.data.DrawBtn configGetDrawBtnGet = null;
        cn.peldarel.avalon.data.DrawBtn configGetDrawBtnGet1 = null;
        cn.peldarel.avalon.data.DrawBtn configGetDrawBtnGet2 = null;
        boolean configBolOpenAmuseModeInt1 = false;
        int configPanelTipsLength = 0;
        boolean configGetDrawBtnGetMIsSelected = false;
        boolean configGetDrawBtnGet1MIsSelected = false;
        boolean configGetDrawBtnGet2MIsSelected = false;
        cn.peldarel.avalon.data.DrawBtnTip btn0DataBtnTip = null;
        android.graphics.drawable.Drawable outterDrawable = null;
        android.graphics.drawable.Drawable innerDrawable = null;
        boolean configPanelTipsLengthInt0 = false;
        int btnText1Visibility = 0;
        int btnText0Visibility = 0;
        int btnText2Visibility = 0;
        int panelTipsVisibility = 0;
        java.lang.String textDescGet = null;
        boolean drawBtnJavaLangObjectNull = false;
        java.lang.String drawBtnDesc = null;
        int remindVisibility = 0;
        int infoViolenceValue = 0;
        int infoViolenceSecond = 0;
        java.lang.String infoViolenceGetString = null;
        boolean infoViolenceValueInt0 = false;
        boolean infoViolenceSecondInt0 = false;
        java.lang.String infoViolenceSecondGetResourcesGetStringRStringWheelSecondViolenceSecond = null;
        int violenceValueVisibility = 0;
        int secondValueVisibility = 0;

        if ((dirtyFlags & 0x90L) != 0) {


                if (config != null) {
                    // read config.getDrawBtn()
                    configGetDrawBtn = config.getDrawBtn();
                    // read config.getBolOpenAmuseMode()
                    configBolOpenAmuseMode = config.getBolOpenAmuseMode();
                    // read config.getPanelTips()
                    configPanelTips = config.getPanelTips();
                }


                // List index 0 feeds btn0 through configGetDrawBtnGet1, index 1 feeds btn1 through
                // configGetDrawBtnGet, and index 2 feeds btn2 through configGetDrawBtnGet2.
                // getFromList returns null for a null list or an out-of-range index. With a
                // two-item list, btn2 gets null data and btnText2 becomes INVISIBLE.
                if (configGetDrawBtn != null) {
                    // read getFromList(config.getDrawBtn(), 1)
                    configGetDrawBtnGet = getFromList(configGetDrawBtn, 1);
                    // read getFromList(config.getDrawBtn(), 0)
                    configGetDrawBtnGet1 = getFromList(configGetDrawBtn, 0);
                    // read getFromList(config.getDrawBtn(), 2)
                    configGetDrawBtnGet2 = getFromList(configGetDrawBtn, 2);
                }


            // read (config.getBolOpenAmuseMode()) == (1)
            configBolOpenAmuseModeInt1 = (configBolOpenAmuseMode) == (1);
            // The extra bits above 0x80 only record which branch was taken, in the local copy;
            // they never reach mDirtyFlags.
            if ((dirtyFlags & 0x90L) != 0) {
                // Only a mode of exactly 1 picks bg_ylbj for outter and bg_kxc_ylq for inner; any
                // other value, such as 0 or 2, picks bg_jgg and lucky_center.
                if(configBolOpenAmuseModeInt1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // A null tips string keeps the length at 0, so it is hidden exactly like an empty
                // string.
                if (configPanelTips != null) {
                    // read config.getPanelTips().length()
                    configPanelTipsLength = configPanelTips.length();
                }


                // An absent button at index 1 counts as not selected, which makes btnText1
                // INVISIBLE.
                if (configGetDrawBtnGet != null) {
                    // read getFromList(config.getDrawBtn(), 1).getMIsSelected()
                    configGetDrawBtnGetMIsSelected = configGetDrawBtnGet.getMIsSelected();
                }
            if ((dirtyFlags & 0x90L) != 0) {
                if(configGetDrawBtnGetMIsSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // Index 0 also supplies the tip object whose text goes into btnText0; the other
                // two captions get no text here.
                if (configGetDrawBtnGet1 != null) {
                    // read getFromList(config.getDrawBtn(), 0).getMIsSelected()
                    configGetDrawBtnGet1MIsSelected = configGetDrawBtnGet1.getMIsSelected();
                    // read getFromList(config.getDrawBtn(), 0).getBtnTip()
                    btn0DataBtnTip = configGetDrawBtnGet1.getBtnTip();
                }
            if ((dirtyFlags & 0x90L) != 0) {
                if(configGetDrawBtnGet1MIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                if (configGetDrawBtnGet2 != null) {
                    // read getFromList(config.getDrawBtn(), 2).getMIsSelected()
                    configGetDrawBtnGet2MIsSelected = configGetDrawBtnGet2.getMIsSelected();
                }
            if ((dirtyFlags & 0x90L) != 0) {
                if(configGetDrawBtnGet2MIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read config.getBolOpenAmuseMode() == 1 ? @drawable/bg_ylbj : @drawable/bg_jgg
                outterDrawable = configBolOpenAmuseModeInt1 ? AppCompatResources.getDrawable(outter.getContext(), R.drawable.bg_ylbj) : AppCompatResources.getDrawable(outter.getContext(), R.drawable.bg_jgg);
                // read config.getBolOpenAmuseMode() == 1 ? @drawable/bg_kxc_ylq : @drawable/lucky_center
                innerDrawable = configBolOpenAmuseModeInt1 ? AppCompatResources.getDrawable(inner.getContext(), R.drawable.bg_kxc_ylq) : AppCompatResources.getDrawable(inner.getContext(), R.drawable.lucky_center);


                // read (config.getPanelTips().length()) > (0)
                configPanelTipsLengthInt0 = (configPanelTipsLength) > (0);
            // Tips of length 3 give VISIBLE, while length 0 gives GONE, so the panel takes no
            // space when there is nothing to show.
            if ((dirtyFlags & 0x90L) != 0) {
                if(configPanelTipsLengthInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read getFromList(config.getDrawBtn(), 1).getMIsSelected() ? View.VISIBLE : View.INVISIBLE
                btnText1Visibility = (configGetDrawBtnGetMIsSelected ? View.VISIBLE : View.INVISIBLE);
                // read getFromList(config.getDrawBtn(), 0).getMIsSelected() ? View.VISIBLE : View.INVISIBLE
                btnText0Visibility = (configGetDrawBtnGet1MIsSelected ? View.VISIBLE : View.INVISIBLE);
                // read getFromList(config.getDrawBtn(), 2).getMIsSelected() ? View.VISIBLE : View.INVISIBLE
                btnText2Visibility = (configGetDrawBtnGet2MIsSelected ? View.VISIBLE : View.INVISIBLE);
                // read (config.getPanelTips().length()) > (0) ? View.VISIBLE : View.GONE
                panelTipsVisibility = (configPanelTipsLengthInt0 ? View.VISIBLE : View.GONE);


                // With no tip on button 0, textDescGet stays null and btnText0 is cleared.
                if (btn0DataBtnTip != null) {
                    // read getFromList(config.getDrawBtn(), 0).getBtnTip().getTextDesc()
                    textDescGet = btn0DataBtnTip.getTextDesc();
                }
        }
        // A null drawBtn makes remind INVISIBLE, so it keeps its space in the layout, and leaves
        // its text null.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read drawBtn == null
                drawBtnJavaLangObjectNull = (drawBtn) == (null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if(drawBtnJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                if (drawBtn != null) {
                    // read drawBtn.getDesc()
                    drawBtnDesc = drawBtn.getDesc();
                }


                // read drawBtn == null ? View.INVISIBLE : View.VISIBLE
                remindVisibility = (drawBtnJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE);
        }
        // A null info leaves both numbers at 0, so violenceValue shows "0", secondValue holds
        // wheel_second formatted with 0, and both are GONE.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (info != null) {
                    // read info.getViolenceValue()
                    infoViolenceValue = info.getViolenceValue();
                    // read info.getViolenceSecond()
                    infoViolenceSecond = info.getViolenceSecond();
                }


                // read Integer.toString(info.getViolenceValue())
                infoViolenceGetString = java.lang.Integer.toString(infoViolenceValue);
                // read info.getViolenceValue() > 0
                infoViolenceValueInt0 = (infoViolenceValue) > (0);
                // read info.getViolenceSecond() > 0
                infoViolenceSecondInt0 = (infoViolenceSecond) > (0);
                // read @string/wheel_second
                infoViolenceSecondGetResourcesGetStringRStringWheelSecondViolenceSecond = this.secondValue.getResources().getString(R.string.wheel_second, infoViolenceSecond);
            // For example, a violence value of 5 gives text "5" and VISIBLE. A value of -1 still
            // gives text "-1" but GONE, because the test is strictly greater than 0.
            if ((dirtyFlags & 0xc0L) != 0) {
                if(infoViolenceValueInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if(infoViolenceSecondInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read info.getViolenceValue() > 0 ? View.VISIBLE : View.GONE
                violenceValueVisibility = (infoViolenceValueInt0 ? View.VISIBLE : View.GONE);
                // read info.getViolenceSecond() > 0 ? View.VISIBLE : View.GONE
                secondValueVisibility = (infoViolenceSecondInt0 ? View.VISIBLE : View.GONE);
        }

        // The views are written only here, after every value is computed, and only for the groups
        // whose mask matched.
        if ((dirtyFlags & 0x90L) != 0) {

            this.btn0.setData(configGetDrawBtnGet1);
            this.btn1.setData(configGetDrawBtnGet);
            this.btn2.setData(configGetDrawBtnGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnText0, textDescGet);
            this.btnText0.setVisibility(btnText0Visibility);
            this.btnText1.setVisibility(btnText1Visibility);
            cn.peldarel.avalon.game.GameBindUtil.bindBlueDrawBtn(this.btnText1, configGetDrawBtnGet);
            this.btnText2.setVisibility(btnText2Visibility);
            cn.peldarel.avalon.game.GameBindUtil.bindPinkDrawBtn(this.btnText2, configGetDrawBtnGet2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inner, innerDrawable);
            // Passes the same config to the lucky-gifts child. That marks the child dirty, and its
            // views update when executeBindingsOn(mboundView2) runs at the end of this pass.
            this.mboundView2.setConfig(config);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.outter, outterDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTips, configPanelTips);
            this.panelTips.setVisibility(panelTipsVisibility);
        }
        // Applies the drawBtn group computed under the 0xa0 mask.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remind, drawBtnDesc);
            this.remind.setVisibility(remindVisibility);
        }
        // Applies the info group computed under the 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, infoViolenceSecondGetResourcesGetStringRStringWheelSecondViolenceSecond);
            this.secondValue.setVisibility(secondValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violenceValue, infoViolenceGetString);
            this.violenceValue.setVisibility(violenceValueVisibility);
        }
        // The children run after the parent has pushed data into them, so they show this pass's
        // values rather than waiting for another frame.
        executeBindingsOn(mboundView2);
        executeBindingsOn(btn1);
        executeBindingsOn(btn0);
        executeBindingsOn(btn2);
        executeBindingsOn(voilentGiftLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btn2
        flag 1 (0x2L): voilentGiftLayout
        flag 2 (0x4L): btn0
        flag 3 (0x8L): btn1
        flag 4 (0x10L): config
        flag 5 (0x20L): drawBtn
        flag 6 (0x40L): info
        flag 7 (0x80L): null
     */
}
