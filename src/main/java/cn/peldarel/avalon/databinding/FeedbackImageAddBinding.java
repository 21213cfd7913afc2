/*
 * Wraps the feedback_image_add layout, which declares no variables and exposes no view fields. The
 * class offers only ways to create or attach a binding. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward. The forwarded calls give
 * ViewDataBinding the layout id so it can construct the matching subclass.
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
 * Binding for the feedback_image_add layout.
 */
public abstract class FeedbackImageAddBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass and is handed to ViewDataBinding unchanged.
   */
  protected FeedbackImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. A null root with attachToRoot false leaves
    // the view without parent layout params.
    return ViewDataBinding.<FeedbackImageAddBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageAddBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_image_add, null, false, component);
  }

  /**
   * The view passed in must come from feedback_image_add, because that layout id picks the binding
   * type.
   */
  public static FeedbackImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackImageAddBinding)bind(component, view, cn.peldarel.avalon.R.layout.feedback_image_add);
  }
}
