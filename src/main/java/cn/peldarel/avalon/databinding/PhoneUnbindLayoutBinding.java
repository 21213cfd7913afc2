/*
 * Gives typed ways to create or attach a binding for the phone_unbind_layout layout and exposes
 * five of its views. The views are areaCode, bind and getVcode as TextViews, and phoneNum and
 * vcode as EditTexts. Each view field is final and is set once by the constructor from the array
 * the implementation maps. inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps an already inflated view.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the phone_unbind_layout layout.
 */
public abstract class PhoneUnbindLayoutBinding extends ViewDataBinding {
  /**
   * These view fields are never null once built, because the implementation casts each one from a
   * mapped slot whose id must be present in the layout.
   */
  @NonNull
  public final android.widget.TextView areaCode;

  /**
   * A field named bind sits beside the static bind methods, which Java allows because fields and
   * methods use separate names.
   */
  @NonNull
  public final android.widget.TextView bind;

  @NonNull
  public final android.widget.TextView getVcode;

  @NonNull
  public final android.widget.EditText phoneNum;

  @NonNull
  public final android.widget.EditText vcode;

  protected PhoneUnbindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView areaCode,
      android.widget.TextView bind,
      android.widget.TextView getVcode,
      android.widget.EditText phoneNum,
      android.widget.EditText vcode) {
    // The superclass must be set up before the view fields are assigned. The field order here
    // matches the slot order 1 to 5 in the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.bind = bind;
    this.getVcode = getVcode;
    this.phoneNum = phoneNum;
    this.vcode = vcode;
  }

  @NonNull
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. With it false, root only lends layout
    // parameters.
    return ViewDataBinding.<PhoneUnbindLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_unbind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root view.
    return ViewDataBinding.<PhoneUnbindLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_unbind_layout, null, false, component);
  }

  public static PhoneUnbindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneUnbindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of phone_unbind_layout, because the lookup uses that layout id.
    return (PhoneUnbindLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.phone_unbind_layout);
  }
}
