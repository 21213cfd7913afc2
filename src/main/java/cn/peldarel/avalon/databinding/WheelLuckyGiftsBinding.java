/*
 * Declares the typed view holder for the wheel_lucky_gifts layout: eight WheelNormalGiftBinding
 * children for the gift cells, four Guideline views, and a bindable WheelConfig. Callers get an
 * instance through the inflate or bind overloads, which all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.wheel_lucky_gifts. The overloads without an Object
 * parameter pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements setConfig
 * and copies gift entries into the eight children when the config changes.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.WheelConfig;

public abstract class WheelLuckyGiftsBinding extends ViewDataBinding {
  /**
   * gift0 to gift7 are set once in the constructor and never reassigned; the subclass feeds gift N
   * the entry at index N of the config's gift list.
   */
  @NonNull
  public final WheelNormalGiftBinding gift0;

  @NonNull
  public final WheelNormalGiftBinding gift1;

  @NonNull
  public final WheelNormalGiftBinding gift2;

  @NonNull
  public final WheelNormalGiftBinding gift3;

  @NonNull
  public final WheelNormalGiftBinding gift4;

  @NonNull
  public final WheelNormalGiftBinding gift5;

  @NonNull
  public final WheelNormalGiftBinding gift6;

  @NonNull
  public final WheelNormalGiftBinding gift7;

  /**
   * The four guidelines are exposed only as views; no data is bound to them here.
   */
  @NonNull
  public final Guideline horizontalLine1;

  @NonNull
  public final Guideline horizontalLine2;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Holds the last value passed to setConfig; getConfig returns it unchanged, so it is null until
   * setConfig runs.
   */
  @Bindable
  protected WheelConfig mConfig;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local slots to reserve; the
   * subclass passes 8, one per gift child.
   */
  protected WheelLuckyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelNormalGiftBinding gift0, WheelNormalGiftBinding gift1, WheelNormalGiftBinding gift2,
      WheelNormalGiftBinding gift3, WheelNormalGiftBinding gift4, WheelNormalGiftBinding gift5,
      WheelNormalGiftBinding gift6, WheelNormalGiftBinding gift7, Guideline horizontalLine1,
      Guideline horizontalLine2, Guideline verticalLine1, Guideline verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift0 = gift0;
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.gift6 = gift6;
    this.gift7 = gift7;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * The subclass stores the config, marks it dirty and schedules a rebind.
   */
  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static WheelLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WheelLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wheel_lucky_gifts and returns its binding, typed through
    // the generic argument.
    return ViewDataBinding.<WheelLuckyGiftsBinding>inflateInternal(inflater, R.layout.wheel_lucky_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static WheelLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WheelLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached and without parent
    // layout params.
    return ViewDataBinding.<WheelLuckyGiftsBinding>inflateInternal(inflater, R.layout.wheel_lucky_gifts, null, false, component);
  }

  public static WheelLuckyGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static WheelLuckyGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wheel_lucky_gifts, since ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (WheelLuckyGiftsBinding)bind(component, view, R.layout.wheel_lucky_gifts);
  }
}
