/*
 * Declares the binding for the subprofile_fragment layout. It exposes thirteen of the layout's
 * views as public final fields and holds five bindable variables with plain getters, while their
 * setters are left abstract for a subclass to implement. The static inflate and bind factories
 * come in pairs: each one without a component passes DataBindingUtil's default component to its
 * partner. That partner then hands the layout id to ViewDataBinding.inflateInternal or to the base
 * bind, which builds the concrete subclass.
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
import cn.peldarel.avalon.data.AppConfig;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserProfile;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class SubprofileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout charmNum;

  @NonNull
  public final LinearLayout coinNum;

  @NonNull
  public final LinearLayout debriseExchange;

  @NonNull
  public final LinearLayout effects;

  @NonNull
  public final LinearLayout gameLog;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final CommonRecyclerView giftRecylerview;

  @NonNull
  public final LinearLayout level;

  @NonNull
  public final LinearLayout medal;

  @NonNull
  public final CommonRecyclerView medalRecylerview;

  @NonNull
  public final LinearLayout noble;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout wheel;

  /**
   * Variables read by the subclass's binding pass; each getter returns the value as last stored,
   * so it may be null.
   */
  @Bindable
  protected MedalList mMedalList;

  @Bindable
  protected User mUser;

  @Bindable
  protected AppConfig mAppConfig;

  @Bindable
  protected Boolean mBolMainPage;

  @Bindable
  protected UserProfile mUserProfile;

  /**
   * _localFieldCount tells the base how many observable slots to track; the view arguments are
   * assigned by position, so callers must pass them in exactly this order.
   */
  protected SubprofileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout charmNum, LinearLayout coinNum, LinearLayout debriseExchange,
      LinearLayout effects, LinearLayout gameLog, LinearLayout gift,
      CommonRecyclerView giftRecylerview, LinearLayout level, LinearLayout medal,
      CommonRecyclerView medalRecylerview, LinearLayout noble, LinearLayout setting,
      LinearLayout wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
    this.coinNum = coinNum;
    this.debriseExchange = debriseExchange;
    this.effects = effects;
    this.gameLog = gameLog;
    this.gift = gift;
    this.giftRecylerview = giftRecylerview;
    this.level = level;
    this.medal = medal;
    this.medalRecylerview = medalRecylerview;
    this.noble = noble;
    this.setting = setting;
    this.wheel = wheel;
  }

  /**
   * Abstract so the subclass decides whether storing a value also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setMedalList(MedalList MedalList);

  public MedalList getMedalList() {
    return mMedalList;
  }

  public abstract void setUser(User User);

  public User getUser() {
    return mUser;
  }

  public abstract void setAppConfig(AppConfig AppConfig);

  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  public abstract void setBolMainPage(Boolean BolMainPage);

  public Boolean getBolMainPage() {
    return mBolMainPage;
  }

  public abstract void setUserProfile(UserProfile UserProfile);

  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  /**
   * Inflates subprofile_fragment under root with the default component; attachToRoot decides
   * whether the new view is added to root or only sized against it.
   */
  @NonNull
  public static SubprofileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubprofileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal with the layout id; inflateInternal
    // returns the binding built for the inflated view.
    return ViewDataBinding.<SubprofileFragmentBinding>inflateInternal(inflater, R.layout.subprofile_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static SubprofileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubprofileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubprofileFragmentBinding>inflateInternal(inflater, R.layout.subprofile_fragment, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static SubprofileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubprofileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from subprofile_fragment, since the layout id
    // selects which binding class is built.
    return (SubprofileFragmentBinding)bind(component, view, R.layout.subprofile_fragment);
  }
}
