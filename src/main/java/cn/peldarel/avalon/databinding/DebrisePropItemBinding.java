/*
 * Declares the typed binding for the debrise_prop_item layout, which carries one DebriseItem in
 * the bindable mData field. Each inflate overload passes this layout's resource id to
 * ViewDataBinding.inflateInternal, and each bind overload checks an existing view against it. The
 * no-component overloads forward DataBindingUtil.getDefaultComponent(). setData is left to the
 * concrete subclass, and getData returns the last stored item, or null.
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

/**
 * Binding for the debrise_prop_item layout, with the data variable.
 */
public abstract class DebrisePropItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.DebriseItem mData;

  protected DebrisePropItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.DebriseItem data);

  @Nullable
  public cn.peldarel.avalon.data.DebriseItem getData() {
    return mData;
  }

  @NonNull
  public static DebrisePropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebrisePropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent provides layout parameters but does not receive the
    // view.
    return ViewDataBinding.<DebrisePropItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.debrise_prop_item, root, attachToRoot, component);
  }

  @NonNull
  public static DebrisePropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebrisePropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<DebrisePropItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.debrise_prop_item, null, false, component);
  }

  public static DebrisePropItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebrisePropItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated debrise_prop_item layout for the cast to hold.
    return (DebrisePropItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.debrise_prop_item);
  }
}
