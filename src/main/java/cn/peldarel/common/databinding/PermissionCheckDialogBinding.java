/*
 * Declares the typed binding for the permission_check_dialog layout, exposing its two TextViews as
 * fields and holding the bound title and content strings. The constructor receives those views
 * already located by the subclass. The static inflate and bind factories load or attach the layout
 * through the ViewDataBinding base class, using DataBindingUtil's default component when none is
 * given.
 */
package cn.peldarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.R;

public abstract class PermissionCheckDialogBinding extends ViewDataBinding {
  /**
   * Receives the content string each time the subclass runs its bindings.
   */
  @NonNull
  public final TextView permissionContent;

  /**
   * Title view, which the subclass finds through its id entry rather than through a binding
   * expression.
   */
  @NonNull
  public final TextView permissionTitle;

  /**
   * The subclass's setContent stores this and schedules the rebind that copies it into
   * permissionContent.
   */
  @Bindable
  protected String mContent;

  /**
   * Returned by getTitle.
   */
  @Bindable
  protected String mTitle;

  protected PermissionCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionContent, TextView permissionTitle) {
    // _localFieldCount is the number of observable slots. The subclass passes 0 because both
    // variables are plain strings.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionContent = permissionContent;
    this.permissionTitle = permissionTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PermissionCheckDialogBinding>inflateInternal(inflater, R.layout.permission_check_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the dialog's root view.
    return ViewDataBinding.<PermissionCheckDialogBinding>inflateInternal(inflater, R.layout.permission_check_dialog, null, false, component);
  }

  public static PermissionCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from permission_check_dialog and casts the binding the
    // base class returns.
    return (PermissionCheckDialogBinding)bind(component, view, R.layout.permission_check_dialog);
  }
}
