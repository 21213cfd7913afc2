/*
 * Declares the typed view holder for the wheel_normal_gift layout, exposing the charm number text,
 * the border animation view and the static gift image, plus a bindable WheelGift. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.wheel_normal_gift. The subclass implements
 * setData and fills the views. WheelLuckyGiftsBinding uses eight of these as its gift cells.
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
import cn.peldarel.avalon.data.WheelGift;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class WheelNormalGiftBinding extends ViewDataBinding {
  /**
   * Shows the gift's charm number text in the gift's text colour.
   */
  @NonNull
  public final TextView charmNum;

  /**
   * Plays a border animation whose resource name depends on whether the gift is selected.
   */
  @NonNull
  public final SVGAImageView giftBorder;

  /**
   * Set to INVISIBLE when the gift has a preview and to VISIBLE otherwise.
   */
  @NonNull
  public final BBImageView giftStatic;

  /**
   * Holds the last value passed to setData; it is null until set, and getData returns it as is.
   */
  @Bindable
  protected WheelGift mData;

  protected WheelNormalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charmNum, SVGAImageView giftBorder, BBImageView giftStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
    this.giftBorder = giftBorder;
    this.giftStatic = giftStatic;
  }

  /**
   * The subclass stores the gift, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable WheelGift data);

  @Nullable
  public WheelGift getData() {
    return mData;
  }

  @NonNull
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a root ends up here.
    return ViewDataBinding.<WheelNormalGiftBinding>inflateInternal(inflater, R.layout.wheel_normal_gift, root, attachToRoot, component);
  }

  @NonNull
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<WheelNormalGiftBinding>inflateInternal(inflater, R.layout.wheel_normal_gift, null, false, component);
  }

  public static WheelNormalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static WheelNormalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wheel_normal_gift.
    return (WheelNormalGiftBinding)bind(component, view, R.layout.wheel_normal_gift);
  }
}
