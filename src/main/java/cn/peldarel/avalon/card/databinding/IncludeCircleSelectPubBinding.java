/*
 * Declares the binding type for include_circle_select_pub, which exposes no views or variables,
 * along with static factories. Overloads without a component supply DataBindingUtil's default and
 * forward to deprecated forms that pass this layout's id to ViewDataBinding. These either inflate
 * the layout or bind a view already built from it.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_circle_select_pub layout.
 */
public abstract class IncludeCircleSelectPubBinding extends ViewDataBinding {
  /**
   * Only the root is reachable, through getRoot().
   */
  protected IncludeCircleSelectPubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeCircleSelectPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleSelectPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<IncludeCircleSelectPubBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_circle_select_pub, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCircleSelectPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleSelectPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<IncludeCircleSelectPubBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_circle_select_pub, null, false, component);
  }

  public static IncludeCircleSelectPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCircleSelectPubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of include_circle_select_pub.
    return (IncludeCircleSelectPubBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.include_circle_select_pub);
  }
}
