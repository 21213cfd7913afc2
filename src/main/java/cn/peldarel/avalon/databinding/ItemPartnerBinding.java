/*
 * Declares the binding for the item_partner layout, holding the bound CpItem while a subclass
 * provides setData and the view updates. It exposes no view fields. Static inflate methods create
 * the view tree from R.layout.item_partner, and bind methods wrap an existing one; the shorter
 * overloads pass DataBindingUtil's default component.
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
import cn.peldarel.avalon.data.CpItem;

public abstract class ItemPartnerBinding extends ViewDataBinding {
  /**
   * Last CpItem passed to setData, null until one is set; getData returns this field.
   */
  @Bindable
  protected CpItem mData;

  protected ItemPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CpItem Data);

  @Nullable
  public CpItem getData() {
    return mData;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerBinding>inflateInternal(inflater, R.layout.item_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerBinding>inflateInternal(inflater, R.layout.item_partner, null, false, component);
  }

  public static ItemPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an item_partner tree; the result is cast to this type.
   */
  @Deprecated
  public static ItemPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartnerBinding)bind(component, view, R.layout.item_partner);
  }
}
