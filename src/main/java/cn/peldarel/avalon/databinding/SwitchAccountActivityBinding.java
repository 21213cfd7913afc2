/*
 * Declares the binding for the switch_account_activity layout: one public view pager field and a
 * bindable User variable with a getter and an abstract setter. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their partners. Those
 * partners hand the layout id to inflateInternal or to the base bind.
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
import cn.peldarel.avalon.widget.BBWowoViewPager;

public abstract class SwitchAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final BBWowoViewPager viewpager;

  /**
   * The user last passed to setData; getData returns it and it may be null.
   */
  @Bindable
  protected User mData;

  /**
   * The view pager comes from the subclass's binding array; _localFieldCount sets how many
   * observable slots the base tracks.
   */
  protected SwitchAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBWowoViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setData(User Data);

  public User getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountActivityBinding>inflateInternal(inflater, R.layout.switch_account_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountActivityBinding>inflateInternal(inflater, R.layout.switch_account_activity, null, false, component);
  }

  public static SwitchAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from switch_account_activity.
    return (SwitchAccountActivityBinding)bind(component, view, R.layout.switch_account_activity);
  }
}
