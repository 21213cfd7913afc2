/*
 * Declares the weekly-wish panel binding. It holds the help button, the panel root and three
 * WishWeekItemBinding children, plus the bindable WishWeekInfo that a concrete subclass applies
 * through setData. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the wish_week_layout resource, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.WishWeekInfo;

public abstract class WishWeekLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton help;

  /**
   * One child binding per level card; the implementation passes the same WishWeekInfo to each of
   * them.
   */
  @NonNull
  public final WishWeekItemBinding level1;

  @NonNull
  public final WishWeekItemBinding level2;

  @NonNull
  public final WishWeekItemBinding level3;

  @NonNull
  public final ConstraintLayout panel;

  /**
   * Written by the subclass's setData; getData returns it as is, and it is null until set.
   */
  @Bindable
  protected WishWeekInfo mData;

  protected WishWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton help, WishWeekItemBinding level1, WishWeekItemBinding level2,
      WishWeekItemBinding level3, ConstraintLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.panel = panel;
  }

  public abstract void setData(@Nullable WishWeekInfo Data);

  @Nullable
  public WishWeekInfo getData() {
    return mData;
  }

  @NonNull
  public static WishWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WishWeekLayoutBinding>inflateInternal(inflater, R.layout.wish_week_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null parent and attachToRoot false, the root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static WishWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WishWeekLayoutBinding>inflateInternal(inflater, R.layout.wish_week_layout, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast assumes that view came from wish_week_layout.
   */
  public static WishWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishWeekLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WishWeekLayoutBinding)bind(bindingComponent, view, R.layout.wish_week_layout);
  }
}
