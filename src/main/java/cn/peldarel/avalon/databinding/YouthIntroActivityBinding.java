/*
 * Declares the binding for the youth_intro_activity layout. It exposes the back button, the close,
 * modify and open text buttons, and a bindable AppConfig that a concrete subclass applies through
 * setAppConfig. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with that layout resource, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.AppConfig;

public abstract class YouthIntroActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnOpen;

  /**
   * Returned by getAppConfig; it stays null until setAppConfig runs.
   */
  @Bindable
  protected AppConfig mAppConfig;

  /**
   * Called by the subclass with views it has already looked up; the count goes to ViewDataBinding
   * as the number of observed local fields.
   */
  protected YouthIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView btnClose, TextView btnModify, TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.btnOpen = btnOpen;
  }

  public abstract void setAppConfig(@Nullable AppConfig AppConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  @NonNull
  public static YouthIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YouthIntroActivityBinding>inflateInternal(inflater, R.layout.youth_intro_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static YouthIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives back a view that is not attached to any parent.
    return ViewDataBinding.<YouthIntroActivityBinding>inflateInternal(inflater, R.layout.youth_intro_activity, null, false, bindingComponent);
  }

  public static YouthIntroActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthIntroActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from youth_intro_activity.
    return (YouthIntroActivityBinding)bind(bindingComponent, view, R.layout.youth_intro_activity);
  }
}
