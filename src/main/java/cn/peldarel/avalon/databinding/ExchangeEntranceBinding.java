/*
 * Binding base class for the exchange_entrance layout. It exposes topContainer and holds a
 * bindable UserProfile. Every static inflate and bind overload resolves to
 * R.layout.exchange_entrance, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). ExchangeEntranceBindingImpl implements setData and writes
 * one profile value into a TextView.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserProfile;

public abstract class ExchangeEntranceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topContainer;

  /**
   * Holds the profile last passed to setData; getData returns it and it is null until set.
   */
  @Bindable
  protected UserProfile mData;

  /**
   * The Impl passes the layout root (slot 0) as topContainer, with local field count 0.
   */
  protected ExchangeEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
  }

  /**
   * The implementation stores the profile, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setData(@Nullable UserProfile data);

  @Nullable
  public UserProfile getData() {
    return mData;
  }

  @NonNull
  public static ExchangeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the generic binding type. With
    // attachToRoot false, root only supplies layout parameters.
    return (ExchangeEntranceBinding)ViewDataBinding.<ExchangeEntranceBinding>inflateInternal(inflater, R.layout.exchange_entrance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExchangeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent, so the root has no parent layout parameters until it is added somewhere.
    return (ExchangeEntranceBinding)ViewDataBinding.<ExchangeEntranceBinding>inflateInternal(inflater, R.layout.exchange_entrance, null, false, bindingComponent);
  }

  @NonNull
  public static ExchangeEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeEntranceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view was inflated from exchange_entrance.
    return (ExchangeEntranceBinding)bind(bindingComponent, view, R.layout.exchange_entrance);
  }
}
