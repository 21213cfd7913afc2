/*
 * Gives typed access to the giftwall_item_has_portrait layout: one public BBImageView named pic,
 * plus a GiftWall kept for binding. The inflate overloads create that layout, and the bind
 * overloads wrap an existing view. Both return the subclass that ViewDataBinding builds, and that
 * subclass implements setData and fills the rest of the views.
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
import cn.peldarel.avalon.data.GiftWall;
import cn.peldarel.widget.BBImageView;

public abstract class GiftwallItemHasPortraitBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView pic;

  /**
   * Written by the subclass's setData and returned unchanged by getData; it is null before the
   * first setData.
   */
  @Bindable
  protected GiftWall mData;

  protected GiftwallItemHasPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  public abstract void setData(@Nullable GiftWall data);

  @Nullable
  public GiftWall getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static GiftwallItemHasPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemHasPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemHasPortraitBinding>inflateInternal(inflater, R.layout.giftwall_item_has_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static GiftwallItemHasPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemHasPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemHasPortraitBinding>inflateInternal(inflater, R.layout.giftwall_item_has_portrait, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static GiftwallItemHasPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallItemHasPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found or created for this layout id.
    return (GiftwallItemHasPortraitBinding)bind(component, view, R.layout.giftwall_item_has_portrait);
  }
}
