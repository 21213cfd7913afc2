/*
 * Declares the typed handle for the activity_setting layout. It holds eight views captured from
 * the inflated tree (cache size text, three switches, a logout button, the recommend icon and
 * title, and the title bar) plus four nullable variables. Each variable has an abstract setter,
 * left to the concrete subclass to mark its state dirty, and a getter that only returns the stored
 * field. The static inflate and bind overloads resolve DataBindingUtil's default component when
 * none is given and pass it to ViewDataBinding with the activity_setting layout id.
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
 * Binding for the activity_setting layout, with the sysInit, handler, user, userProfile variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor, in the order the subclass passes them, and
   * are never reassigned.
   */
  @NonNull
  public final android.widget.TextView cacheSize;

  @NonNull
  public final android.widget.Switch locationSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton logout;

  @NonNull
  public final android.widget.Switch pushSwitch;

  @NonNull
  public final android.widget.ImageView recommendIcon;

  @NonNull
  public final android.widget.Switch recommendSwitch;

  @NonNull
  public final android.widget.TextView recommendTitle;

  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  /**
   * Null until setSysInit is called; the four variables are independent and may be set in any
   * order.
   */
  @Bindable
  protected cn.peldarel.avalon.data.SysInitData mSysInit;

  /**
   * Holds the SettingActivity by a plain reference, so that instance stays reachable for as long
   * as this binding does.
   */
  @Bindable
  protected cn.peldarel.avalon.setting.SettingActivity mHandler;

  @Bindable
  protected cn.peldarel.avalon.data.User mUser;

  @Bindable
  protected cn.peldarel.avalon.data.UserProfile mUserProfile;

  /**
   * The eight view parameters are positional and several share a type (three Switches, two
   * TextViews), so a swapped argument would still compile but bind the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cacheSize,
      android.widget.Switch locationSwitch,
      androidx.appcompat.widget.AppCompatButton logout,
      android.widget.Switch pushSwitch,
      android.widget.ImageView recommendIcon,
      android.widget.Switch recommendSwitch,
      android.widget.TextView recommendTitle,
      cn.peldarel.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSize = cacheSize;
    this.locationSwitch = locationSwitch;
    this.logout = logout;
    this.pushSwitch = pushSwitch;
    this.recommendIcon = recommendIcon;
    this.recommendSwitch = recommendSwitch;
    this.recommendTitle = recommendTitle;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the concrete binding can record the change before requesting a rebind; the field
   * alone is only written there.
   */
  public abstract void setSysInit(@Nullable cn.peldarel.avalon.data.SysInitData sysInit);

  @Nullable
  public cn.peldarel.avalon.data.SysInitData getSysInit() {
    return mSysInit;
  }

  public abstract void setHandler(@Nullable cn.peldarel.avalon.setting.SettingActivity handler);

  @Nullable
  public cn.peldarel.avalon.setting.SettingActivity getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User user);

  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    return mUser;
  }

  public abstract void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile userProfile);

  @Nullable
  public cn.peldarel.avalon.data.UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so both inflate paths build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting, whose layout id selects the
    // binding.
    return (ActivitySettingBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_setting);
  }
}
