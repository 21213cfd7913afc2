/*
 * Abstract binding type for identity_dialog_layout. It exposes six views (a CheckBox, two
 * EditTexts and three TextViews) as public final fields, so callers reach them without
 * findViewById. The subclass constructor fills the fields in a fixed order from the array
 * mapBindings builds, and this constructor stores each one as given. There are no bindable
 * variables; the static inflate and bind overloads pass DataBindingUtil's default component on and
 * return the binding typed as this class.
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
 * Binding for the identity_dialog_layout layout.
 */
public abstract class IdentityDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.widget.TextView tvCheckbox;

  @NonNull
  public final android.widget.TextView tvProtol;

  /**
   * Parameter order is fixed: the subclass passes bindings[1] to bindings[6] in this sequence, so
   * reordering either side would cast the wrong view.
   */
  protected IdentityDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView confirm,
      android.widget.EditText etName,
      android.widget.EditText etNum,
      android.widget.TextView tvCheckbox,
      android.widget.TextView tvProtol) {
    // _localFieldCount is 0 here, because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.etName = etName;
    this.etNum = etNum;
    this.tvCheckbox = tvCheckbox;
    this.tvProtol = tvProtol;
  }

  @NonNull
  public static IdentityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; the caller adds the view, for
    // example to a dialog.
    return ViewDataBinding.<IdentityDialogLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.identity_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no parent-supplied layout
    // params.
    return ViewDataBinding.<IdentityDialogLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.identity_dialog_layout, null, false, component);
  }

  public static IdentityDialogLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same route the inflate overloads take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding mapper build this layout's class, and the result is cast to
    // this type.
    return (IdentityDialogLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.identity_dialog_layout);
  }
}
