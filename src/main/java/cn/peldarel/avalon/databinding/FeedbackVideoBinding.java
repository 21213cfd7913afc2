/*
 * Wraps the feedback_video layout, which has no variables and exposes no view fields. What remains
 * are the inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones with it. Those pass the layout id
 * to ViewDataBinding, which constructs the matching subclass.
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
 * Binding for the feedback_video layout.
 */
public abstract class FeedbackVideoBinding extends ViewDataBinding {
  /**
   * The subclass supplies the count of observed fields, and it is handed on unchanged.
   */
  protected FeedbackVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedbackVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view. attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<FeedbackVideoBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_video, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackVideoBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_video, null, false, component);
  }

  /**
   * Use this for a view already inflated from feedback_video. The layout id selects the binding
   * type.
   */
  public static FeedbackVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackVideoBinding)bind(component, view, cn.peldarel.avalon.R.layout.feedback_video);
  }
}
