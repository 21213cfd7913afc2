/*
 * Declares the typed binding for the violent-gift layout. It holds final references to its bg
 * image, BBImageView icon and num text, plus one bindable WheelInfo slot behind an abstract setter
 * and a plain getter. The static inflate and bind methods resolve
 * R.layout.layout_violent_gift_layout through ViewDataBinding and return the subclass that fills
 * the fields and reacts to setInfo.
 */
package cn.peldarel.avalon.databinding;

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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.widget.BBImageView;

public abstract class LayoutViolentGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final BBImageView icon;

  @NonNull
  public final TextView num;

  /**
   * Last value given to setInfo; getInfo returns it, or null before any call.
   */
  @Bindable
  protected WheelInfo mInfo;

  /**
   * Stores the three views located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutViolentGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, BBImageView icon, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
    this.num = num;
  }

  public abstract void setInfo(@Nullable WheelInfo info);

  @Nullable
  public WheelInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutViolentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViolentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViolentGiftLayoutBinding>inflateInternal(inflater, R.layout.layout_violent_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViolentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to the hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static LayoutViolentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViolentGiftLayoutBinding>inflateInternal(inflater, R.layout.layout_violent_gift_layout, null, false, component);
  }

  @NonNull
  public static LayoutViolentGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast to this layout's type.
   */
  @NonNull
  @Deprecated
  public static LayoutViolentGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViolentGiftLayoutBinding)bind(component, view, R.layout.layout_violent_gift_layout);
  }
}
