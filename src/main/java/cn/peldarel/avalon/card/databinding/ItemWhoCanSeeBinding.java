/*
 * Declares the binding type for the item_who_can_see layout, with one bindable WhoCanSee item and
 * static factories. The inflate and bind overloads without a component forward to the deprecated
 * ones using DataBindingUtil's default component. Those pass this layout's id to inflateInternal
 * or the base bind. setData is implemented in ItemWhoCanSeeBindingImpl, which stores the item and
 * schedules the text update. getData just returns the stored item, or null before any set.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_who_can_see layout, with the data variable.
 */
public abstract class ItemWhoCanSeeBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.WhoCanSee mData;

  protected ItemWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.WhoCanSee data);

  @Nullable
  public cn.peldarel.avalon.data.WhoCanSee getData() {
    return mData;
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout params.
    return ViewDataBinding.<ItemWhoCanSeeBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_who_can_see, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<ItemWhoCanSeeBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_who_can_see, null, false, component);
  }

  public static ItemWhoCanSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhoCanSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_who_can_see.
    return (ItemWhoCanSeeBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.item_who_can_see);
  }
}
