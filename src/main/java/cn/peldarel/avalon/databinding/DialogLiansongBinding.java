/*
 * Declares the typed binding for the dialog_liansong layout, which exposes the confirm TextView
 * and the number EditText and has no data variable. The subclass hands both views to the
 * constructor once. Callers read the EditText and attach listeners themselves, because no binding
 * pass touches either view. The inflate and bind overloads all route through ViewDataBinding with
 * this layout's resource id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_liansong layout.
 */
public abstract class DialogLiansongBinding extends ViewDataBinding {
  /**
   * Fixed after construction. The binding sets no text or listener on it.
   */
  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Fixed after construction. Its contents are whatever the user typed or callers set, since
   * binding passes never write it.
   */
  @NonNull
  public final android.widget.EditText number;

  protected DialogLiansongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirm,
      android.widget.EditText number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.number = number;
  }

  @NonNull
  public static DialogLiansongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiansongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<DialogLiansongBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_liansong, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiansongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiansongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent, so no container layout parameters apply.
    return ViewDataBinding.<DialogLiansongBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_liansong, null, false, component);
  }

  public static DialogLiansongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiansongBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_liansong layout for the cast to hold.
    return (DialogLiansongBinding)bind(component, view, cn.peldarel.avalon.R.layout.dialog_liansong);
  }
}
