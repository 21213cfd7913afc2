/*
 * Declares the handle for R.layout.spectator_item, which exposes no views of its own. It carries
 * two bindable variables, a User in mUser and a GameCallback in mCallback, each with an abstract
 * setter and a plain getter. Each inflate or bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * calls inflateInternal or bind with the spectator_item layout id.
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
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.GameCallback;

public abstract class SpectatorItemBinding extends ViewDataBinding {
  /**
   * Each getter returns what the subclass setter last stored, or null before any call.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected GameCallback mCallback;

  /**
   * No views are passed up, so the layout's views can be reached only through the subclass.
   */
  protected SpectatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setCallback(@Nullable GameCallback callback);

  @Nullable
  public GameCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static SpectatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spectator_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpectatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spectator_item, null, false, component);
  }

  public static SpectatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpectatorItemBinding)bind(component, view, R.layout.spectator_item);
  }
}
