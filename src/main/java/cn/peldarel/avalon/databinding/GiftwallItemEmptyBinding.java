/*
 * Gives typed access to the views of the giftwall_item_empty layout: a ConstraintLayout and a
 * BBImageView, plus a GiftWallItem kept for binding. The static inflate overloads build the view
 * tree from that layout and return the matching binding. The bind overloads wrap a view that has
 * already been inflated. Both paths go through ViewDataBinding, which creates the concrete
 * subclass that implements setData.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallItem;
import cn.peldarel.widget.BBImageView;

public abstract class GiftwallItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftItem;

  @NonNull
  public final BBImageView image;

  /**
   * Written only by the subclass's setData and returned as is by getData; it stays null until
   * setData runs.
   */
  @Bindable
  protected GiftWallItem mData;

  protected GiftwallItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftItem, BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftItem = giftItem;
    this.image = image;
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
  public static GiftwallItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemEmptyBinding>inflateInternal(inflater, R.layout.giftwall_item_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static GiftwallItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemEmptyBinding>inflateInternal(inflater, R.layout.giftwall_item_empty, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static GiftwallItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (GiftwallItemEmptyBinding)bind(component, view, R.layout.giftwall_item_empty);
  }
}
