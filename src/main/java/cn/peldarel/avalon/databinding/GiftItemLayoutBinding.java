/*
 * Declares the views and the GiftItemData variable of the gift_item_layout layout, plus the static
 * ways to create a binding for it. Callers inflate or bind through the static methods and then
 * supply an item through setData. The concrete subclass decides how the views reflect that item,
 * while getData returns whatever was last set, null until then. The views are final and non-null
 * once built, but the item itself may be null.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class GiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftItem;

  @NonNull
  public final cn.peldarel.widget.BBImageView image;

  @NonNull
  public final cn.peldarel.widget.BBImageView leftIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final cn.peldarel.widget.BBImageView rightIcon;

  @Bindable
  protected cn.peldarel.avalon.data.GiftItemData mData;

  protected GiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftItem, cn.peldarel.widget.BBImageView image,
      cn.peldarel.widget.BBImageView leftIcon, TextView name, TextView price,
      cn.peldarel.widget.BBImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftItem = giftItem;
    this.image = image;
    this.leftIcon = leftIcon;
    this.name = name;
    this.price = price;
    this.rightIcon = rightIcon;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.GiftItemData data);

  @Nullable
  public cn.peldarel.avalon.data.GiftItemData getData() {
    return mData;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters to the inflated root.
   */
  @NonNull
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GiftItemLayoutBinding>inflateInternal(inflater, R.layout.gift_item_layout, parent, attachToParent, component);
  }

  /**
   * No parent is used, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftItemLayoutBinding>inflateInternal(inflater, R.layout.gift_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from gift_item_layout, using the default component.
   */
  public static GiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftItemLayoutBinding)bind(component, view, R.layout.gift_item_layout);
  }
}
