/*
 * Binding base class for the exchange_coin_head layout. It exposes the coinList CommonRecyclerView
 * and holds a bindable CharmExchangeInfo. Every static inflate and bind overload resolves to
 * R.layout.exchange_coin_head. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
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
import cn.peldarel.avalon.data.CharmExchangeInfo;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class ExchangeCoinHeadBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView coinList;

  /**
   * Holds whatever setData stored; getData returns it and it is null until set. In the shown Impl
   * no view reads this value.
   */
  @Bindable
  protected CharmExchangeInfo mData;

  /**
   * coinList is the only view reachable through this binding; the root LinearLayout stays private
   * to the Impl.
   */
  protected ExchangeCoinHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView coinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinList = coinList;
  }

  /**
   * In the shown Impl this only stores the value, with no dirty bit and no rebind.
   */
  public abstract void setData(@Nullable CharmExchangeInfo data);

  @Nullable
  public CharmExchangeInfo getData() {
    return mData;
  }

  @NonNull
  public static ExchangeCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the generic binding type. With
    // attachToRoot false, root only supplies layout parameters.
    return (ExchangeCoinHeadBinding)ViewDataBinding.<ExchangeCoinHeadBinding>inflateInternal(inflater, R.layout.exchange_coin_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExchangeCoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return (ExchangeCoinHeadBinding)ViewDataBinding.<ExchangeCoinHeadBinding>inflateInternal(inflater, R.layout.exchange_coin_head, null, false, bindingComponent);
  }

  @NonNull
  public static ExchangeCoinHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeCoinHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Assumes the view came from exchange_coin_head, and casts the result to this type.
    return (ExchangeCoinHeadBinding)bind(bindingComponent, view, R.layout.exchange_coin_head);
  }
}
