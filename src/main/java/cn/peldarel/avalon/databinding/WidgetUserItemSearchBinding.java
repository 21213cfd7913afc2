/*
 * Declares the binding type for widget_user_item_search: the head image is exposed as a public
 * field, and the bound User is kept in mUser, which is set only through the abstract setUser.
 * Every inflate and bind overload resolves to R.layout.widget_user_item_search. Those without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetUserItemSearchBinding extends ViewDataBinding {

  @NonNull public final BBImageView head;

  /**
   * Null until setUser is called; getUser returns it as stored.
   */
  @Bindable protected User mUser;

  protected WidgetUserItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static WidgetUserItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetUserItemSearchBinding>inflateInternal(inflater, R.layout.widget_user_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUserItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<WidgetUserItemSearchBinding>inflateInternal(inflater, R.layout.widget_user_item_search, null, false, component);
  }

  public static WidgetUserItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUserItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as widget_user_item_search and casts it to this
    // type.
    return (WidgetUserItemSearchBinding)bind(component, view, R.layout.widget_user_item_search);
  }
}
