/*
 * Declares the binding for the item_wheel_gift layout, which holds one bindable HitGift. Every
 * static factory either inflates that layout or attaches to an existing view, and all of them end
 * in a ViewDataBinding call keyed by R.layout.item_wheel_gift; ItemWheelGiftBindingImpl supplies
 * setData.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.HitGift;

public abstract class ItemWheelGiftBinding extends ViewDataBinding {
  @Bindable
  protected HitGift mData;

  protected ItemWheelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable HitGift data);

  @Nullable
  public HitGift getData() {
    return mData;
  }

  @NonNull
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWheelGiftBinding>inflateInternal(inflater, R.layout.item_wheel_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemWheelGiftBinding>inflateInternal(inflater, R.layout.item_wheel_gift, null, false, component);
  }

  public static ItemWheelGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWheelGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_wheel_gift layout, or the lookup by layout id
    // fails.
    return (ItemWheelGiftBinding)bind(component, view, R.layout.item_wheel_gift);
  }
}
