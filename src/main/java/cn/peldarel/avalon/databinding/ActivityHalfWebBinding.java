/*
 * Gives typed access to the activity_half_web layout's title bar and web view. Static factories
 * inflate the layout or bind an existing view, always through ViewDataBinding with
 * R.layout.activity_half_web. The concrete subclass does the view lookup and passes the results to
 * the protected constructor. Calls made without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_half_web layout.
 */
public abstract class ActivityHalfWebBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  @NonNull
  public final cn.peldarel.webview.BBWebView webview;

  /**
   * Stores the views that the subclass located. The base constructor gets _localFieldCount for
   * tracking observed fields.
   */
  protected ActivityHalfWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.TitleBar titleBar,
      cn.peldarel.webview.BBWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHalfWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHalfWebBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_half_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned binding's root is detached and gets no container
    // layout params.
    return ViewDataBinding.<ActivityHalfWebBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_half_web, null, false, component);
  }

  public static ActivityHalfWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of the activity_half_web layout. The cast relies on
    // that layout id.
    return (ActivityHalfWebBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_half_web);
  }
}
