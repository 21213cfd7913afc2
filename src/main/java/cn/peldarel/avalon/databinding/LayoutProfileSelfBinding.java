/*
 * Abstract binding for layout_profile_self that exposes the included header and list bindings, an
 * edit TextView and a whisper LinearLayout as public final fields, plus bindable User and
 * ProfileFragment handler variables. The fields are set once from constructor arguments the
 * subclass maps from the layout, so they stay fixed for the binding's life. Setters are abstract
 * for the subclass to register observers and mark rebinds; getters return the last value set. The
 * static overloads add DataBindingUtil's default component and defer to ViewDataBinding with this
 * layout's id.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.profile.ProfileFragment;

public abstract class LayoutProfileSelfBinding extends ViewDataBinding {
  /**
   * Included header binding; like widgetList, it is a nested binding rather than a plain view.
   */
  @NonNull
  public final WidgetProfileHeaderBinding profileHead;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final LinearLayout whisper;

  @NonNull
  public final WidgetProfileListBinding widgetList;

  @Bindable
  protected User mUser;

  /**
   * Unlike ActivityProfileHeadBinding, the handler here is a ProfileFragment.
   */
  @Bindable
  protected ProfileFragment mHandler;

  /**
   * Each view argument becomes a final field, so a subclass must have all four mapped before
   * calling this.
   */
  protected LayoutProfileSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetProfileHeaderBinding profileHead, TextView tvEdit, LinearLayout whisper,
      WidgetProfileListBinding widgetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHead = profileHead;
    this.tvEdit = tvEdit;
    this.whisper = whisper;
    this.widgetList = widgetList;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable ProfileFragment handler);

  @Nullable
  public ProfileFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutProfileSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProfileSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileSelfBinding>inflateInternal(inflater, R.layout.layout_profile_self, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProfileSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached and without layout params from a container.
    return ViewDataBinding.<LayoutProfileSelfBinding>inflateInternal(inflater, R.layout.layout_profile_self, null, false, component);
  }

  public static LayoutProfileSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutProfileSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from layout_profile_self and casts it to
    // this class.
    return (LayoutProfileSelfBinding)bind(component, view, R.layout.layout_profile_self);
  }
}
