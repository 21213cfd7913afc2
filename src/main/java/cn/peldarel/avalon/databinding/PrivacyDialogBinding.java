/*
 * Exposes the four views of the privacy_dialog layout as final fields (the agree and disagree
 * TextViews, the close ImageView and the content TextView) and offers static methods to create the
 * binding. The inflate overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones, which call inflateInternal with the privacy_dialog layout id; bind does
 * the same for a view that already exists. The fields are set only by the constructor, so each is
 * fixed for the binding's life.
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
 * Binding for the privacy_dialog layout.
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAgree;

  @NonNull
  public final android.widget.TextView btnDisagree;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView content;

  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAgree,
      android.widget.TextView btnDisagree,
      android.widget.ImageView close,
      android.widget.TextView content) {
    // The local field count is passed through unchanged; PrivacyDialogBindingImpl gives 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot return the inflated root unattached, the same as the
    // single-argument inflate.
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.privacy_dialog);
  }
}
