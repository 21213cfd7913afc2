/*
 * Binds the gold-wheel panel that holds six gift cells. The static helpers attach it to the
 * wheel_gold_gifts layout. The constructor keeps six nested WheelGoldGiftBinding instances and
 * seven layout guidelines, and a WheelConfig in mConfig feeds the cells. The subclass implements
 * setConfig and hands one gift to each cell.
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

public abstract class WheelGoldGiftsBinding extends ViewDataBinding {
  /**
   * gift0 through gift5 are the bindings of the six included wheel_gold_gift cells. Each keeps its
   * own gift and pending state, and the parent forwards invalidation, lifecycle owner and
   * execution to them.
   */
  @NonNull
  public final WheelGoldGiftBinding gift0;

  @NonNull
  public final WheelGoldGiftBinding gift1;

  @NonNull
  public final WheelGoldGiftBinding gift2;

  @NonNull
  public final WheelGoldGiftBinding gift3;

  @NonNull
  public final WheelGoldGiftBinding gift4;

  @NonNull
  public final WheelGoldGiftBinding gift5;

  /**
   * The guidelines are exposed only as views; no value is ever bound to them.
   */
  @NonNull
  public final Guideline horizontalLine1;

  @NonNull
  public final Guideline horizontalLine2;

  @NonNull
  public final Guideline vertical12;

  @NonNull
  public final Guideline vertical13;

  @NonNull
  public final Guideline vertical16;

  @NonNull
  public final Guideline vertical23;

  @NonNull
  public final Guideline vertical56;

  /**
   * Bindable, so that setConfig can notify listeners; getConfig returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected WheelConfig mConfig;

  protected WheelGoldGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelGoldGiftBinding gift0, WheelGoldGiftBinding gift1, WheelGoldGiftBinding gift2,
      WheelGoldGiftBinding gift3, WheelGoldGiftBinding gift4, WheelGoldGiftBinding gift5,
      Guideline horizontalLine1, Guideline horizontalLine2, Guideline vertical12,
      Guideline vertical13, Guideline vertical16, Guideline vertical23, Guideline vertical56) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift0 = gift0;
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.vertical12 = vertical12;
    this.vertical13 = vertical13;
    this.vertical16 = vertical16;
    this.vertical23 = vertical23;
    this.vertical56 = vertical56;
  }

  /**
   * The implementation reads entries 0 to 5 of the config's gold wheel gift list and passes entry
   * n to cell giftn.
   */
  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static WheelGoldGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelGoldGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelGoldGiftsBinding>inflateInternal(inflater, R.layout.wheel_gold_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static WheelGoldGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelGoldGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root view.
    return ViewDataBinding.<WheelGoldGiftsBinding>inflateInternal(inflater, R.layout.wheel_gold_gifts, null, false, component);
  }

  public static WheelGoldGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelGoldGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from wheel_gold_gifts.
    return (WheelGoldGiftsBinding)bind(component, view, R.layout.wheel_gold_gifts);
  }
}
