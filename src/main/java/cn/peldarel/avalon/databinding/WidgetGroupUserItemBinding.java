/*
 * Exposes the views of the widget_group_user_item layout (an attention ImageButton, a BBImageView
 * named head, and ImageViews named level and sex) together with one bindable User variable. A
 * concrete subclass implements setData, and getData returns whatever was stored in mData.
 * Instances are created through the static inflate and bind methods, which pass
 * R.layout.widget_group_user_item to the ViewDataBinding base class.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetGroupUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attention;

  @NonNull
  public final BBImageView head;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView sex;

  /**
   * Holds the User last stored by the subclass; it is null until then.
   */
  @Bindable
  protected User mData;

  protected WidgetGroupUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attention, BBImageView head, ImageView level, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.head = head;
    this.level = level;
    this.sex = sex;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static WidgetGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetGroupUserItemBinding>inflateInternal(inflater, R.layout.widget_group_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and must be added to
    // a hierarchy by the caller.
    return ViewDataBinding.<WidgetGroupUserItemBinding>inflateInternal(inflater, R.layout.widget_group_user_item, null, false, component);
  }

  public static WidgetGroupUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGroupUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from widget_group_user_item.
    return (WidgetGroupUserItemBinding)bind(component, view, R.layout.widget_group_user_item);
  }
}
