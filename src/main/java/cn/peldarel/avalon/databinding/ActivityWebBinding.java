/*
 * Base binding type for the activity_web layout. It exposes the layout's title bar and web view as
 * public final fields. Its static methods turn either a fresh inflation or an existing view into a
 * binding of this type. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin asks ViewDataBinding for R.layout.activity_web
 * and casts the result back to this type.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.webview.BBWebView;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
  // declare bindable views
   public final TitleBar titleBar;
   public final BBWebView webview;

  protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar, BBWebView webview) {
    super(bindingComponent,root, localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Nullable
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. This overload's result is
    // marked nullable, unlike the overload that takes no parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root is inflated detached, so nothing is added to any view
    // group.
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    // view must be the root of an activity_web layout, because the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
  }

}
