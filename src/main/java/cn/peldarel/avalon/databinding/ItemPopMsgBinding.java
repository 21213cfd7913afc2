/*
 * Declares the typed binding for the item_pop_msg layout, exposing its content text view together
 * with inflate and bind entry points. Every overload ends in ViewDataBinding's inflateInternal or
 * bind with the item_pop_msg layout id. The forms without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms that take one explicitly.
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
 * Binding for the item_pop_msg layout.
 */
public abstract class ItemPopMsgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  protected ItemPopMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopMsgBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_pop_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and LayoutInflater does not
    // apply its layout_ parameters until it is added to a parent.
    return ViewDataBinding.<ItemPopMsgBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_pop_msg, null, false, component);
  }

  public static ItemPopMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_pop_msg layout.
    return (ItemPopMsgBinding)bind(component, view, cn.peldarel.avalon.R.layout.item_pop_msg);
  }
}
