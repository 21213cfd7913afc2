/*
 * Holds the btn TextView and close ImageView of the privacy_disagree_dialog layout and creates the
 * binding through static methods. Each short inflate or bind overload fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes a component, and only those
 * overloads name the layout id. The two view fields are final and are set only by the constructor,
 * which subclasses call after locating the views.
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
 * Binding for the privacy_disagree_dialog layout.
 */
public abstract class PrivacyDisagreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn;

  @NonNull
  public final android.widget.ImageView close;

  protected PrivacyDisagreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn,
      android.widget.ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
  }

  @NonNull
  public static PrivacyDisagreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDisagreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<PrivacyDisagreeDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.privacy_disagree_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDisagreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDisagreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivacyDisagreeDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.privacy_disagree_dialog, null, false, component);
  }

  public static PrivacyDisagreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDisagreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view, and the result is then cast
    // to this type.
    return (PrivacyDisagreeDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.privacy_disagree_dialog);
  }
}
