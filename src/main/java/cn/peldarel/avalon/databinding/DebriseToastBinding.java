/*
 * Declares the typed binding for the debrise_toast layout, which has no data variable and only
 * exposes the content TextView for callers to fill. The subclass passes content in through the
 * constructor, and the field stays fixed after that. Every inflate overload hands this layout's
 * resource id to ViewDataBinding.inflateInternal, and the bind overloads resolve an existing view
 * against it. The variants without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the debrise_toast layout.
 */
public abstract class DebriseToastBinding extends ViewDataBinding {
  /**
   * Never written by a binding pass, so any text callers set here stays until they change it.
   */
  @NonNull
  public final android.widget.TextView content;

  protected DebriseToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DebriseToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which is allowed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebriseToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters.
    return ViewDataBinding.<DebriseToastBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.debrise_toast, root, attachToRoot, component);
  }

  @NonNull
  public static DebriseToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebriseToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets no container layout parameters.
    return ViewDataBinding.<DebriseToastBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.debrise_toast, null, false, component);
  }

  public static DebriseToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebriseToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated debrise_toast layout.
    return (DebriseToastBinding)bind(component, view, cn.peldarel.avalon.R.layout.debrise_toast);
  }
}
