/*
 * Gives typed access to the views of the login_view_layout screen: a background image, a slogan
 * and several text views, a login button, a privacy checkbox, and a row of icon images. It also
 * carries the LoginType bound to the layout, which is passed in through setLoginType and read back
 * through getLoginType. The static inflate and bind factories load or attach the layout resource
 * and return the concrete subclass, whose constructor supplies every view reference to the
 * protected constructor. Callers inflate or bind first, then set the login type.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.LoginType;

public abstract class LoginViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView gyPrivacy;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final TextView protocolRemind;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView sloganTextview;

  @NonNull
  public final LinearLayout thirdView;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvOtherType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView wx;

  /**
   * Login type currently bound; null until it is assigned.
   */
  @Bindable
  protected LoginType mLoginType;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding.
   */
  protected LoginViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg1, LinearLayout bottom, TextView gyPrivacy, AppCompatButton loginButton,
      TextView noticeText, CheckBox privacyCheck, TextView protocolRemind, ImageView qq,
      TextView sloganTextview, LinearLayout thirdView, TextView tvOtherPhone, TextView tvOtherType,
      TextView tvPhone, ImageView weibo, ImageView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bottom = bottom;
    this.gyPrivacy = gyPrivacy;
    this.loginButton = loginButton;
    this.noticeText = noticeText;
    this.privacyCheck = privacyCheck;
    this.protocolRemind = protocolRemind;
    this.qq = qq;
    this.sloganTextview = sloganTextview;
    this.thirdView = thirdView;
    this.tvOtherPhone = tvOtherPhone;
    this.tvOtherType = tvOtherType;
    this.tvPhone = tvPhone;
    this.weibo = weibo;
    this.wx = wx;
  }

  /**
   * Abstract, so the binding returned by inflate or bind supplies the behaviour; getLoginType
   * simply reads mLoginType.
   */
  public abstract void setLoginType(@Nullable LoginType loginType);

  @Nullable
  public LoginType getLoginType() {
    return mLoginType;
  }

  @NonNull
  public static LoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<LoginViewLayoutBinding>inflateInternal(inflater, R.layout.login_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds it to a container.
    return ViewDataBinding.<LoginViewLayoutBinding>inflateInternal(inflater, R.layout.login_view_layout, null, false, component);
  }

  public static LoginViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from login_view_layout, since the binding is looked up by
    // that layout id.
    return (LoginViewLayoutBinding)bind(component, view, R.layout.login_view_layout);
  }
}
