/*
 * Gives typed ways to create or attach a binding for the phonenum_binded_layout layout, which
 * exposes no views and no variables. All inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that already holds the layout.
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
 * Binding for the phonenum_binded_layout layout.
 */
public abstract class PhonenumBindedLayoutBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this, passing 0 observed fields.
   */
  protected PhonenumBindedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhonenumBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhonenumBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<PhonenumBindedLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phonenum_binded_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhonenumBindedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhonenumBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<PhonenumBindedLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phonenum_binded_layout, null, false, component);
  }

  public static PhonenumBindedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhonenumBindedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of phonenum_binded_layout, because the lookup uses
    // that layout id.
    return (PhonenumBindedLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.phonenum_binded_layout);
  }
}
