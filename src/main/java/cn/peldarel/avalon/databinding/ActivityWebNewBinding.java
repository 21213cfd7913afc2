/*
 * Base binding type for the activity_web_new layout. Unlike the activity_web binding, its web view
 * field is the BBWebView from cn.peldarel.avalon.webview. It keeps public final references to the
 * title bar and web view. Its static inflate and bind methods resolve R.layout.activity_web_new
 * through ViewDataBinding and cast the result to this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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
import cn.peldarel.avalon.webview.BBWebView;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityWebNewBinding extends ViewDataBinding {
  // declare bindable views
   public final TitleBar titleBar;
   public final BBWebView webview;

  protected ActivityWebNewBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar, BBWebView webview) {
    super(bindingComponent,root, localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Nullable
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent. This variant may return null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityWebNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, and the result is marked non-null.
    return (ActivityWebNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebNewBinding bind(@NonNull View view) {
    // The existing view is bound against the activity_web_new layout id, so it must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityWebNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityWebNewBinding)bind(bindingComponent, view, R.layout.activity_web_new);
  }

}
