/*
 * Wraps the profile_age layout, which exposes no named views and no variables, so the class holds
 * only what ViewDataBinding provides. Its static inflate overloads supply DataBindingUtil's
 * default component when none is given and end in inflateInternal with the profile_age layout id;
 * bind wraps an already inflated view the same way.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile_age layout.
 */
public abstract class ProfileAgeBinding extends ViewDataBinding {
  protected ProfileAgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the returned value; the layout id decides which binding class
    // is actually built.
    return ViewDataBinding.<ProfileAgeBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.profile_age, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileAgeBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.profile_age, null, false, component);
  }

  public static ProfileAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the component first calls ViewDataBinding's protected static bind, not this
    // overload.
    return (ProfileAgeBinding)bind(component, view, cn.peldarel.avalon.R.layout.profile_age);
  }
}
