/*
 * Gives typed access to the giftwall_item_user_dialog layout: two public BBImageViews, pic and
 * rightIcon, plus a GiftWallItem kept for binding. The inflate overloads build the view tree from
 * that layout, and the bind overloads wrap a view that already holds it. Both return the subclass
 * that ViewDataBinding creates, and that subclass supplies setData.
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

public abstract class GiftwallItemUserDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array; never reassigned here.
   */
  @NonNull
  public final BBImageView pic;

  @NonNull
  public final BBImageView rightIcon;

  /**
   * Written by the subclass's setData and returned unchanged by getData; it stays null until
   * setData runs.
   */
  @Bindable
  protected GiftWallItem mData;

  protected GiftwallItemUserDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView pic, BBImageView rightIcon) {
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
   * Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static GiftwallItemUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemUserDialogBinding>inflateInternal(inflater, R.layout.giftwall_item_user_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static GiftwallItemUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftwallItemUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftwallItemUserDialogBinding>inflateInternal(inflater, R.layout.giftwall_item_user_dialog, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static GiftwallItemUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallItemUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id.
    return (GiftwallItemUserDialogBinding)bind(component, view, R.layout.giftwall_item_user_dialog);
  }
}
