/*
 * Declares the typed handle for the lucky-wheel layout. Public final fields hold the views the
 * layout exposes, and three bindable variables (fromType, config, drawBtn) hold the data it reads.
 * The implementation's setters store each value in the protected field that the matching getter
 * returns. Callers get an instance from the static inflate overloads, which inflate
 * layout_lucky_wheel, or from bind, which attaches to a view that is already inflated.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.avalon.wheel.LeftProgressView;
import cn.peldarel.avalon.wheel.RightProgressView;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class LayoutLuckyWheelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView debrise;
    @NonNull
    public final ImageView go;
    @NonNull
    public final BBImageView inner;
    @NonNull
    public final LeftProgressView leftTurntable;
    @NonNull
    public final ImageView light;
    @NonNull
    public final BBImageView outer;
    @NonNull
    public final BBImageView rect;
    @NonNull
    public final CommonRecyclerView recylerview;
    @NonNull
    public final RightProgressView rightTurntable;
    @NonNull
    public final ImageView smelt;
    /**
     * This is the binding of the included violent-gift layout rather than a plain view, so that
     * layout's variables and pending bindings belong to this nested object.
     */
    @NonNull
    public final LayoutViolentGiftLayoutBinding voilentGiftLayout;
    @NonNull
    public final TextView volienceValue;
    /**
     * Backing fields for the three layout variables. Only the subclass setters write them, and the
     * getters below return them unchanged, null included.
     */
    @Bindable
    protected Integer mFromType;
    @Bindable
    protected WheelConfig mConfig;
    @Bindable
    protected DrawBtn mDrawBtn;

    /**
     * The view arguments arrive already resolved and cast by the subclass. _localFieldCount is the
     * number of observed local fields, passed on to ViewDataBinding.
     */
    protected LayoutLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView debrise, ImageView go, BBImageView inner, LeftProgressView leftTurntable
        , ImageView light, BBImageView outer, BBImageView rect, CommonRecyclerView recylerview
        , RightProgressView rightTurntable, ImageView smelt, LayoutViolentGiftLayoutBinding voilentGiftLayout
        , TextView volienceValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debrise = debrise;
        this.go = go;
        this.inner = inner;
        this.leftTurntable = leftTurntable;
        this.light = light;
        this.outer = outer;
        this.rect = rect;
        this.recylerview = recylerview;
        this.rightTurntable = rightTurntable;
        this.smelt = smelt;
        this.voilentGiftLayout = voilentGiftLayout;
        this.volienceValue = volienceValue;
    }

    public abstract void setFromType( Integer fromType);

    public Integer getFromType() {
        return mFromType;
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
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static LayoutLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLuckyWheelBinding>inflateInternal(inflater, R.layout.layout_lucky_wheel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static LayoutLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLuckyWheelBinding>inflateInternal(inflater, R.layout.layout_lucky_wheel, null, false, component);
    }

    /**
     * Wraps a view inflated from layout_lucky_wheel. The result is cast to this type, so the view
     * must come from that layout.
     */
    public static LayoutLuckyWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLuckyWheelBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLuckyWheelBinding)bind(component, view, R.layout.layout_lucky_wheel);
    }
}
