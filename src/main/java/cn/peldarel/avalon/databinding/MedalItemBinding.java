/*
 * Declares the binding for the medal_item layout, which has one image view, titleBar, and a
 * bindable Medal kept in mData whose setter is left to a concrete subclass. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those create or attach the binding for R.layout.medal_item.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Medal;
import cn.peldarel.widget.BBImageView;

public abstract class MedalItemBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView titleBar;

    @Bindable
    protected Medal mData;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete subclass will
     * register.
     */
    protected MedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setData(@Nullable Medal data);

    @Nullable
    public Medal getData() {
        return mData;
    }

    @NonNull
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the new view and, when attachToRoot is true, also
        // becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MedalItemBinding>inflateInternal(inflater, R.layout.medal_item, root, attachToRoot, component);
    }

    @NonNull
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MedalItemBinding>inflateInternal(inflater, R.layout.medal_item, null, false, component);
    }

    @NonNull
    public static MedalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from medal_item, instead of
        // inflating a new one.
        return (MedalItemBinding)bind(component, view, R.layout.medal_item);
    }
}
