/*
 * Holds the activity_main layout's root container, bottom tab section and pager as public fields.
 * Static factories inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.activity_main. The concrete binding does the tree lookup and calls the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout activityMain;

  /**
   * This field is a binding object, not a view. Its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final cn.peldarel.avalon.databinding.WidgetBottomTabBinding tabs;

  @NonNull
  public final cn.peldarel.widget.FixedViewPager viewPager;

  /**
   * Stores the pieces found by the subclass, including the nested tabs binding. _localFieldCount
   * goes to the base class.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout activityMain,
      cn.peldarel.avalon.databinding.WidgetBottomTabBinding tabs,
      cn.peldarel.widget.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent: the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null root and false, no container layout params are applied to the inflated view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from activity_main. The cast depends on that layout id.
    return (ActivityMainBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_main);
  }
}
