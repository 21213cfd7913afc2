/*
 * Declares the views of the youth_pwd_activity layout, a back button, an EditText, the
 * LinearLayout pwdArea, four pwd text views and three more text views, plus one bindable Integer
 * type. setType is left to the concrete subclass, which stores the value and schedules a rebind,
 * and getType reads the stored value back. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * DataBindingComponent unless one is supplied.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class YouthPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout pwdArea;

  @NonNull
  public final TextView pwdFour;

  @NonNull
  public final TextView pwdOne;

  @NonNull
  public final TextView pwdThree;

  @NonNull
  public final TextView pwdTwo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setType is called; the concrete binding unboxes null as 0.
   */
  @Bindable
  protected Integer mType;

  /**
   * Arguments must arrive in this order, because the subclass casts its slots to match; reordering
   * here needs the same change there.
   */
  protected YouthPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, EditText editText, LinearLayout pwdArea, TextView pwdFour,
      TextView pwdOne, TextView pwdThree, TextView pwdTwo, TextView subTitle, TextView tip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editText = editText;
    this.pwdArea = pwdArea;
    this.pwdFour = pwdFour;
    this.pwdOne = pwdOne;
    this.pwdThree = pwdThree;
    this.pwdTwo = pwdTwo;
    this.subTitle = subTitle;
    this.tip = tip;
    this.title = title;
  }

  /**
   * The concrete binding stores the value in mType, marks it dirty and requests a rebind so the
   * title follows it.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // Returns null if no type was ever set.
    return mType;
  }

  @NonNull
  public static YouthPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthPwdActivityBinding>inflateInternal(inflater, R.layout.youth_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YouthPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<YouthPwdActivityBinding>inflateInternal(inflater, R.layout.youth_pwd_activity, null, false, component);
  }

  public static YouthPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (YouthPwdActivityBinding)bind(component, view, R.layout.youth_pwd_activity);
  }
}
