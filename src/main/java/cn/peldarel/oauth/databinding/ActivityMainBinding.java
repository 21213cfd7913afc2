/*
 * Abstract binding for activity_main that exposes its four buttons as final fields and offers the
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind ends in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass fills
 * the fields through the protected constructor.
 */
package cn.peldarel.oauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.Button button4;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button,
      android.widget.Button button2,
      android.widget.Button button3,
      android.widget.Button button4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.peldarel.oauth.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.peldarel.oauth.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_main layout, since that layout id is passed along with
    // it; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, cn.peldarel.oauth.R.layout.activity_main);
  }
}
