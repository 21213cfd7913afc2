/*
 * Wraps the feedback_activity layout, which has no variables and exposes no view fields. The class
 * therefore carries only the inflate and bind entry points. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones taking a component. Those pass the
 * layout id to ViewDataBinding, which creates the concrete subclass.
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
 * Binding for the feedback_activity layout.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this, and the count of observed fields is passed through unchanged.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_activity, null, false, component);
  }

  /**
   * Use this for a view already inflated from feedback_activity by other means, such as an
   * activity's setContentView.
   */
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackActivityBinding)bind(component, view, cn.peldarel.avalon.R.layout.feedback_activity);
  }
}
