/*
 * Abstract binding type for include_profile_partner, holding two bindable variables: cpcabin of
 * type CpCabin and user of type User. The subclass implements each setter so that storing a value
 * also sets that variable's own dirty bit and requests a rebind, which lets a later bind refresh
 * only the views that depend on it. The getters return the stored values directly. The static
 * inflate and bind overloads pass DataBindingUtil's default component on and return the binding
 * typed as this class.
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
 * Binding for the include_profile_partner layout, with the cpcabin, user variables.
 */
public abstract class IncludeProfilePartnerBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.CpCabin mCpcabin;

  @Bindable
  protected cn.peldarel.avalon.data.User mUser;

  protected IncludeProfilePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting only cpcabin makes the subclass refresh only the views drawn from it; the user
   * portrait is left as it is.
   */
  public abstract void setCpcabin(@Nullable cn.peldarel.avalon.data.CpCabin cpcabin);

  @Nullable
  public cn.peldarel.avalon.data.CpCabin getCpcabin() {
    return mCpcabin;
  }

  /**
   * Setting only user refreshes only the user portrait.
   */
  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User user);

  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    return mUser;
  }

  @NonNull
  public static IncludeProfilePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfilePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<IncludeProfilePartnerBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.include_profile_partner, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfilePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<IncludeProfilePartnerBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.include_profile_partner, null, false, component);
  }

  public static IncludeProfilePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfilePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (IncludeProfilePartnerBinding)bind(component, view, cn.peldarel.avalon.R.layout.include_profile_partner);
  }
}
