/*
 * Declares the binding for one charm-exchange record row, exposing its charm count, coin count,
 * image and time views and holding one bindable ExchangeRecord. The subclass constructor fills the
 * view fields from its mapped array, and the static factories inflate layout_charm_exchange_record
 * or bind an existing view of it.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ExchangeRecord;

public abstract class LayoutCharmExchangeRecordBinding extends ViewDataBinding {
  @Bindable
  protected ExchangeRecord mData;

  @NonNull
  public final TextView charmNum;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  /**
   * The subclass passes views cast from array slots that differ from parameter order (charmNum
   * comes from slot 2, coinNum from slot 1), so keep both in step when changing either.
   */
  protected LayoutCharmExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView charmNum, TextView coinNum, ImageView image, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
    this.coinNum = coinNum;
    this.image = image;
    this.time = time;
  }

  /**
   * Implementations store the record and request a rebind; null shows zero counts.
   */
  public abstract void setData(@Nullable ExchangeRecord data);

  @Nullable
  public ExchangeRecord getData() {
    return mData;
  }

  @NonNull
  public static LayoutCharmExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharmExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the parent's layout parameters
    // apply while the list attaches the row itself.
    return ViewDataBinding.<LayoutCharmExchangeRecordBinding>inflateInternal(inflater, R.layout.layout_charm_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharmExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharmExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return ViewDataBinding.<LayoutCharmExchangeRecordBinding>inflateInternal(inflater, R.layout.layout_charm_exchange_record, null, false, component);
  }

  public static LayoutCharmExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharmExchangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_charm_exchange_record.
    return (LayoutCharmExchangeRecordBinding)bind(component, view, R.layout.layout_charm_exchange_record);
  }
}
