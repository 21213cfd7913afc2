/*
 * Abstract base for the wheel_draw_dialog binding. It has no variables and exposes the layout's
 * close ImageView and list RecyclerView as public final fields, so callers can attach listeners
 * and an adapter directly. The concrete subclass passes both views from its mapped bindings into
 * the constructor. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and they use the default component when none is given.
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
 * Binding for the wheel_draw_dialog layout.
 */
public abstract class WheelDrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  protected WheelDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView list) {
    // The super call must come first. Both fields are assigned once it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.list = list;
  }

  @NonNull
  public static WheelDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelDrawDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_draw_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WheelDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null root and attachToRoot false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<WheelDrawDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_draw_dialog, null, false, component);
  }

  public static WheelDrawDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelDrawDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (WheelDrawDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.wheel_draw_dialog);
  }
}
