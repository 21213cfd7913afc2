/*
 * Declares the binding for the party_post_layout_fake layout, which exposes six public views and
 * five bindable variables, one of them a RoomViewModel. Each variable pairs a protected field with
 * an abstract setter. A subclass therefore decides how a new value is stored and turned into view
 * updates, while the getters only return the stored field. Static factories either inflate the
 * layout or wrap a view already inflated from it, and the overloads without a component use the
 * DataBindingUtil default component.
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
import cn.peldarel.avalon.data.PartyMsgFlow;
import cn.peldarel.avalon.party.RoomViewModel;

import com.skyfishjy.library.RippleBackground;

public abstract class PartyPostLayoutFakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView inputBg;

  @NonNull
  public final ConstraintLayout lianxian;

  @NonNull
  public final RippleBackground phoneView;

  @NonNull
  public final ConstraintLayout wheel;

  /**
   * Every bindable field starts null and stays null until its setter runs, so any getter may
   * return null.
   */
  @Bindable
  protected Integer mUserStatus;

  @Bindable
  protected PartyMsgFlow mMsgFlow;

  @Bindable
  protected String mWheelTip;

  @Bindable
  protected String mHint;

  @Bindable
  protected RoomViewModel mViewmodel;

  protected PartyPostLayoutFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ImageView gift, TextView inputBg, ConstraintLayout lianxian,
      RippleBackground phoneView, ConstraintLayout wheel) {
    // The views arrive already mapped from the layout, and the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.gift = gift;
    this.inputBg = inputBg;
    this.lianxian = lianxian;
    this.phoneView = phoneView;
    this.wheel = wheel;
  }

  /**
   * The concrete binding supplies the storage and any rebind step for each abstract setter.
   */
  public abstract void setUserStatus(@Nullable Integer userStatus);

  @Nullable
  public Integer getUserStatus() {
    return mUserStatus;
  }

  public abstract void setMsgFlow(@Nullable PartyMsgFlow msgFlow);

  @Nullable
  public PartyMsgFlow getMsgFlow() {
    return mMsgFlow;
  }

  public abstract void setWheelTip(@Nullable String wheelTip);

  @Nullable
  public String getWheelTip() {
    return mWheelTip;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setViewmodel(@Nullable RoomViewModel viewmodel);

  @Nullable
  public RoomViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PartyPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyPostLayoutFakeBinding>inflateInternal(inflater, R.layout.party_post_layout_fake, root, attachToRoot, component);
  }

  @NonNull
  public static PartyPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root view are not applied.
    return ViewDataBinding.<PartyPostLayoutFakeBinding>inflateInternal(inflater, R.layout.party_post_layout_fake, null, false, component);
  }

  public static PartyPostLayoutFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyPostLayoutFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a party_post_layout_fake layout.
    return (PartyPostLayoutFakeBinding)bind(component, view, R.layout.party_post_layout_fake);
  }
}
