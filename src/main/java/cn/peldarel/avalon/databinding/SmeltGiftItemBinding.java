/*
 * Declares the typed handle for the gift item layout. It holds the bound SmeltItem in mData and
 * offers static factories that either inflate R.layout.smelt_gift_item or attach to a view already
 * inflated from it. Each short factory passes DataBindingUtil's default component to its longer
 * overload, which hands the layout id to the library, so callers get a binding whose subclass
 * implements setData.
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
import cn.peldarel.avalon.data.SmeltItem;

public abstract class SmeltGiftItemBinding extends ViewDataBinding {

  /**
   * Read back by getData; in the shown code only the subclass's setData writes it, and that setter
   * also schedules the rebind.
   */
  @Bindable
  protected SmeltItem mData;

  protected SmeltGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SmeltItem data);

  @Nullable
  public SmeltItem getData() {
    return mData;
  }

  @NonNull
  public static SmeltGiftItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltGiftItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SmeltGiftItemBinding>inflateInternal(inflater, R.layout.smelt_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmeltGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmeltGiftItemBinding>inflateInternal(inflater, R.layout.smelt_gift_item, null, false, component);
  }

  public static SmeltGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmeltGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmeltGiftItemBinding)bind(component, view, R.layout.smelt_gift_item);
  }
}
