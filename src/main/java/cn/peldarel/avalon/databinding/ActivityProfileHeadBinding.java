/*
 * Abstract binding for activity_profile_head that exposes a User and a ProfileActivity handler as
 * bindable variables and the included profile header as a public field. Setters are abstract so
 * the concrete subclass can register observers and mark dirty bits; getters return the last value
 * set, which may be null. The inflate and bind overloads resolve DataBindingUtil's default
 * component and route to the deprecated Object-typed forms, which call into ViewDataBinding with
 * this layout's id.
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
import cn.peldarel.avalon.profile.ProfileActivity;

public abstract class ActivityProfileHeadBinding extends ViewDataBinding {
  /**
   * Written by setUser in the subclass and read back by getUser and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected ProfileActivity mHandler;

  /**
   * Binding of the included header layout, passed in by the subclass from its mapped view array;
   * being final, it never changes after construction.
   */
  @NonNull
  public final WidgetProfileHeaderBinding profileHead;

  protected ActivityProfileHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetProfileHeaderBinding profileHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHead = profileHead;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable ProfileActivity handler);

  @Nullable
  public ProfileActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false still lets the parent supply layout params to the root
    // without adding the root to it.
    return ViewDataBinding.<ActivityProfileHeadBinding>inflateInternal(inflater, R.layout.activity_profile_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileHeadBinding>inflateInternal(inflater, R.layout.activity_profile_head, null, false, component);
  }

  public static ActivityProfileHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileHeadBinding)bind(component, view, R.layout.activity_profile_head);
  }
}
