/*
 * Exposes the back and more buttons of the circle_item_detail_activity layout as final fields.
 * There are no binding variables, so click handling is attached to these views directly. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind with this layout's id.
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
 * Binding for the circle_item_detail_activity layout.
 */
public abstract class CircleItemDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView more;

  /**
   * The subclass passes the two views in this order.
   */
  protected CircleItemDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.more = more;
  }

  @NonNull
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleItemDetailActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_item_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root unattached.
    return ViewDataBinding.<CircleItemDetailActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_item_detail_activity, null, false, component);
  }

  public static CircleItemDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from circle_item_detail_activity.
    return (CircleItemDetailActivityBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.circle_item_detail_activity);
  }
}
