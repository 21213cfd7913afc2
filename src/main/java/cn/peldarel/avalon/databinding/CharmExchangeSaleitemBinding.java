/*
 * Declares the typed binding for the charm_exchange_saleitem layout, which carries one
 * ExchangeInfo in mData and exposes the charmNum TextView directly. The subclass constructor hands
 * charmNum in once, and the field never changes after that. All inflate overloads pass this
 * layout's resource id to ViewDataBinding, and the bind overloads resolve an existing view against
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent(). getData returns
 * the value last passed to setData, or null.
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
 * Binding for the charm_exchange_saleitem layout, with the data variable.
 */
public abstract class CharmExchangeSaleitemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the price view. The subclass overwrites its text with the data's
   * price on every binding pass, so text set directly lasts only until the next rebind.
   */
  @NonNull
  public final android.widget.TextView charmNum;

  @Bindable
  protected cn.peldarel.avalon.data.ExchangeInfo mData;

  protected CharmExchangeSaleitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView charmNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.ExchangeInfo data);

  @Nullable
  public cn.peldarel.avalon.data.ExchangeInfo getData() {
    return mData;
  }

  @NonNull
  public static CharmExchangeSaleitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the nullable parameter permits.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharmExchangeSaleitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters.
    return ViewDataBinding.<CharmExchangeSaleitemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.charm_exchange_saleitem, root, attachToRoot, component);
  }

  @NonNull
  public static CharmExchangeSaleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharmExchangeSaleitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<CharmExchangeSaleitemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.charm_exchange_saleitem, null, false, component);
  }

  public static CharmExchangeSaleitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharmExchangeSaleitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated charm_exchange_saleitem layout.
    return (CharmExchangeSaleitemBinding)bind(component, view, cn.peldarel.avalon.R.layout.charm_exchange_saleitem);
  }
}
