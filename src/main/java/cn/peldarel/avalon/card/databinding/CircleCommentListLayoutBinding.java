/*
 * Exposes the close button and the comment-count text of the circle_comment_list_layout layout as
 * final fields. There are no binding variables, so text and clicks are set on these views
 * directly. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which work with this layout's id.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the circle_comment_list_layout layout.
 */
public abstract class CircleCommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView commentNum;

  /**
   * The subclass supplies the views from slots 1 and 2 of its bindings array, in this order.
   */
  protected CircleCommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView commentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.commentNum = commentNum;
  }

  @NonNull
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleCommentListLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is not attached and gets no parent layout params.
    return ViewDataBinding.<CircleCommentListLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_comment_list_layout, null, false, component);
  }

  public static CircleCommentListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleCommentListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from circle_comment_list_layout.
    return (CircleCommentListLayoutBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.circle_comment_list_layout);
  }
}
