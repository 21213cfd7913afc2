/*
 * Wraps the feedback_image_item layout and holds a String that its layout expressions read.
 * Instances come from the inflate overloads or from bind on an existing view. The variants without
 * a component pass DataBindingUtil.getDefaultComponent() on to the ones with it, and those give
 * ViewDataBinding the layout id. setData is abstract so the concrete subclass can store mData and
 * schedule a rebind. getData returns the last stored string, or null.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the feedback_image_item layout, with the data variable.
 */
public abstract class FeedbackImageItemBinding extends ViewDataBinding {
  /**
   * Only setData in the subclass writes this. A direct assignment would not mark the binding
   * dirty.
   */
  @Bindable
  protected java.lang.String mData;

  protected FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storing a new string here is how the shown picture changes, because a String gives no change
   * notifications of its own.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.feedback_image_item, null, false, component);
  }

  /**
   * The view must come from feedback_image_item, so that the layout id picks this binding type.
   */
  public static FeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackImageItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.feedback_image_item);
  }
}
