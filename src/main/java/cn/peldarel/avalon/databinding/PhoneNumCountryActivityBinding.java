/*
 * Declares the typed binding for phone_num_country_activity, exposing a RecyclerView named list
 * and the custom SlideBar named slidebar. The subclass finds both by id and passes them to the
 * protected constructor, which stores them after the ViewDataBinding setup. There are no
 * variables, so callers use the binding only to reach these views and the root. The inflate and
 * bind overloads hand this layout's id to ViewDataBinding, supplying DataBindingUtil's default
 * component when none is passed.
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
 * Binding for the phone_num_country_activity layout.
 */
public abstract class PhoneNumCountryActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Typed as the app's SlideBar, so the view with id slidebar must be of that class or the
   * subclass cast fails.
   */
  @NonNull
  public final cn.peldarel.avalon.login.phonelogin.SlideBar slidebar;

  protected PhoneNumCountryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      cn.peldarel.avalon.login.phonelogin.SlideBar slidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.slidebar = slidebar;
  }

  @NonNull
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload calls it with DataBindingUtil's default
    // component.
    return ViewDataBinding.<PhoneNumCountryActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_num_country_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller places the returned root.
    return ViewDataBinding.<PhoneNumCountryActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_num_country_activity, null, false, component);
  }

  public static PhoneNumCountryActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from phone_num_country_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumCountryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumCountryActivityBinding)bind(component, view, cn.peldarel.avalon.R.layout.phone_num_country_activity);
  }
}
