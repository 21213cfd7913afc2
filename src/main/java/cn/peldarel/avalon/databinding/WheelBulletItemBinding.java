/*
 * Abstract base for the wheel_bullet_item binding. It has no variables, and it exposes the
 * bullet_container FrameLayout as a public final field so callers can work with that view
 * directly. The concrete subclass supplies the FrameLayout from its mapped bindings through the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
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
 * Binding for the wheel_bullet_item layout.
 */
public abstract class WheelBulletItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bulletContainer;

  protected WheelBulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bulletContainer) {
    // The base constructor runs before the field is assigned. Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletContainer = bulletContainer;
  }

  @NonNull
  public static WheelBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelBulletItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_bullet_item, root, attachToRoot, component);
  }

  @NonNull
  public static WheelBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null root and attachToRoot false, so the caller attaches the root
    // itself.
    return ViewDataBinding.<WheelBulletItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_bullet_item, null, false, component);
  }

  public static WheelBulletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelBulletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows it to this type.
    return (WheelBulletItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.wheel_bullet_item);
  }
}
