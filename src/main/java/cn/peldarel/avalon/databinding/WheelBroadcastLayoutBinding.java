/*
 * Abstract base for the wheel_broadcast_layout binding, with no variables and no view fields of
 * its own. It only adds static factories. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass this
 * layout's id to ViewDataBinding.inflateInternal for a new view tree, or to bind for one already
 * inflated.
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
 * Binding for the wheel_broadcast_layout layout.
 */
public abstract class WheelBroadcastLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding. The
   * concrete subclass passes 0.
   */
  protected WheelBroadcastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WheelBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The two-step delegation keeps the default-component lookup in one place for all inflate
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<WheelBroadcastLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_broadcast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WheelBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root still has to be added
    // to a container.
    return ViewDataBinding.<WheelBroadcastLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_broadcast_layout, null, false, component);
  }

  public static WheelBroadcastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelBroadcastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding class for the view, and the cast narrows the
    // result to this type.
    return (WheelBroadcastLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.wheel_broadcast_layout);
  }
}
