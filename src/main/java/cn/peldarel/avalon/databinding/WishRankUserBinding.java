/*
 * Declares the binding for the wish_rank_user layout, holding a bindable WishWeekUser and the
 * factories that create it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions. Those versions either
 * inflate R.layout.wish_rank_user through inflateInternal or wrap an existing view through bind.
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
import cn.peldarel.avalon.data.WishWeekUser;

public abstract class WishRankUserBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and returned by getData, null until set.
   */
  @Bindable
  protected WishWeekUser mData;

  protected WishRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WishWeekUser Data);

  @Nullable
  public WishWeekUser getData() {
    return mData;
  }

  @NonNull
  public static WishRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishRankUserBinding>inflateInternal(inflater, R.layout.wish_rank_user, root, attachToRoot, component);
  }

  @NonNull
  public static WishRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout params from a
    // parent are not applied and the view is returned unattached.
    return ViewDataBinding.<WishRankUserBinding>inflateInternal(inflater, R.layout.wish_rank_user, null, false, component);
  }

  public static WishRankUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishRankUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wish_rank_user, the layout id passed here.
    return (WishRankUserBinding)bind(component, view, R.layout.wish_rank_user);
  }
}
