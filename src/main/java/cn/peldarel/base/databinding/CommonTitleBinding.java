/*
 * Describes a title bar laid out by common_title: a back image, a title text, a right text and a
 * right icon, exposed as typed fields. It also holds ten bindable values for drawables, texts,
 * colors and visibility switches. Setters are abstract, while each getter returns its protected
 * field, so the setter a subclass provides decides what the getter sees. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the base bind, both with
 * R.layout.common_title. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView right;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Bindable fields use boxed types such as Drawable, String, Integer and Boolean, so each one is
   * null until something assigns it.
   */
  @Bindable
  protected Drawable mBackDrawable;

  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected Drawable mRightDrawable;

  @Bindable
  protected String mRightText;

  @Bindable
  protected Integer mRightTextColor;

  @Bindable
  protected Boolean mShowBack;

  @Bindable
  protected Boolean mShowDiv;

  @Bindable
  protected Boolean mShowRight;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected String mTitle;

  /**
   * Stores only the four views; the bindable fields are left null here.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView right, ImageView rightIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.right = right;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setBackDrawable(@Nullable Drawable backDrawable);

  @Nullable
  public Drawable getBackDrawable() {
    // Returns whatever is currently in the field, and null before any assignment.
    return mBackDrawable;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setRightTextColor(@Nullable Integer rightTextColor);

  @Nullable
  public Integer getRightTextColor() {
    return mRightTextColor;
  }

  /**
   * Takes a Boolean rather than a boolean, so null can be passed as well as true or false.
   */
  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setShowDiv(@Nullable Boolean showDiv);

  @Nullable
  public Boolean getShowDiv() {
    return mShowDiv;
  }

  public abstract void setShowRight(@Nullable Boolean showRight);

  @Nullable
  public Boolean getShowRight() {
    return mShowRight;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Assigning to mTitle is up to the implementing subclass; getTitle only reads that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated title bar is added to root.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: a null root and attachToRoot false.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an inflated common_title layout.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
