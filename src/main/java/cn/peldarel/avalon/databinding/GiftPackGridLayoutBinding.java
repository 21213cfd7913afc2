/*
 * Gives typed access to the view tree of the gift_pack_grid_layout resource. That tree exposes one
 * view, a CommonRecyclerView held in list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's bind lookup for the same id. The shorter overloads only fill in the default component
 * from DataBindingUtil.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

/**
 * Abstract because the concrete subclass supplies the dirty-flag handling and the rebind step;
 * callers get instances only through inflate or bind.
 */
public abstract class GiftPackGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected GiftPackGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static GiftPackGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPackGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPackGridLayoutBinding>inflateInternal(inflater, R.layout.gift_pack_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPackGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPackGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add it
    // to a parent itself.
    return ViewDataBinding.<GiftPackGridLayoutBinding>inflateInternal(inflater, R.layout.gift_pack_grid_layout, null, false, component);
  }

  public static GiftPackGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPackGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a gift_pack_grid_layout tree.
    return (GiftPackGridLayoutBinding)bind(component, view, R.layout.gift_pack_grid_layout);
  }
}
