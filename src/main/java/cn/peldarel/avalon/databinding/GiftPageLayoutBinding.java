/*
 * Gives typed access to the view tree of the gift_page_layout resource. That tree exposes one
 * view, the CommonRecyclerView in recylerview. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the
 * library's bind lookup. The short forms only supply DataBindingUtil's default component.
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
 * Abstract; the subclass adds the flag handling and rebind step, and instances come only from
 * inflate or bind.
 */
public abstract class GiftPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recylerview;

  protected GiftPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerview = recylerview;
  }

  @NonNull
  public static GiftPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPageLayoutBinding>inflateInternal(inflater, R.layout.gift_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree that the caller must add to a parent.
    return ViewDataBinding.<GiftPageLayoutBinding>inflateInternal(inflater, R.layout.gift_page_layout, null, false, component);
  }

  public static GiftPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a gift_page_layout tree.
    return (GiftPageLayoutBinding)bind(component, view, R.layout.gift_page_layout);
  }
}
