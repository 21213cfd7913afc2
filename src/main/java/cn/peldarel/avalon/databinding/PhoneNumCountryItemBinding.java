/*
 * Gives typed ways to create or attach a binding for the phone_num_country_item layout, which
 * exposes no views and no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). bind wraps a view that already holds the inflated
 * layout.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the phone_num_country_item layout.
 */
public abstract class PhoneNumCountryItemBinding extends ViewDataBinding {
  /**
   * Only subclasses build this. _localFieldCount is the number of observed fields, and the
   * implementation passes 0.
   */
  protected PhoneNumCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<PhoneNumCountryItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_num_country_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<PhoneNumCountryItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_num_country_item, null, false, component);
  }

  public static PhoneNumCountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumCountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of this layout, since the lookup is keyed by the
    // phone_num_country_item layout id.
    return (PhoneNumCountryItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.phone_num_country_item);
  }
}
