/*
 * Declares the typed binding for phone_binded_layout: one public TextView, updatePhone, and the
 * bindable User variable. The subclass supplies the view to the constructor and implements
 * setUser. setUser stores the user and schedules a rebind that writes the user's phone number into
 * the layout. The static inflate and bind overloads pass this layout's id to ViewDataBinding,
 * filling in DataBindingUtil's default component when the caller gives none.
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
 * Binding for the phone_binded_layout layout, with the user variable.
 */
public abstract class PhoneBindedLayoutBinding extends ViewDataBinding {
  /**
   * Found by id and bound to no expression, so its content is left to the caller.
   */
  @NonNull
  public final android.widget.TextView updatePhone;

  /**
   * Holds whatever was last passed to setUser, including null; the subclass tolerates a null user
   * or user base when binding.
   */
  @Bindable
  protected cn.peldarel.avalon.data.User mUser;

  protected PhoneBindedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView updatePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updatePhone = updatePhone;
  }

  /**
   * Implementations also set a dirty bit and notify property observers, so one call both updates
   * the view and informs listeners.
   */
  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User user);

  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    // Returns the stored object as set; it does not read the displayed number back from the view.
    return mUser;
  }

  @NonNull
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneBindedLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_binded_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller places the returned root.
    return ViewDataBinding.<PhoneBindedLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.phone_binded_layout, null, false, component);
  }

  public static PhoneBindedLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from phone_binded_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneBindedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneBindedLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.phone_binded_layout);
  }
}
