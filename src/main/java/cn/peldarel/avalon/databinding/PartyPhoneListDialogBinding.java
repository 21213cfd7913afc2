/*
 * Declares the binding for the party_phone_list_dialog layout, with public fields for its
 * SlidingTabLayout and ViewPager and a bindable openConnectMic flag whose setter a subclass
 * supplies. Static factories either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component use the DataBindingUtil default component.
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
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.SlidingTabLayout;

public abstract class PartyPhoneListDialogBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected boolean mOpenConnectMic;

  protected PartyPhoneListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * A subclass decides whether storing the flag also schedules a rebind.
   */
  public abstract void setOpenConnectMic(boolean openConnectMic);

  public boolean getOpenConnectMic() {
    return mOpenConnectMic;
  }

  @NonNull
  public static PartyPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyPhoneListDialogBinding>inflateInternal(inflater, R.layout.party_phone_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartyPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPhoneListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root view are not applied.
    return ViewDataBinding.<PartyPhoneListDialogBinding>inflateInternal(inflater, R.layout.party_phone_list_dialog, null, false, component);
  }

  public static PartyPhoneListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyPhoneListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a party_phone_list_dialog layout.
    return (PartyPhoneListDialogBinding)bind(component, view, R.layout.party_phone_list_dialog);
  }
}
