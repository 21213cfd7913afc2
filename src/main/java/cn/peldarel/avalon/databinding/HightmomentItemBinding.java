/*
 * Abstract binding type for hightmoment_item, holding one bindable variable, data, of type
 * HeadLineNewsItem. The subclass implements setData so that storing the item also marks it dirty
 * and schedules a rebind, while getData simply returns the stored value. The static inflate and
 * bind overloads pass DataBindingUtil's default component on to the deprecated ones, which call
 * the library with the hightmoment_item layout id and return the binding typed as this class.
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
 * Binding for the hightmoment_item layout, with the data variable.
 */
public abstract class HightmomentItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.HeadLineNewsItem mData;

  protected HightmomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should go through this setter rather than writing mData, because the implementation
   * also sets the dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.HeadLineNewsItem data);

  @Nullable
  public cn.peldarel.avalon.data.HeadLineNewsItem getData() {
    // Returns whatever was stored, without copying. Changes made to the item after setData are not
    // seen until another rebind is triggered.
    return mData;
  }

  @NonNull
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; either way, the binding returned
    // wraps the layout's own root.
    return ViewDataBinding.<HightmomentItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.hightmoment_item, root, attachToRoot, component);
  }

  @NonNull
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the view comes back detached, ready to be added by the caller.
    return ViewDataBinding.<HightmomentItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.hightmoment_item, null, false, component);
  }

  public static HightmomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HightmomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from hightmoment_item. The layout id selects
    // the binding class, and the result is cast to this type.
    return (HightmomentItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.hightmoment_item);
  }
}
