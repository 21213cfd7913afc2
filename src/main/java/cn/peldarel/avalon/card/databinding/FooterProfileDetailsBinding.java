/*
 * Abstract base for the footer_profile_details layout. It has no view fields and no variables, so
 * callers reach its content only through getRoot(). The static inflate overloads all call
 * inflateInternal with this layout id, and the bind overloads call the inherited bind with the
 * same id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the footer_profile_details layout.
 */
public abstract class FooterProfileDetailsBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing is observed.
   */
  protected FooterProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // provides layout params.
    return ViewDataBinding.<FooterProfileDetailsBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.footer_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static FooterProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the footer has no container layout params until it is added to a
    // view group.
    return ViewDataBinding.<FooterProfileDetailsBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.footer_profile_details, null, false, component);
  }

  public static FooterProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from footer_profile_details.
    return (FooterProfileDetailsBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.footer_profile_details);
  }
}
