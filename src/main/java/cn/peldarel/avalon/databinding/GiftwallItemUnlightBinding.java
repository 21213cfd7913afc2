/*
 * Gives typed access to the giftwall_item_unlight layout: two public BBImageViews, pic and
 * rightIcon, plus a GiftWallItem kept for binding. The inflate overloads create the view tree from
 * that layout, and the bind overloads wrap an existing one. Both return the concrete subclass that
 * ViewDataBinding builds, and that subclass implements setData and writes the item into the views.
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
import cn.peldarel.avalon.data.GiftWallItem;
import cn.peldarel.widget.BBImageView;

public abstract class GiftwallItemUnlightBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView pic;

  @NonNull
  public final BBImageView rightIcon;

  /**
   * Written by the subclass's setData and returned as is by getData; it is null until setData is
   * called.
   */
  @Bindable
  protected GiftWallItem mData;

  protected GiftwallItemUnlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView pic, BBImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.rightIcon = rightIcon;
  }

  public abstract void setData(@Nullable GiftWallItem data);

  @Nullable
  public GiftWallItem getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static GiftwallItemUnlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemUnlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemUnlightBinding>inflateInternal(inflater, R.layout.giftwall_item_unlight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor sized by a parent's layout
   * parameters.
   */
  @NonNull
  public static GiftwallItemUnlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemUnlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemUnlightBinding>inflateInternal(inflater, R.layout.giftwall_item_unlight, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GiftwallItemUnlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallItemUnlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (GiftwallItemUnlightBinding)bind(component, view, R.layout.giftwall_item_unlight);
  }
}
