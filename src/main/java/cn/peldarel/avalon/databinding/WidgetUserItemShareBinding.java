/*
 * Declares the typed view handles checkbox and head and the bindable user for
 * R.layout.widget_user_item_share, plus factory methods that inflate the layout or attach to an
 * existing view. The inflate and bind overloads without a component argument forward to the ones
 * that take DataBindingUtil.getDefaultComponent(), and those hand off to the ViewDataBinding base.
 * setUser is left to the concrete binding.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetUserItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final BBImageView head;

  /**
   * Written only by the subclass's setUser; getUser returns it as it is and may give null.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the two views come from
   * its mapped bindings array.
   */
  protected WidgetUserItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, BBImageView head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.head = head;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static WidgetUserItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetUserItemShareBinding>inflateInternal(inflater, R.layout.widget_user_item_share, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUserItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and its layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<WidgetUserItemShareBinding>inflateInternal(inflater, R.layout.widget_user_item_share, null, false, component);
  }

  public static WidgetUserItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUserItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to
    // R.layout.widget_user_item_share.
    return (WidgetUserItemShareBinding)bind(component, view, R.layout.widget_user_item_share);
  }
}
