/*
 * Declares the abstract binding type for layout_golden_wheel. The static inflate and bind
 * overloads create an instance from that layout through ViewDataBinding, falling back to
 * DataBindingUtil's default component. The constructor stores the views it is given as public
 * final fields, among them one included layout's own binding. Three bindable values, a DrawBtn, a
 * WheelConfig and a WheelInfo, live in protected fields; subclasses set them through the abstract
 * setters, and callers read them through the getters.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class LayoutGoldenWheelBinding extends ViewDataBinding {
    @NonNull
    public static LayoutGoldenWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoldenWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation, so the root decides the layout params
        // and whether the view is added to it.
        return androidx.databinding.ViewDataBinding.<LayoutGoldenWheelBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_golden_wheel, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGoldenWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoldenWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it.
        return androidx.databinding.ViewDataBinding.<LayoutGoldenWheelBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_golden_wheel, null, false, component);
    }
    public static LayoutGoldenWheelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGoldenWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id on the given view; the result is cast to
        // this type.
        return (LayoutGoldenWheelBinding)bind(component, view, cn.peldarel.avalon.R.layout.layout_golden_wheel);
    }

    /**
     * Each bindable field holds the last value its setter received; the getters return that
     * reference, which is null until set.
     */
    @Bindable
    protected DrawBtn mDrawBtn;
    @Bindable
    protected WheelConfig mConfig;
    @Bindable
    protected WheelInfo mInfo;
    /**
     * Every view field is final and assigned once in the constructor, so a view can be reached
     * without a lookup for as long as the binding lives.
     */
    public final ConstraintLayout inner;
    public final ImageView lamp;
    public final ProgressBar leftProgress;
    public final ImageView outter;
    public final TextView panelTips;
    public final CommonRecyclerView recylerview;
    public final TextView remind;
    public final ProgressBar rightProgress;
    public final ImageView secondBg;
    public final TextView secondValue;
    public final ImageButton start;
    public final ImageView startLight;
    public final ImageView startRound;
    public final TextView violenceValue;
    /**
     * Holds an included layout's binding rather than a plain view, so that layout's views and
     * variables are reached through this object.
     */
    public final LayoutViolentGiftLayoutBinding voilentGiftLayout;
    /**
     * The four Guidelines are kept as fields like the other views, so code can read or adjust them
     * directly.
     */
    public final Guideline xLine1;
    public final Guideline xLine2;
    public final Guideline yLine1;
    public final Guideline yLine2;
    /**
     * Views are taken positionally; a subclass must pass them in exactly this order, since several
     * neighbours share a type (ImageView, TextView, ProgressBar) and a swap would still compile.
     */
    protected LayoutGoldenWheelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ConstraintLayout inner, ImageView lamp, ProgressBar leftProgress, ImageView outter, TextView panelTips, CommonRecyclerView recylerview, TextView remind, ProgressBar rightProgress, ImageView secondBg, TextView secondValue, ImageButton start, ImageView startLight, ImageView startRound, TextView violenceValue, LayoutViolentGiftLayoutBinding voilentGiftLayout, Guideline xLine1, Guideline xLine2, Guideline yLine1, Guideline yLine2) {
        super(bindingComponent, root, localFieldCount);
        this.inner = inner;
        this.lamp = lamp;
        this.leftProgress = leftProgress;
        this.outter = outter;
        this.panelTips = panelTips;
        this.recylerview = recylerview;
        this.remind = remind;
        this.rightProgress = rightProgress;
        this.secondBg = secondBg;
        this.secondValue = secondValue;
        this.start = start;
        this.startLight = startLight;
        this.startRound = startRound;
        this.violenceValue = violenceValue;
        this.voilentGiftLayout = voilentGiftLayout;
        this.xLine1 = xLine1;
        this.xLine2 = xLine2;
        this.yLine1 = yLine1;
        this.yLine2 = yLine2;
    }
    /**
     * Implemented by a subclass; the getter below reads back only what was stored in mDrawBtn.
     */
    public abstract void setDrawBtn(@Nullable DrawBtn DrawBtn);
    @Nullable
    public DrawBtn getDrawBtn() {
        return mDrawBtn;
    }
    /**
     * Implemented by a subclass; getConfig returns whatever was stored in mConfig, or null.
     */
    public abstract void setConfig(@Nullable WheelConfig Config);
    @Nullable
    public WheelConfig getConfig() {
        return mConfig;
    }
    /**
     * Implemented by a subclass; getInfo returns whatever was stored in mInfo, or null.
     */
    public abstract void setInfo(@Nullable WheelInfo Info);
    @Nullable
    public WheelInfo getInfo() {
        return mInfo;
    }
}
