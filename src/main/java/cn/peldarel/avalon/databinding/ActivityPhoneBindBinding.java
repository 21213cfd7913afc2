/*
 * Wraps the activity_phone_bind layout, which exposes no views as fields, so the binding offers
 * only its root. Static factories inflate the layout or bind an existing view, both through
 * ViewDataBinding keyed by R.layout.activity_phone_bind. Calls that give no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_phone_bind layout.
 */
public abstract class ActivityPhoneBindBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none by id. Only the root and the field count reach
   * the base class.
   */
  protected ActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root. Otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view without container layout params.
    return ViewDataBinding.<ActivityPhoneBindBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_phone_bind, null, false, component);
  }

  public static ActivityPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from activity_phone_bind. The cast assumes that layout.
    return (ActivityPhoneBindBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_phone_bind);
  }
}
