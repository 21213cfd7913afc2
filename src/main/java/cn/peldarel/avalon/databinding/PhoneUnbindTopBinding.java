/*
 * Gives typed ways to create or attach a binding for the phone_unbind_top layout, which exposes no
 * views and no variables. inflate overloads route to ViewDataBinding.inflateInternal with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a
 * view that is already inflated.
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
 * Binding for the phone_unbind_top layout.
 */
public abstract class PhoneUnbindTopBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this, and it passes 0 observed fields.
   */
  protected PhoneUnbindTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhoneUnbindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<PhoneUnbindTopBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_unbind_top, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneUnbindTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<PhoneUnbindTopBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_unbind_top, null, false, component);
  }

  public static PhoneUnbindTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneUnbindTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of phone_unbind_top, since the lookup is keyed by that layout id.
    return (PhoneUnbindTopBinding)bind(component, view, cn.peldarel.avalon.R.layout.phone_unbind_top);
  }
}
