/*
 * Declares the typed handle for the main wheel screen layout. Public final fields expose its
 * views, including the tab radio group, the banner, the broadcast strip and the pager, and four
 * bindable variables (fromType, wheelIndex, config, drawBtn) carry its data. The implementation's
 * setters store into the protected fields that the getters return. Instances come from the static
 * inflate overloads for wheel_layout or from bind on an existing view, each using
 * DataBindingUtil's default component unless a caller passes one to a deprecated overload.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.avalon.post.widget.ScrollControlViewPager;
import cn.peldarel.avalon.wheel.WheelBannerView;
import cn.peldarel.avalon.wheel.WheelBroadcastView;

public abstract class WheelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WheelBannerView adBanner;
    @NonNull
    public final TextView bag;
    @NonNull
    public final ConstraintLayout bg;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final WheelBroadcastView broadcast;
    @NonNull
    public final View div;
    @NonNull
    public final RadioButton fightTab;
    @NonNull
    public final TextView intro;
    @NonNull
    public final RadioButton luckyTab;
    @NonNull
    public final TextView more;
    @NonNull
    public final LinearLayout moreView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView rank;
    @NonNull
    public final TextView record;
    @NonNull
    public final ConstraintLayout space;
    @NonNull
    public final ScrollControlViewPager viewpager;
    /**
     * Backing fields for the layout variables. The getters return them as stored, so each is null
     * until its setter runs.
     */
    @Bindable
    protected Integer mFromType;
    @Bindable
    protected Integer mWheelIndex;
    @Bindable
    protected WheelConfig mConfig;
    @Bindable
    protected DrawBtn mDrawBtn;

    /**
     * Views are passed in already cast by the subclass, in the order of this parameter list.
     * Several parameters share a type, such as TextView and RadioButton, so a change in order
     * would assign views to the wrong fields without a cast error.
     */
    protected WheelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WheelBannerView adBanner, TextView bag, ConstraintLayout bg, LinearLayout bottom
        , WheelBroadcastView broadcast, View div, RadioButton fightTab, TextView intro
        , RadioButton luckyTab, TextView more, LinearLayout moreView, RadioGroup radioGroup
        , TextView rank, TextView record, ConstraintLayout space, ScrollControlViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.bag = bag;
        this.bg = bg;
        this.bottom = bottom;
        this.broadcast = broadcast;
        this.div = div;
        this.fightTab = fightTab;
        this.intro = intro;
        this.luckyTab = luckyTab;
        this.more = more;
        this.moreView = moreView;
        this.radioGroup = radioGroup;
        this.rank = rank;
        this.record = record;
        this.space = space;
        this.viewpager = viewpager;
    }

    /**
     * The setters are abstract, so the subclass decides whether a change triggers a rebind.
     */
    public abstract void setFromType( Integer fromType);

    public Integer getFromType() {
        return mFromType;
    }

    public abstract void setWheelIndex( Integer wheelIndex);

    public Integer getWheelIndex() {
        return mWheelIndex;
    }

    public abstract void setConfig( WheelConfig config);

    public WheelConfig getConfig() {
        return mConfig;
    }

    public abstract void setDrawBtn( DrawBtn drawBtn);

    public DrawBtn getDrawBtn() {
        return mDrawBtn;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WheelLayoutBinding>inflateInternal(inflater, R.layout.wheel_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload lets a caller pick the binding component; the non-deprecated
     * versions pass the default one.
     */
    @Deprecated
    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WheelLayoutBinding>inflateInternal(inflater, R.layout.wheel_layout, null, false, component);
    }

    /**
     * The view must be the root of a wheel_layout inflation, because the result is cast to this
     * type.
     */
    public static WheelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WheelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WheelLayoutBinding)bind(component, view, R.layout.wheel_layout);
    }
}
