/*
 * Declares the profile_head_top binding: seven view fields, four of which are bindings of included
 * layouts, and five bindable variables that a subclass fills in. Each variable has an abstract
 * setter, so the subclass decides how a new value marks its bindings dirty, and a concrete getter
 * that returns the protected field as last set, or null if it was never set. The static inflate
 * and bind overloads supply DataBindingUtil's default component when none is given and resolve the
 * profile_head_top layout id through inflateInternal or bind.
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
 * Binding for the profile_head_top layout, with the sysInit, highmoment, user, bolMainPage, userProfile variables.
 */
public abstract class ProfileHeadTopBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout; its own views and variables are reached
   * through it, not through this class.
   */
  @NonNull
  public final cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding cp;

  @NonNull
  public final cn.peldarel.avalon.databinding.ExchangeEntranceBinding exchangeEntrance;

  @NonNull
  public final cn.peldarel.avalon.widget.HighmomentView highmomentView;

  @NonNull
  public final android.widget.TextView inputInvite;

  @NonNull
  public final cn.peldarel.avalon.databinding.InviteEntranceBinding inviteEntrance;

  @NonNull
  public final cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding profileHead;

  @NonNull
  public final android.widget.TextView tvEdit;

  @Bindable
  protected cn.peldarel.avalon.data.SysInitData mSysInit;

  @Bindable
  protected cn.peldarel.avalon.data.HeadLineNews mHighmoment;

  @Bindable
  protected cn.peldarel.avalon.data.User mUser;

  /**
   * A boxed Boolean, so null (never set) is a separate state from false, and code that reads it
   * must handle null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mBolMainPage;

  @Bindable
  protected cn.peldarel.avalon.data.UserProfile mUserProfile;

  protected ProfileHeadTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.avalon.databinding.IncludeProfilePartnerBinding cp,
      cn.peldarel.avalon.databinding.ExchangeEntranceBinding exchangeEntrance,
      cn.peldarel.avalon.widget.HighmomentView highmomentView,
      android.widget.TextView inputInvite,
      cn.peldarel.avalon.databinding.InviteEntranceBinding inviteEntrance,
      cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding profileHead,
      android.widget.TextView tvEdit) {
    // Fields are assigned exactly as passed; @NonNull on them is a promise from the caller, not a
    // runtime check.
    super(_bindingComponent, _root, _localFieldCount);
    this.cp = cp;
    this.exchangeEntrance = exchangeEntrance;
    this.highmomentView = highmomentView;
    this.inputInvite = inputInvite;
    this.inviteEntrance = inviteEntrance;
    this.profileHead = profileHead;
    this.tvEdit = tvEdit;
  }

  /**
   * The setter is abstract so the subclass controls how storing a value triggers rebinding;
   * getSysInit below only reads mSysInit.
   */
  public abstract void setSysInit(@Nullable cn.peldarel.avalon.data.SysInitData sysInit);

  @Nullable
  public cn.peldarel.avalon.data.SysInitData getSysInit() {
    return mSysInit;
  }

  public abstract void setHighmoment(@Nullable cn.peldarel.avalon.data.HeadLineNews highmoment);

  @Nullable
  public cn.peldarel.avalon.data.HeadLineNews getHighmoment() {
    return mHighmoment;
  }

  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User user);

  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    return mUser;
  }

  /**
   * Accepts null, which getBolMainPage then returns unchanged.
   */
  public abstract void setBolMainPage(@Nullable java.lang.Boolean bolMainPage);

  @Nullable
  public java.lang.Boolean getBolMainPage() {
    return mBolMainPage;
  }

  public abstract void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile userProfile);

  @Nullable
  public cn.peldarel.avalon.data.UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ProfileHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileHeadTopBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.profile_head_top, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ProfileHeadTopBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.profile_head_top, null, false, component);
  }

  public static ProfileHeadTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeadTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileHeadTopBinding)bind(component, view, cn.peldarel.avalon.R.layout.profile_head_top);
  }
}
