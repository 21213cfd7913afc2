/*
 * Declares the binding for the wish_week_item layout: two recycler views, giftList and userList,
 * exposed as final fields, and two bindable values, a WishWeekInfo and a WishWeekLevel, each with
 * an abstract setter and a plain getter. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and every factory targets R.layout.wish_week_item.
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
import cn.peldarel.avalon.data.WishWeekInfo;
import cn.peldarel.avalon.data.WishWeekLevel;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class WishWeekItemBinding extends ViewDataBinding {
  /**
   * Recycler view passed in by the subclass constructor; being final, it stays the same view for
   * the binding's life.
   */
  @NonNull
  public final CommonRecyclerView giftList;

  @NonNull
  public final CommonRecyclerView userList;

  /**
   * mInfo and mData are separate bindable values; each getter returns whatever the subclass setter
   * last stored, or null.
   */
  @Bindable
  protected WishWeekInfo mInfo;

  @Bindable
  protected WishWeekLevel mData;

  /**
   * The subclass locates both recycler views before calling this, so the fields are set before any
   * binding pass.
   */
  protected WishWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView giftList, CommonRecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
    this.userList = userList;
  }

  public abstract void setInfo(@Nullable WishWeekInfo Info);

  @Nullable
  public WishWeekInfo getInfo() {
    return mInfo;
  }

  public abstract void setData(@Nullable WishWeekLevel Data);

  @Nullable
  public WishWeekLevel getData() {
    return mData;
  }

  @NonNull
  public static WishWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishWeekItemBinding>inflateInternal(inflater, R.layout.wish_week_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the view unattached.
    return ViewDataBinding.<WishWeekItemBinding>inflateInternal(inflater, R.layout.wish_week_item, null, false, component);
  }

  public static WishWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from wish_week_item.
    return (WishWeekItemBinding)bind(component, view, R.layout.wish_week_item);
  }
}
