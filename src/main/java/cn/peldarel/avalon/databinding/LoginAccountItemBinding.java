/*
 * Holds typed references to the views of one login-account row: a portrait image, a nickname text
 * and an icon view, plus the UserBase shown in it. Static factories inflate or attach the
 * login_account_item layout and return the subclass that pushes the UserBase into those views.
 * Callers then hand the account over through setData, and getData returns it.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.widget.BBImageView;

public abstract class LoginAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final BBImageView portrait;

  /**
   * Account shown by this row; null until setData is called.
   */
  @Bindable
  protected UserBase mData;

  protected LoginAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, TextView nickName, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nickName = nickName;
    this.portrait = portrait;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable UserBase data);

  @Nullable
  public UserBase getData() {
    return mData;
  }

  @NonNull
  public static LoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LoginAccountItemBinding>inflateInternal(inflater, R.layout.login_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<LoginAccountItemBinding>inflateInternal(inflater, R.layout.login_account_item, null, false, component);
  }

  public static LoginAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from login_account_item, since the lookup uses that layout
    // id.
    return (LoginAccountItemBinding)bind(component, view, R.layout.login_account_item);
  }
}
