/*
 * Declares the typed handle for the assign_game_dialog layout, exposing its cancel and confirm
 * texts, the close image and the countDown text view, with no data variables. Callers set
 * listeners and text through these fields themselves. The inflate overloads without a component
 * use DataBindingUtil's default component, and every path reaches ViewDataBinding with the
 * assign_game_dialog layout id.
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
 * Binding for the assign_game_dialog layout.
 */
public abstract class AssignGameDialogBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the mapped view in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView cancelBtn;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView confirmBtn;

  @NonNull
  public final android.widget.TextView countDown;

  /**
   * Three of the four view parameters are TextViews, so their order (cancel, close, confirm,
   * countDown) must match what the subclass passes, or the wrong view is bound without any error.
   */
  protected AssignGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelBtn,
      android.widget.ImageView close,
      android.widget.TextView confirmBtn,
      android.widget.TextView countDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.countDown = countDown;
  }

  @NonNull
  public static AssignGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this overload and the explicit one build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignGameDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.assign_game_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AssignGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the dialog code must attach or set the returned root itself.
    return ViewDataBinding.<AssignGameDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.assign_game_dialog, null, false, component);
  }

  public static AssignGameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignGameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from assign_game_dialog.
    return (AssignGameDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.assign_game_dialog);
  }
}
