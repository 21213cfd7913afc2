/*
 * Binding base class for the effects_user layout. It exposes ivNobelLevel, name and userInfo, and
 * holds two bindable inputs: a User and an EffectsItem called plate. Every static inflate and bind
 * overload resolves to R.layout.effects_user, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). EffectsUserBindingImpl implements setUser and setPlate
 * and turns both inputs into view updates.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.EffectsItem;
import cn.peldarel.avalon.data.User;

public abstract class EffectsUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNobelLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Holds the value last passed to setUser; getUser returns it and it stays null until set.
   */
  @Bindable
  protected User mUser;

  /**
   * Holds the value last passed to setPlate. EffectsItem is the same type that the portrait item
   * binds as data.
   */
  @Bindable
  protected EffectsItem mPlate;

  /**
   * The Impl passes the layout root (slot 0) as userInfo, and _localFieldCount 1 so that one
   * observable object can be registered.
   */
  protected EffectsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNobelLevel, TextView name, ConstraintLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNobelLevel = ivNobelLevel;
    this.name = name;
    this.userInfo = userInfo;
  }

  /**
   * The implementation also registers the user for change notifications, so a change reported by
   * the user can trigger a rebind without another setUser call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The implementation only stores the plate and flags it; the plate is not registered for change
   * notifications.
   */
  public abstract void setPlate(@Nullable EffectsItem plate);

  @Nullable
  public EffectsItem getPlate() {
    return mPlate;
  }

  @NonNull
  public static EffectsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the generic binding type. With
    // attachToRoot false, root only supplies layout parameters.
    return (EffectsUserBinding)ViewDataBinding.<EffectsUserBinding>inflateInternal(inflater, R.layout.effects_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EffectsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and no attachment, so the returned root has no parent layout parameters.
    return (EffectsUserBinding)ViewDataBinding.<EffectsUserBinding>inflateInternal(inflater, R.layout.effects_user, null, false, bindingComponent);
  }

  @NonNull
  public static EffectsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view that is assumed to have been inflated from effects_user.
    return (EffectsUserBinding)bind(bindingComponent, view, R.layout.effects_user);
  }
}
