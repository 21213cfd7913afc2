/*
 * Declares the binding for the wish_week_gift_item layout, exposing the gift image view and the
 * send button as public final fields plus a bindable WishWeekGift. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking versions. Those versions
 * either inflate R.layout.wish_week_gift_item through inflateInternal or wrap an existing view
 * through bind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.WishWeekGift;
import cn.peldarel.widget.BBImageView;

public abstract class WishWeekGiftItemBinding extends ViewDataBinding {
  /**
   * Image view that the implementation fills from the gift's picture URL.
   */
  @NonNull
  public final BBImageView gift;

  /**
   * Exposed as a field; the implementation writes no data to this button.
   */
  @NonNull
  public final AppCompatButton send;

  /**
   * Set by the subclass's setData and returned by getData, null until then.
   */
  @Bindable
  protected WishWeekGift mData;

  /**
   * Receives views already located by the subclass, so both final fields are set before any
   * binding pass.
   */
  protected WishWeekGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView gift, AppCompatButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
    this.send = send;
  }

  public abstract void setData(@Nullable WishWeekGift Data);

  @Nullable
  public WishWeekGift getData() {
    return mData;
  }

  @NonNull
  public static WishWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishWeekGiftItemBinding>inflateInternal(inflater, R.layout.wish_week_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated row is returned unattached.
    return ViewDataBinding.<WishWeekGiftItemBinding>inflateInternal(inflater, R.layout.wish_week_gift_item, null, false, component);
  }

  public static WishWeekGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishWeekGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wish_week_gift_item.
    return (WishWeekGiftItemBinding)bind(component, view, R.layout.wish_week_gift_item);
  }
}
