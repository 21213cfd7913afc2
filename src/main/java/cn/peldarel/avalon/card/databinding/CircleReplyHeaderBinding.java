/*
 * Abstract base for the circle_reply_header layout, holding the container view and the two
 * bindable variables from and isEmpty. The getters read the protected fields directly. The setters
 * are abstract: the Impl subclass stores the value, marks its dirty bit and requests a rebind, so
 * callers must go through the setters for the view to update. The static inflate and bind
 * overloads all resolve to this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the circle_reply_header layout, with the from, isEmpty variables.
 */
public abstract class CircleReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * Only the subclass setter should write this field. A direct assignment updates the getter's
   * result but sets no dirty bit and schedules no rebind.
   */
  @Bindable
  protected java.lang.String mFrom;

  /**
   * Boxed so it can hold null; the Impl subclass treats null as false when it computes visibility.
   */
  @Bindable
  protected java.lang.Boolean mIsEmpty;

  protected CircleReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations set mFrom, mark bit 0x1, notify BR.from listeners and request a rebind.
   */
  public abstract void setFrom(@Nullable java.lang.String from);

  @Nullable
  public java.lang.String getFrom() {
    return mFrom;
  }

  /**
   * Implementations set mIsEmpty, mark bit 0x2, notify BR.isEmpty listeners and request a rebind.
   */
  public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

  @Nullable
  public java.lang.Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, and the component goes to the library
    // unchanged.
    return ViewDataBinding.<CircleReplyHeaderBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the header view gets layout params only when it is added to a
    // container.
    return ViewDataBinding.<CircleReplyHeaderBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_header, null, false, component);
  }

  public static CircleReplyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from circle_reply_header.
    return (CircleReplyHeaderBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.circle_reply_header);
  }
}
