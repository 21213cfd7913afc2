/*
 * Declares the typed binding for the card_item_layout layout, which holds one RoleData in the
 * bindable mData field. All inflate overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal, and the bind overloads resolve an existing view against that
 * same id. The variants without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setData, and getData returns the last stored value, or null before
 * any call.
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

/**
 * Binding for the card_item_layout layout, with the data variable.
 */
public abstract class CardItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.card.data.RoleData mData;

  protected CardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.card.data.RoleData data);

  @Nullable
  public cn.peldarel.avalon.card.data.RoleData getData() {
    return mData;
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes layout parameters only.
    return ViewDataBinding.<CardItemLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<CardItemLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.card_item_layout, null, false, component);
  }

  public static CardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_item_layout for this cast to hold.
    return (CardItemLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.card_item_layout);
  }
}
