/*
 * Declares the binding type for include_circle_comment_layout, whose one variable is a Comment
 * held in mData. setData is left to the subclass, which records the value and schedules a rebind;
 * getData just returns it. The static factories inflate the layout or bind an existing view, and
 * the short overloads use DataBindingUtil's default component.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_circle_comment_layout layout, with the data variable.
 */
public abstract class IncludeCircleCommentLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData, and null until a Comment is supplied.
   */
  @Bindable
  protected cn.peldarel.avalon.card.data.Comment mData;

  /**
   * There are no view fields; the subclass keeps the text view it fills as a private field.
   */
  protected IncludeCircleCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this to store the value and mark it dirty, so the next rebind
   * refreshes the text.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.card.data.Comment data);

  @Nullable
  public cn.peldarel.avalon.card.data.Comment getData() {
    return mData;
  }

  @NonNull
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleCommentLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_circle_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; setData must still be called before any comment text shows.
    return ViewDataBinding.<IncludeCircleCommentLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_circle_comment_layout, null, false, component);
  }

  public static IncludeCircleCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCircleCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCircleCommentLayoutBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.include_circle_comment_layout);
  }
}
