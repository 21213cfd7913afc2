/*
 * Declares the binding for the item_party_menu layout, which holds a single String as its data; a
 * subclass implements setData and writes the text into the layout. inflate creates a view tree
 * from R.layout.item_party_menu, either attached to a parent, detached, or with a given binding
 * component. bind wraps a view already inflated from that layout, and the overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class ItemPartyMenuBinding extends ViewDataBinding {
  /**
   * The menu text last given to setData; null until set.
   */
  @Bindable
  protected String mData;

  protected ItemPartyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemPartyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemPartyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyMenuBinding>inflateInternal(inflater, R.layout.item_party_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartyMenuBinding>inflateInternal(inflater, R.layout.item_party_menu, null, false, component);
  }

  public static ItemPartyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view should come from an item_party_menu inflation.
   */
  @Deprecated
  public static ItemPartyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyMenuBinding)bind(component, view, R.layout.item_party_menu);
  }
}
