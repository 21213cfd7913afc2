/*
 * Declares the binding type for widget_user_item: it exposes the attention button and head image
 * as public fields, holds the bound User in mData, and leaves setData to a subclass. Each inflate
 * and bind overload resolves to R.layout.widget_user_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetUserItemBinding extends ViewDataBinding {

  @NonNull public final ImageButton attention;

  @NonNull public final BBImageView head;

  /**
   * Holds the User last passed to setData; getData returns null until one is set.
   */
  @Bindable protected User mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected WidgetUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attention, BBImageView head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.head = head;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated using root's layout parameters but is not
    // added to root.
    return ViewDataBinding.<WidgetUserItemBinding>inflateInternal(inflater, R.layout.widget_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetUserItemBinding>inflateInternal(inflater, R.layout.widget_user_item, null, false, component);
  }

  public static WidgetUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as widget_user_item and casts it to this type.
    return (WidgetUserItemBinding)bind(component, view, R.layout.widget_user_item);
  }
}
