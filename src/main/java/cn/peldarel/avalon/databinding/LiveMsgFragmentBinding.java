/*
 * Declares the typed binding for the live_msg_fragment layout and the static entry points that
 * create it. Each inflate or bind overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which inflates or binds the view and returns the concrete binding. This type
 * exposes no variables or view fields, so callers reach only the root through the ViewDataBinding
 * API.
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
 * Binding for the live_msg_fragment layout.
 */
public abstract class LiveMsgFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * for this layout passes 0.
   */
  protected LiveMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMsgFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the inflated root standalone, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LiveMsgFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_fragment, null, false, component);
  }

  public static LiveMsgFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from live_msg_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMsgFragmentBinding)bind(component, view, cn.peldarel.avalon.R.layout.live_msg_fragment);
  }
}
