/*
 * Declares the typed handle for the smelt more-view layout, exposing its rule TextView along with
 * static factories that inflate R.layout.smelt_more_view or bind an existing view of it. It has no
 * bindable variables; the dialog binding holds an instance as moreView and drives it.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class SmeltMoreViewBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the subclass's id lookup, so it refers to the view with id
   * R.id.rule in this hierarchy.
   */
  @NonNull
  public final TextView rule;

  protected SmeltMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rule = rule;
  }

  @NonNull
  public static SmeltMoreViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltMoreViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmeltMoreViewBinding>inflateInternal(inflater, R.layout.smelt_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmeltMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmeltMoreViewBinding>inflateInternal(inflater, R.layout.smelt_more_view, null, false, component);
  }

  public static SmeltMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmeltMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmeltMoreViewBinding)bind(component, view, R.layout.smelt_more_view);
  }
}
