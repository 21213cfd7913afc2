/*
 * Declares typed handles for the fragment_phone_login layout: a CuntdownButton, a country TextView
 * with its LinearLayout selector, an AppCompatButton, two EditTexts and a TitleBar. It has no
 * bindable variables, so callers read and wire these views directly after getting the binding.
 * Every inflate overload ends in inflateInternal with the fragment_phone_login layout id, and bind
 * wraps a view already inflated from that layout.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.login.phonelogin.CuntdownButton;
import cn.peldarel.widget.TitleBar;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final CuntdownButton countDown;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout countrySel;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText phoneVcode;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views in the order it reads them from its bindings array. Each one is
   * stored once in a final field.
   */
  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CuntdownButton countDown, TextView country, LinearLayout countrySel,
      AppCompatButton login, EditText phoneInput, EditText phoneVcode, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.country = country;
    this.countrySel = countrySel;
    this.login = login;
    this.phoneInput = phoneInput;
    this.phoneVcode = phoneVcode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_phone_login.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}
