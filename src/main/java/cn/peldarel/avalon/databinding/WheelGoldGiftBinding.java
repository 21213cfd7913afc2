/*
 * Binds one gold-wheel gift cell. The static inflate and bind helpers attach this type to the
 * wheel_gold_gift layout. The constructor keeps the two views that callers reach directly, and a
 * WheelGift held in mData supplies the values a subclass writes into the views. Callers first get
 * an instance from inflate or bind, then pass a gift through setData; getData only returns what
 * was last stored.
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

import com.opensource.svgaplayer.SVGAImageView;

public abstract class WheelGoldGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView charmNum;

  @NonNull
  public final SVGAImageView giftBorder;

  /**
   * Bindable, so that setData can notify listeners when it replaces the gift. It may be null.
   */
  @Bindable
  protected WheelGift mData;

  protected WheelGoldGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charmNum, SVGAImageView giftBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
    this.giftBorder = giftBorder;
  }

  /**
   * The implementation stores the gift, marks the binding dirty and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setData(@Nullable WheelGift data);

  @Nullable
  public WheelGift getData() {
    return mData;
  }

  @NonNull
  public static WheelGoldGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelGoldGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelGoldGiftBinding>inflateInternal(inflater, R.layout.wheel_gold_gift, root, attachToRoot, component);
  }

  @NonNull
  public static WheelGoldGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelGoldGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<WheelGoldGiftBinding>inflateInternal(inflater, R.layout.wheel_gold_gift, null, false, component);
  }

  public static WheelGoldGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelGoldGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when that view came from the
    // wheel_gold_gift layout.
    return (WheelGoldGiftBinding)bind(component, view, R.layout.wheel_gold_gift);
  }
}
