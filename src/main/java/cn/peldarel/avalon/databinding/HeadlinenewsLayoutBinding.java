/*
 * Declares the typed handle for the headlinenews_layout layout, which exposes its UltraViewPager
 * as viewPager and has no bindable variable. The inflate and bind overloads all end in
 * inflateInternal or the base bind with R.layout.headlinenews_layout, and pass DataBindingUtil's
 * default component when none is given.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class HeadlinenewsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final UltraViewPager viewPager;

    /**
     * viewPager arrives already cast and is kept for callers to set up; _localFieldCount goes
     * straight to the base class.
     */
    protected HeadlinenewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UltraViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    @NonNull
    public static HeadlinenewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HeadlinenewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadlinenewsLayoutBinding>inflateInternal(inflater, R.layout.headlinenews_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HeadlinenewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HeadlinenewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadlinenewsLayoutBinding>inflateInternal(inflater, R.layout.headlinenews_layout, null, false, component);
    }
    @NonNull
    public static HeadlinenewsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static HeadlinenewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeadlinenewsLayoutBinding)bind(component, view, R.layout.headlinenews_layout);
    }
}
